/*
 * Shared pieces of the design-brief sheet of the result chat. handleSelection is what every option
 * of the sheet (mode, style, hue, custom colour) calls with its new selection: the keyboard and the
 * focus of a custom-text field are dropped first, then the selection goes to the sheet's update
 * callback.
 */
package aid.resultchat

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

fun handleSelection(
    keyboardController: SoftwareKeyboardController?,
    selection: AidDesignBriefSelection,
    focusManager: FocusManager,
    onUpdate: (AidDesignBriefSelection) -> Unit,
) {
    keyboardController?.hide()
    focusManager.clearFocus()
    onUpdate(selection)
}
