/*
 * Handles the bitmap that Glide loads for an image answer. On success it replaces the owner's
 * shared animatorTyping with a one-second run from 70 to 100 whose listeners update the progress
 * drawable and finish showing the image. It then reports the stream finished, logs an answer-time
 * event for the AAG model, and saves remote images on a background coroutine. On failure it stops
 * the progress, shows the failure and retry views, and also reports the stream finished.
 */
package app.chat.ui

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AnswerImageTarget(
    private val owner: ChatAdapter2,
    private val holder: ChatAdapter2.ImageAnswerViewHolder,
    private val item: ChatItem,
    private val url: String,
    private val startTime: Long,
    private val response: GetAnswerResponse,
) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        val input = resource
        val f3 = owner
        val g = holder
        try {
            val d = g.binding.ivProgress.drawable
            // Listeners are removed before cancel, so the old animator's cancel and end callbacks
            // do not fire against this holder.
            f3.animatorTyping?.apply {
                removeAllUpdateListeners()
                removeAllListeners()
                cancel()
            }
            f3.animatorTyping = ValueAnimator.ofInt(70, 100).apply {
                duration = 1000
                addUpdateListener(ProgressLevelListener(d, 0))
                addListener(ImageAnswerAnimatorListener(g, input, item, f3, d))
            }
            f3.animatorTyping?.start()
        } catch (_: Exception) {
        }
        f3.callback?.onStreamFinished(item)
        val newTime = System.currentTimeMillis() / 1000
        // linkItems records URLs already logged, so each URL produces at most one answer-time
        // event.
        if (!f3.linkItems.contains(url)) {
            val context = g.binding.root.context
            if (context is ChatActivity && context.chatFragment?.modelType == ModelType.TYPE_AAG) {
                f3.linkItems.add(url)
                logAnalyticsEvent(Bundle().apply {
                    putString(
                        "model",
                        "aag"
                    )
                    // newTime is in whole seconds, so startTime must be in seconds too; for
                    // example, startTime 100 and newTime 103 log "3".
                    putString("time", (newTime - startTime).toString())
                    putString("msg_id", response.msgId ?: "default")
                }, "ac_chatai_ans_time")
            }
        }
        if (url.startsWith("http")) {
            GlobalScope.launch(Dispatchers.IO) {
                f3.saveImage(input, response)
            }
        }
    }

    override fun onLoadFailed(drawable: Drawable?) {
        val f3 = owner
        val g = holder
        // A running animator is cancelled; with no run in progress, the drawable is instead forced
        // to its full level of 10000.
        if (f3.animatorTyping?.isRunning == true) {
            f3.animatorTyping?.cancel()
        } else g.binding.ivProgress.drawable?.level = 10000
        g.binding.ivProgress.visibility = View.GONE
        try {
            f3.isLastMathScanPending?.stop()
        } catch (_: Throwable) {
        }
        g.binding.ivLoad.visibility = View.GONE
        g.binding.ivFail.visibility = View.VISIBLE
        g.binding.llFunction.visibility = View.VISIBLE
        g.binding.retryView.visibility = View.VISIBLE
        g.binding.retryView.isClickable = false
        f3.callback?.onStreamFinished(item)
    }

    override fun onLoadCleared(drawable: Drawable?) {
    }

}
