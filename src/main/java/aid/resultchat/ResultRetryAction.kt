/*
 * When invoked, toggles a hue in a design brief and passes the new selection to handleSelection.
 */
package aid.resultchat

import content.catalog.HueEntity
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

class ResultRetryAction(
    private val state: AidDesignBriefSelection,
    private val holder: HueEntity,
    private val repository: FocusManager,
    private val store: SoftwareKeyboardController,
    private val onUpdate: (AidDesignBriefSelection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // If hueId already equals holder.id, it becomes null, which deselects the hue. Otherwise
        // it becomes holder.id. Any custom color text is cleared either way.
        handleSelection(
            store,
            state.copy(
                hueId = if (state.hueId == holder.id) null else holder.id,
                customColor = "",
            ),
            repository,
            onUpdate,
        )
    }
}
