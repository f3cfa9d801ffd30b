/*
 * The back button of a DorraTra tab's title bar (ModeIndicatorContent, built with the activity and
 * the tab whose screen state the bar shows): one step back in the flow on screen, in the order the
 * step indicators give (StepIndexMap). On the Signature tab any details step goes back to the
 * signature style step; on the Logo flow the details go back to the mode choice and the mode
 * choice to the style step; on the Tattoo flow the details go back to the style step. On a style
 * step, where the bar draws the button dimmed, it does nothing.
 */
package app.logo.ui

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStep

class ModeBackAction(
    private val activity: DorraTraMultiTabActivity,
    private val tool: ChatFile,
) : () -> Unit {
    override fun invoke() {
        if (activity.selectedTool() == ChatFile.Signature) {
            val stepState = activity.signatureViewModel.stepState
            if (stepState.value != DorraTraStep.SignatureStyle) {
                stepState.value = DorraTraStep.SignatureStyle
            }
            return
        }
        if (tool != ChatFile.Logo && tool != ChatFile.Tattoo) return
        val stateFlow = activity.screenViewModel.getScreenStateFlow(tool)
        val previous = when (stateFlow.value.step) {
            DorraTraStep.CreationDetails -> DorraTraStep.CreationMode
            DorraTraStep.CreationMode -> DorraTraStep.CreationStyle
            DorraTraStep.TattooDetails -> DorraTraStep.TattooStyle
            else -> null
        }
        if (previous != null) {
            stateFlow.value = stateFlow.value.copy(step = previous)
        }
    }
}
