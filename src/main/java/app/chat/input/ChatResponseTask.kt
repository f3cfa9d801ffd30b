/*
 * Applies one streamed event to the floating chat view: it parses the JSON envelope, then either
 * appends the answer chunk or shows an error. A report is sent only while the shared
 * isFirstResponse flag is set, and every run clears it at the end, so only the first event
 * processed reports.
 */
package app.chat.input

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.chat.input.ChatFloatingView as FloatWindowBlockView
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.constants.Constants
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ChatResponseTask(
    private val data: String,
    private val listener: ChatEventSourceListener,
    private val isFirstResponse: Ref.BooleanRef,
    private val view: FloatWindowBlockView,
    private val startTime: Long
) : Runnable {

    override fun run() {
        // data must be a JSON object; this parse sits outside runCatching, so a parse error leaves
        // run before the flag is cleared.
        val root = JSONObject(data)
        val ret = Constants.safeGetInt(root, "ret")
        // The data field holds a nested JSON string; a null or empty one gives an empty JSONObject
        // with no keys.
        val payload = Constants.safeGetString(root, "data").let { if (it.isNullOrEmpty()) JSONObject() else JSONObject(it) }
        val answer = Constants.safeGetString(payload, "answer")
        val conversationId = Constants.safeGetString(payload, "conversation_id")
        val messageId = Constants.safeGetString(payload, "msg_id")
        val duration = Constants.safeGetInt(payload, "time")

        // Any exception in the view work is dropped here, and the flag below is still cleared.
        runCatching {
            val answerText = view.getChildAt(0)?.findViewById<TextView?>(2131429331)
            val scrollView = view.getChildAt(0)?.findViewById<NestedScrollView?>(2131429150)
            // As soon as any event arrives, a visible loading animation is stopped (0 is
            // View.VISIBLE, 8 is View.GONE).
            view.getChildAt(0)?.findViewById<LottieAnimationView?>(2131428439)?.let { lottie ->
                if (lottie.visibility == 0) {
                    lottie.visibility = 8
                    lottie.cancelAnimation()
                }
            }
            if (ret != 200) {
                if (ret == 10212) {
                    // startTime must be in seconds: with startTime 1000 and a clock of 1012000 ms,
                    // responseTime is 12.
                    val responseTime = System.currentTimeMillis() / 1000 - startTime
                    if (isFirstResponse.element) {
                        FloatWindowBlockView.reportAnswerFailed(view, "gpt4omini", "pic_fw", responseTime, responseTime, "$ret", null)
                    }
                    answerText?.text = view.context.getString(2131951888)
                    view.getChildAt(0)?.findViewById<ConstraintLayout?>(2131427709)?.visibility = 8
                    view.getChildAt(0)?.findViewById<ConstraintLayout?>(2131427710)?.visibility = 8
                    view.getChildAt(0)?.findViewById<ConstraintLayout?>(2131427750)?.visibility = 8
                } else {
                    if (isFirstResponse.element) {
                        val elapsed = System.currentTimeMillis() / 1000 - startTime
                        FloatWindowBlockView.reportAnswerFailed(view, "gpt4omini", "pic_fw", elapsed, elapsed, "$ret", null)
                    }
                    // Error text goes only into an empty answer, so an error after streamed text
                    // keeps that text.
                    answerText?.let {
                        if (it.text.length == 0) {
                            it.text = view.errorMessageForCode(ret)
                            it.setTextColor(Color.parseColor("#ffed4f5c"))
                        }
                    }
                }
            } else {
                answerText?.let { text ->
                    scrollView?.let { scroll ->
                        view.sending = true
                        // Chunks accumulate, with each success event appended to the text so far
                        // and a null answer adding nothing; both views must be found for anything
                        // to show.
                        text.text = text.text.toString() + (answer ?: "")
                        scroll.scrollTo(0, text.height)
                    }
                }
                if (isFirstResponse.element) {
                    FloatWindowBlockView.reportAnswerSuccess(view, "gpt4omini", "pic_fw", conversationId, messageId, duration)
                }
            }
        }
        isFirstResponse.element = false
    }
}
