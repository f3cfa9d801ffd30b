/*
 * When invoked, selects a style in a design brief. It writes the style's id into the selection,
 * clears any custom style text, and passes the result to handleSelection.
 */
package aid.resultchat

import content.catalog.StyleEntity
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

class ResultUpdateAction(
    private val state: AidDesignBriefSelection,
    private val holder: StyleEntity,
    private val repository: FocusManager,
    private val store: SoftwareKeyboardController,
    private val onUpdate: (AidDesignBriefSelection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Always sets styleId. Unlike the hue toggle, picking the current style again leaves it
        // selected.
        handleSelection(
            store,
            state.copy(
                styleId = holder.id,
                customStyle = "",
            ),
            repository,
            onUpdate,
        )
    }
}
