/*
 * Asks RefineFloorPlanPrompt, on the IO dispatcher, to rewrite the user's prompt for the
 * floor-plan image in config, then writes the result into the view model's state. If the failure
 * carries error codes, they become sensitive words. Any other failure sets floorPlanRefineFailed.
 * Whatever the outcome, floorPlanRefining is cleared in the finally block.
 */
package app.jaltaren

import app.floorplan.ErrorCodeListException
import app.floorplan.RefineFloorPlanPrompt
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 调用 [RefineFloorPlanPrompt]，用结果更新 [JaltaRenSettingViewModel] 的配置，最后重置 [floorPlanRefining]。
 */
internal class RefinePromptCoroutine(
    private val viewModel: JaltaRenSettingViewModel,
    private val config: AidRequestConfig,
) {
    suspend fun invoke() {
        try {
            try {
                val imageFile = config.file
                // A null prompt is sent as an empty string.
                val currentUserPrompt = config.prompt ?: ""
                val result = withContext(Dispatchers.IO) {
                    RefineFloorPlanPrompt(imageFile, currentUserPrompt).refine()
                }
                applyRefinedPrompt(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val codes = (e as? ErrorCodeListException)?.codes
                if (!codes.isNullOrEmpty()) {
                    viewModel.setSensitiveWords(codes)
                } else {
                    updateState { it.copy(floorPlanRefineFailed = true) }
                }
            }
        } finally {
            updateState { it.copy(floorPlanRefining = false) }
        }
    }

    private fun applyRefinedPrompt(refinementResult: String) {
        val flow = viewModel._state
        // This is data-class equality. If the config changed while the request ran, for example
        // through a new file from onPathSelected, the result is dropped and nothing is saved.
        if (flow.value.config != config) return
        flow.update { state ->
            val cfg = state.config
            // The result replaces both the editable prompt and floorPlanRefinedPrompt.
            if (cfg == null) state else state.copy(
                config = cfg.copy(
                    prompt = refinementResult,
                    floorPlanRefinedPrompt = refinementResult,
                )
            )
        }
        viewModel.saveState()
    }

    private fun updateState(block: (AidDesignerSettingUiState) -> AidDesignerSettingUiState) {
        viewModel._state.update(block)
    }
}
