/*
 * Resets the regenerate panel, dialog and form state when no draft config exists; a present config
 * leaves every state untouched.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import app.jaltaren.AidRequestConfig

internal fun TextureRegenerateResetEffect(
    draftConfig: AidRequestConfig?,
    formVisible: MutableState<Boolean>,
    formLoading: MutableState<Boolean>,
    formText: MutableState<String?>,
    regeneratePanel: MutableState<PanelType?>,
    regenerateDialog: MutableState<WallFloorRegenerateDraft?>
) {
    if (draftConfig != null) {
        return
    }
    // Repeated calls write the same cleared values again, so the state stays unchanged.
    regeneratePanel.value = null
    regenerateDialog.value = null
    formVisible.value = false
    formLoading.value = false
    formText.value = null
}
