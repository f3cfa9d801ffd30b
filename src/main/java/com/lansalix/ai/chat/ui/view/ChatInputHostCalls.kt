/*
 * Members of the chat screen and of the scene input that the input layouts and their listeners read
 * under these names.
 */
package com.lansalix.ai.chat.ui.view

import com.lansalix.ai.chat.ui.fragment.ChatFragment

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
