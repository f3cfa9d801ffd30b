/*
 * Receives the bitmap result of an image load for a message row and applies it only while the
 * AagViewHolder is still bound to the message id the load was started for. On success it replaces
 * any running level animator with a new one over the image's current drawable and notifies the
 * holder's image callback. It also logs a one-time answer-time analytics event per answer key. On
 * failure it shows the item's placeholder, and clearing does nothing.
 */
package app.chat

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.chat.support.AnalyticsUtils
import app.chat.support.ImageLayout
import com.bumptech.glide.request.target.CustomTarget
import chat.ChatItem
import chat.ModelType
import com.lansalix.ai.chat.ui.activity.ChatActivity

/**
 * startTime is subtracted from wall-clock seconds, so it must also be in epoch seconds.
 */
internal class ImageLoadTarget(
    val state: AagViewHolder,
    val requestId: String,
    val item: ChatItem,
    val answerKey: String,
    val size: ImageLayout,
    val startTime: Long
) : CustomTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Ignore results for a request that no longer belongs to the bound message
        if (state.currentMsgId != requestId) return
        state.showPlaceholder(item)
    }

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        val image = resource
        val msg = item
        val viewHolder = state
        val loadedImages = state.loggedImages
        val bindingRef = state.binding

        if (viewHolder.currentMsgId == requestId) {
            try {
                val drawable = bindingRef.image.drawable
                // Listeners are removed before cancel so the old animator's cancel and end
                // callbacks do not act on this new load.
                viewHolder.levelAnimator?.run {
                    removeAllUpdateListeners()
                    removeAllListeners()
                    cancel()
                }
                // Animates from 70 to 100 over one second, with both listeners given the drawable
                // that was showing before this bitmap arrived.
                viewHolder.levelAnimator = ValueAnimator.ofInt(70, 100).apply {
                    duration = 1000

                    val updateListener = DrawableLevelUpdateListener(drawable)
                    addUpdateListener(updateListener)

                    val listener = ImageAnimatorListener(
                        holder = viewHolder,
                        imageId = requestId,
                        size = size,
                        bitmap = image,
                        message = msg,
                        placeholder = drawable
                    )
                    addListener(listener)
                }

                viewHolder.levelAnimator?.start()
            } catch (_: Exception) {
            }

            viewHolder.getImageCallback()?.onImageLoaded(msg)

            // Whole seconds, so the logged time is, for example, "7" when startTime is 100 and now
            // is 107.
            val now = System.currentTimeMillis() / 1000
            // loggedImages is shared holder state, so each answerKey is logged at most once. It is
            // marked only when the screen reports TYPE_AAG; otherwise it stays unmarked and may be
            // logged on a later load.
            if (!loadedImages.contains(answerKey)) {
                // A context that is not a ChatActivity makes the check below false and skips
                // logging.
                val activity = bindingRef.root.context as? ChatActivity
                if (activity?.chatFragment?.resolveChatType() == ModelType.TYPE_AAG) {
                    loadedImages.add(answerKey)

                    val params = Bundle().apply {
                        putString("model", "aag")
                        putString("time", (now - startTime).toString())
                        // Falls back to "default" when the item has no content or its msgId is
                        // null.
                        val msgId = msg.content?.msgId ?: "default"
                        putString("msg_id", msgId)
                    }
                    AnalyticsUtils.logEventWithCommonParams(params, "ac_chatai_ans_time")
                }
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
