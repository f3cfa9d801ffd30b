/*
 * The AAG (image answer) row holder under the names its listeners and Glide target were written
 * against (AnimationEndListener, ImageLoadTarget, FeedbackClickListener2): this version's class is
 * ImageMessageViewHolder, whose members (isLoaded, bind, currentMsgId, levelAnimator,
 * showPlaceholder, getImageCallback, binding of ChatOptions) they call.
 */
package app.chat

typealias AagViewHolder = ImageMessageViewHolder

typealias AAGViewHolder = ImageMessageViewHolder
