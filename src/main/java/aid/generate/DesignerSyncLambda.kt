/*
 * A no-argument callback that launches RefinePromptCoroutine on the view model's scope and stores
 * the job in refineJob. A repeat call while floorPlanRefining is set does nothing.
 */
package aid.generate

import androidx.lifecycle.viewModelScope
import app.jaltaren.RefinePromptCoroutine
import app.jaltaren.JaltaRenSettingViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Starts floor-plan refinement for the current config unless one is already running. */
class DesignerSyncLambda(private val vm: JaltaRenSettingViewModel) : () -> Unit {
    override fun invoke() {
        val state = vm._state
        if (state.value.floorPlanRefining) return
        val config = state.value.config ?: return
        // Set before the launch, so an immediate second call returns early; nothing here resets
        // the flag.
        state.update { it.copy(floorPlanRefining = true, floorPlanRefineFailed = false) }
        vm.refineJob = vm.viewModelScope.launch { RefinePromptCoroutine(vm, config).invoke() }
    }
}
