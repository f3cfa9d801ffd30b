/*
 * Reacts to the soft keyboard appearing or hiding by updating ChatFragment's input UI. The two
 * handlers share the fragment's isCollapsed and hasMore flags. onHeightChanged sets isCollapsed to
 * true and reads hasMore, while onHidden clears both and decides whether the voice layout shows.
 * The AAG model type gets extra header and input-layout handling in each handler.
 */
package app.callbacks

import android.view.View
import app.chat.support.KeyboardHelper
import chat.ModelType
import app.ui.binding.ChatFragmentBinding
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatInputStateCallback(private val chatFragment: ChatFragment) : KeyboardHelper.KeyboardListener {
  override fun onHeightChanged(heightDifference: Int) {
    val fragment = chatFragment
    // The bottom bar is touched only when this fragment is MainActivity's current fragment.
    if ((fragment.activity as? MainActivity)?.currentFragment == fragment) {
      fragment.setBottomBarVisible(false)
    }
    // isCollapsed marks the keyboard as open; ChatInputAction reads this flag to choose the voice
    // icon.
    fragment.isCollapsed = true
    if (!fragment.hasMore) {
      fragment.hideSpeechInput()
    }
    // hasMore is read once after hideSpeechInput, and that value drives both ChatInputModeUpdater
    // and the AAG voice mode.
    val hasMore = fragment.hasMore
    fragment.updateInputState(ChatInputModeUpdater(hasMore))
    fragment.getMessageList().scrollToBottom()
    if (fragment.getModelType() == ModelType.TYPE_AAG) {
      (fragment.binding as ChatFragmentBinding).aagHeader.visibility = View.GONE
      if (hasMore) {
        (fragment.binding as ChatFragmentBinding).aagInputLayout.setVoiceMode(true)
      } else {
        (fragment.binding as ChatFragmentBinding).aagInputLayout.showInputExpanded()
        (fragment.binding as ChatFragmentBinding).voiceLayout.root.visibility = View.GONE
        (fragment.binding as ChatFragmentBinding).aagInputLayout.setVoiceMode(false)
      }
      fragment.activity?.window?.setSoftInputMode(16)
    } else {
      fragment.refreshInputLayout()
    }
  }

  override fun onHidden() {
    val fragment = chatFragment
    // Without record permission, showVoice stays false and the voice layout is hidden.
    var showVoice = fragment.hasRecordPermission()
    // When hasMore is false, the voice layout is shown only if it was visible and the input was
    // not collapsed: with permission granted and isCollapsed true, showVoice becomes false.
    if (showVoice && !fragment.hasMore) {
      showVoice = !fragment.isCollapsed &&
        (fragment.binding as ChatFragmentBinding).voiceLayout.root.visibility == View.VISIBLE
    }
    // hasMore is cleared after it has been read, so it affects only this hide.
    fragment.hasMore = false
    (fragment.binding as ChatFragmentBinding).voiceLayout.root.visibility = if (showVoice) View.VISIBLE else View.GONE
    // The bottom bar comes back only if the overlay is not visible, voice is hidden, and this
    // fragment is current.
    if ((fragment.binding as ChatFragmentBinding).overlayLayout.root.visibility != View.VISIBLE && !showVoice && (fragment.activity as? MainActivity)?.currentFragment == fragment) {
      fragment.setBottomBarVisible(true)
    }
    fragment.isCollapsed = false
    if (showVoice) {
      fragment.updateInputState(ChatInputOrMembershipUpdater(0))
    } else {
      fragment.updateInputState(MicrophoneModeSetter())
    }
    if (fragment.isPaused) {
      fragment.getMessageList().scrollToBottom()
    }
    if (fragment.getModelType() == ModelType.TYPE_AAG) {
      (fragment.binding as ChatFragmentBinding).aagHeader.visibility = View.VISIBLE
      (fragment.binding as ChatFragmentBinding).aagInputLayout.setVoiceMode(showVoice)
      (fragment.binding as ChatFragmentBinding).aagInputLayout.restoreInputState()
      // The AAG path returns here, so it skips both checkFeatureTip and refreshInputLayout.
      return
    }
    if (showVoice) {
      fragment.checkFeatureTip()
    } else {
      fragment.refreshInputLayout()
    }
  }
}
