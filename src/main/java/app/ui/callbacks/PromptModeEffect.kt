/*
 * Moves the regenerate UI into prompt mode on request, then calls the confirm callback after the
 * states are set, so the callback sees them.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import app.jaltaren.DesignMode
import app.jaltaren.TextureParamMode

internal fun TextureDetailModeEffect(
    promptRequested: Boolean,
    configPanel: Boolean,
    sourceConfig: DesignMode,
    onConfirmRegenerate: () -> Unit,
    regeneratePanel: MutableState<PanelType?>,
    regenerateSheet: MutableState<WallFloorRegenerateDraft?>
) {
    if (!promptRequested) {
        return
    }

    // A PROMPT draft seeded with the source config exists only when the config panel is shown;
    // otherwise the sheet is cleared.
    regenerateSheet.value = if (configPanel) {
        WallFloorRegenerateDraft(sourceConfig, TextureParamMode.PROMPT)
    } else {
        null
    }
    regeneratePanel.value = PanelType.PROMPT
    onConfirmRegenerate()
}
