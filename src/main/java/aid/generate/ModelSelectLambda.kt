/*
 * Reports the change before applying it, so the analytics event still sees the old model.
 * ModelConfigUpdate then carries the new model into updateConfig.
 */
package aid.generate

import app.jaltaren.ModelConfigUpdate
import app.jaltaren.JaltaRenSettingViewModel

/** Reports the model change and applies the selected model to the config. */
internal class ModelSelectLambda(private val vm: JaltaRenSettingViewModel) : (Int) -> Unit {
    override fun invoke(model: Int) {
        val viewModel = vm
        val newModel = model.toString()
        // Null when no config or no model is set, reported as "other" like an unset style; picking
        // 3 while the config holds 1 reports ("model", "3", "1").
        val currentModel = viewModel.state.value.config?.model?.toString()
        val defaultModel = viewModel.defaultConfig?.model
        viewModel.reportAnalytics("model", newModel, currentModel ?: "other")
        viewModel.updateConfig(ModelConfigUpdate(model))
    }
}
