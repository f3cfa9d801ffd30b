/*
 * What the style sheet's choice (StyleSelectAction) calls on the chat's style lists: the scroll
 * mode of the fragment's list (whose layout manager is null before the list is set up) and the
 * selection of the AAG input's list.
 */
package app.chat.ui2

import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager

var CenterLinearLayoutManager?.scrollEnabled: Boolean
    get() = this?.scrollEnabled ?: true
    set(value) {
        this?.scrollEnabled = value
    }

/**
 * The AAG input's style list marks the chosen style (selectStyle); the chat screen has already
 * been told through the sheet's own callback, so the input's style listener is not notified again.
 */
fun AagInputLayout.onStyleSelected(index: Int) {
    selectStyle(index, false)
}
