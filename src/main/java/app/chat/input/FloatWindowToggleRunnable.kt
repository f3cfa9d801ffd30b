/*
 * Switches the floating window between capture mode and answer mode according to the show flag.
 * When show is false, it clears the capture callback and tears down the shared ScreenCapture
 * objects. It nulls each field so that a later capture starts from scratch, then asks the host to
 * start capturing again. When show is true, it logs the answer view and makes a freshly inflated
 * answer layout the host's only child. It then attaches close, copy, upgrade and retry listeners
 * to that layout.
 */
package app.chat.input

import android.view.LayoutInflater
import app.binding.ChatAnswerBinding
import app.chat.support.AnalyticsTracker
import app.chat.support.ScreenCapture
import app.chat.input.ChatFloatingView as FloatWindowBlockView
import app.ui.click.ActionClickListener
import app.ui.handlers.BindingClickListener
import com.alvatra.keyboard.app.theme.ClickActionListener
import com.applovin.impl.mediation.debugger.ui.testmode.b_2

class FloatWindowToggleRunnable(
    private val host: FloatWindowBlockView,
    private val show: Boolean
) : Runnable {
    override fun run() {
        if (!show) {
            AnalyticsTracker.captureCallback = null
            // Each resource is released and its field cleared inside one try. An exception stops
            // the rest of the teardown but is only printed, and startCapture still runs
            // afterwards.
            try {
                ScreenCapture.virtualDisplay?.apply {
                    release()
                    ScreenCapture.virtualDisplay = null
                }
                ScreenCapture.imageReader?.apply {
                    close()
                    ScreenCapture.imageReader = null
                }
                ScreenCapture.callbackHandler?.apply {
                    // removeCallbacksAndMessages(null) drops every pending message and callback on
                    // this handler, not just specific ones.
                    removeCallbacksAndMessages(null)
                    ScreenCapture.callbackHandler = null
                }
                ScreenCapture.mainHandler?.apply {
                    removeCallbacksAndMessages(null)
                    ScreenCapture.mainHandler = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            host.startCapture()
        } else {
            AnalyticsTracker.trackAnswerShow()
            // The old children are removed before inflating, so the answer layout replaces the
            // capture view instead of stacking on it.
            host.removeAllViews()
            val answerBinding = ChatAnswerBinding
                .inflate(
                    LayoutInflater.from(host.context),
                    host
                )
            answerBinding.ivClose.setOnClickListener(
                ClickActionListener(
                    host,
                    23
                )
            )
            answerBinding.btnCopy.setOnClickListener(
                BindingClickListener(
                    7,
                    host,
                    answerBinding
                )
            )
            answerBinding.btnUpgrade.setOnClickListener(
                ActionClickListener(
                    host,
                    18
                )
            )
            answerBinding.btnRetry.setOnClickListener(
                b_2(
                    host,
                    24
                )
            )
            // The root is added only after all four listeners are set.
            host.addView(answerBinding.root)
        }
    }
}
