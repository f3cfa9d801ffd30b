/*
 * Toggles a hue in the design brief selection and always clears the custom color. It then passes
 * the new selection to handleSelection together with the focus manager, the keyboard controller
 * and the update callback.
 */
package aid.resultchat

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import content.catalog.HueEntity

class ClearImageErrorAction(
    private val state: AidDesignBriefSelection,
    private val resources: HueEntity,
    private val navigator: FocusManager,
    private val dispatcher: SoftwareKeyboardController?,
    private val onUpdate: (AidDesignBriefSelection) -> Unit
) {
    operator fun invoke() {
        val integer = resources.id
        handleSelection(
            dispatcher,
            state.copy(
                // Picking the already selected hue again clears the selection.
                hueId = if (state.hueId == integer) null else integer,
                customColor = ""
            ),
            navigator,
            onUpdate
        )
    }
}
