/*
 * Reshapes a ChatFragment's input area when the soft keyboard shows or hides, reading and writing
 * the fragment's flags and binding views directly from the two KeyboardHelper callbacks. On show,
 * the fragment's needsRecordRestart flag is consumed once. That value picks the button images and
 * decides whether ShowBindingRootTask is posted on the scene panel. Fragments whose chatType is
 * TYPE_AAG take a separate layout path in both callbacks. Other types end in updateScanVisibility
 * or refreshSearchMode.
 */
package app.chat.ui2

import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.chat.support.KeyboardHelper
import app.chat.ui.ModelType
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatInputAnimListener(val fragment: ChatFragment) : KeyboardHelper.KeyboardListener {
    override fun onInputShown() {
        // Read before it is cleared so the whole method sees the value it had on entry, and
        // cleared so the next keyboard show takes the normal path.
        val scanView = fragment.needsRecordRestart
        if (scanView) {
            fragment.needsRecordRestart = false
            fragment.binding.scenePanel.root.postDelayed(
                ShowBindingRootTask(fragment),
                200,
            )
        }
        // Equivalent to: the dialog panel is not visible and no record restart was pending.
        if (!fragment.binding.dialogPanel.root.isVisible &&
            (!fragment.binding.dialogPanel.root.isVisible && !scanView)
        ) {
            fragment.setInputPanelVisible(true)
        }
        // Set to false on show and back to true in onInputHidden.
        fragment.hasHistory = false
        if (scanView) {
            // The icon follows scanView here, while onInputHidden always sets the second image.
            fragment.binding.imageButton8.setImageResource(2131231332)
        } else {
            fragment.binding.imageButton8.setImageResource(2131231376)
        }
        // The adapter is refreshed on show only while an answer is in progress, but on every hide.
        if (fragment.isAnswering) {
            fragment.chatAdapter.refreshState()
        }
        if (fragment.chatType == ModelType.TYPE_AAG) {
            fragment.binding.clStyle.isVisible = true
            fragment.binding.inputLayout.setRecording(scanView)
            fragment.binding.inputLayout.isKeyboardHidden = false
            fragment.binding.inputLayout.updateInputView(
                fragment.binding.inputLayout.binding.inputBar.editText,
                false,
            )
            // Branches on the input layout's own isRecording rather than on scanView.
            if (fragment.binding.inputLayout.isRecording) {
                fragment.binding.inputLayout.binding.attachButton
                    .setImageResource(2131231332)
            } else {
                fragment.binding.inputLayout.binding.attachButton
                    .setImageResource(2131231376)
            }
            fragment.binding.inputLayout.binding.tvAagLimit.isGone = true
            fragment.binding.inputLayout.binding.ivAagChatDelete.isGone = true
            (fragment.binding.inputLayout.binding.logoLayout.layoutParams as ViewGroup.MarginLayoutParams)
                .topMargin = 0
            fragment.binding.inputLayout.binding.logoLayout.showDefaultLogo()
            (fragment.binding.inputLayout.binding.signatureLayout.layoutParams as ViewGroup.MarginLayoutParams)
                .topMargin = 0
            fragment.binding.inputLayout.binding.signatureLayout.showEditMode()
            // Deferred by 200 ms, the same delay used for ShowBindingRootTask above.
            fragment.binding.inputLayout.postDelayed(
                {
                    fragment.binding.inputLayout.refreshRecordStatus()
                },
                200,
            )
        } else if (scanView) {
            // Non-AAG fragments with a pending restart update scan visibility instead of
            // refreshing search mode.
            fragment.updateScanVisibility()
        } else {
            fragment.refreshSearchMode()
        }
    }

    override fun onInputHidden() {
        fragment.setInputPanelVisible(false)
        fragment.hasHistory = true
        fragment.binding.imageButton8.setImageResource(2131231376)
        fragment.chatAdapter.refreshState()
        if (fragment.chatType == ModelType.TYPE_AAG) {
            fragment.binding.clStyle.isGone = true
            fragment.binding.inputLayout.onKeyboardHidden()
            // Hidden on every AAG keyboard hide, whatever onInputShown posted for it earlier.
            fragment.binding.scenePanel.root.isGone = true
            fragment.binding.inputLayout.setRecording(false)
            // If the fragment has no activity, the safe calls skip this and the soft-input mode is
            // left unchanged.
            fragment.activity
                ?.window
                ?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                )
        } else {
            fragment.refreshSearchMode()
        }
    }
}
