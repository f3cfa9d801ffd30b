/*
 * The image answer row's members under the names its feedback listener and Glide target call
 * them by: the row's image callback as a property (getImageCallback), the loaded-image report
 * (the callback's item update, as ImageBitmapTarget reports a loaded image) and the hand-over of
 * a like or dislike to the holder's item function (FeedbackClickListener invokes it with the same
 * (item, isGood) pair).
 */
package app.chat

import app.adapter.ChatActions
import app.adapter.VoiceResultHandler
import chat.ChatItem

val ImageMessageViewHolder.imageCallback: ChatActions.ChatItemCallback?
    get() = getImageCallback()

fun ChatActions.ChatItemCallback.onImageLoaded(chatItem: ChatItem) = onItemUpdated(chatItem)

@Suppress("UNCHECKED_CAST")
fun VoiceResultHandler.notifyFeedback(feedback: Pair<ChatItem, Boolean>) {
    (this as (Any?) -> Any?).invoke(feedback)
}
