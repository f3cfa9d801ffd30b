/*
 * Members of the chat screen and of the scene input that the input layouts and their listeners read
 * under these names.
 */
package com.lansalix.ai.chat.ui.view

import com.lansalix.ai.chat.ui.fragment.ChatFragment
import android.view.WindowManager

/** Whether the user is a subscriber (the member view model's isVip), as the chat title reads it. */
val ChatFragment.isPremium: Boolean
    get() = getMemberViewModel().isVip()

/** The scene input's scan dialog: the photo picker it opens for recognition (selectPhotoDialog). */
val ChatSceneInputLayout.scanDialog: com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog?
    get() = selectPhotoDialog

/*
 * The chat screen's state as the bottom navigation reads it before a tab switch: the streamed pieces
 * not yet shown, the empty-last-answer check, and the warning shown instead of switching: the exit
 * dialog, whose confirm (FragmentFlag.onBooleanFlag) replays the held-back tab click with
 * dueToPerformClickLastTab set.
 */
val ChatFragment.queue: java.util.concurrent.LinkedBlockingQueue<chat.ChatStreamChunk>
    get() = pendingActions

val ChatFragment.isLastAnswerEmpty: Boolean
    get() = isLastAnswerEmpty()

fun ChatFragment.showPendingWarning() = showExitDialog()

/**
 * The chat screen's call with a Java dispatcher as the method (AidStateCallback kind 1: the link
 * input follows the fragment's pause flag); the dispatcher receives the fragment.
 */
fun com.lansalix.ai.chat.constants.Constants.invokeChatFragmentMethod(
    context: android.content.Context?,
    method: app.history.dispatch.AidStateCallback,
) = invokeChatFragmentMethod(context) { fragment -> method.invoke(fragment) }

/**
 * The visibility of the voice panel, which stands where the keyboard goes while speech input is
 * up (showSpeechInput shows it); the input layouts read it when their text box is tapped.
 */
val ChatFragment.floatingVisibility: Int
    get() = binding.voicePanel.root.visibility

/**
 * A tap on a text box while the voice panel is up brings the screen back to typing: the speech
 * input and the voice panel close and the window resizes for the keyboard again, as
 * showKeyboardForInput does. The tapped layout shows the keyboard itself.
 */
fun ChatFragment.prepareClickToInputState() {
    hideSpeechInput()
    binding.voicePanel.root.visibility = android.view.View.GONE
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/**
 * The AAG input's logo and signature forms hand their send state to the chat screen, which keeps
 * the AAG input's send button in step with it (setSendClickable, as the sensitive-word check does
 * for the common input).
 */
fun ChatFragment.setGenerateStage(enabled: Boolean, source: AagLogoStyleLayout) {
    binding.aagInput.setSendClickable(enabled)
}

fun ChatFragment.enableSend(enabled: Boolean, source: AagSignatureStyleLayout) {
    binding.aagInput.setSendClickable(enabled)
}

/**
 * A logo description or signature text that passed the sensitive-word check goes to the chat as a
 * question, as ChatCallback kind 0 sends the AAG input's checked text (sendQuestion).
 */
fun ChatFragment.generateLogoByChat(description: String) = sendQuestion(question = description, forMindMap = false)

fun ChatFragment.sentText(text: String) = sendQuestion(question = text, forMindMap = false)

/**
 * The chat's stream state as the bottom navigation reads it before a tab switch. Its isLoading is
 * the fragment's streamReady flag (volatile, true while no stream holds the chat): the navigation
 * lets a switch through only while it is true and the fragment is not paused by a stream.
 */
class ChatLoadState(val isLoading: Boolean)

val ChatFragment.loadState: ChatLoadState
    get() = ChatLoadState(streamReady)
