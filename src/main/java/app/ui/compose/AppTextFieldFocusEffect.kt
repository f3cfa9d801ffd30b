/*
 * Updates hadFocus from the current focus and keepFocus flags, and hides the keyboard at most once
 * per recorded hold.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * 根据焦点状态更新 hadFocus，失去焦点时调用 onFocusLost
 */
class AppTextFieldFocusEffect(
    val keepFocus: Boolean,
    val onFocusLost: KeyboardHider,
    val focusState: MutableState<Boolean>,
    val hadFocus: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (!focusState.value) {
            if (hadFocus.value) {
                hadFocus.value = false
                onFocusLost.hideKeyboard()
            }
            return
        }
        if (keepFocus) {
            // 只要有焦点就立即记录我要“拥有过控制权”
            hadFocus.value = true
            return
        }
        // Reached only while focused without keepFocus; clearing hadFocus first means a repeat
        // call skips hideKeyboard.
        if (hadFocus.value) {
            hadFocus.value = false
            onFocusLost.hideKeyboard()
        }
    }
}
