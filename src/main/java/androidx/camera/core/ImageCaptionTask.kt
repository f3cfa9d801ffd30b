/*
 * Carries one of two deferred jobs in a single Runnable, chosen by which constructor set type.
 * Type 0 posts an f_2 job to the given executor, built from CameraX's i, the executor, the
 * completer and the start time. Type 1 handles an image-description response for a
 * ChatFloatingView. With ret 200 and data, it opens a server-sent-event stream whose listener
 * receives the view. Otherwise it shows the limit panel or an error text and records the request
 * end. Each constructor fills fields with different meanings, so run() relies on type matching the
 * constructor used.
 */
package androidx.camera.core

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.account.AccountStatus
import app.chat.input.ChatEventSourceListener
import app.chat.input.ChatFloatingView
import app.chat.network.NetworkClient
import app.chat.support.getInstallationId
import com.airbnb.lottie.LottieAnimationView
import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.sse.EventSources

class ImageCaptionTask : Runnable {
    /**
     * 0 from the camera constructor and 1 from the chat constructor. run() treats any value other
     * than 0 as the chat job.
     */
    @JvmField
    val type: Int

    @JvmField
    val owner: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val startTime: Long

    /**
     * Holds the completer for type 0 and the question string for type 1.
     */
    @JvmField
    val extra: Any?

    constructor(cameraX: CameraX, executor: Executor, startTime: Long, completer: CallbackToFutureAdapter.Completer<*>) {
        type = 0
        owner = cameraX
        argument = executor
        this.startTime = startTime
        extra = completer
    }

    constructor(chatView: ChatFloatingView, response: ApiResponse<*>, question: String, startTime: Long) {
        type = 1
        owner = chatView
        argument = response
        extra = question
        this.startTime = startTime
    }

    override fun run() {
        when (type) {
            0 -> {
                val cameraX = owner as CameraX
                val executor = argument as Executor
                val completer = extra as CallbackToFutureAdapter.Completer<*>
                val context = cameraX.i
                executor.execute(f_2(cameraX, context, executor, completer, startTime, 0))
                return
            }
            else -> {
                val chatView = owner as ChatFloatingView
                val response = argument as ApiResponse<*>
                val question = extra as String
                // The request start is recorded before the response is inspected, so every type-1
                // run logs a start, whatever ret is.
                ChatFloatingView.trackRequestStart(chatView, "gpt4omini", "pic_fw", "https://api.service.example/api/v2/ImageDesc")
                // Both views are looked up under the first child. If it or the ids are missing
                // they are null, and the updates below are skipped through safe calls or null
                // checks.
                val answerView = chatView.getChildAt(0)?.findViewById<TextView>(2131429331)
                val loadingView = chatView.getChildAt(0)?.findViewById<LottieAnimationView>(2131428439)
                // Only ret 200 opens a stream. A 200 whose data is null does nothing more and
                // records no request end in this method.
                if (response.ret == 200) {
                    val data = response.data as GetAnswerResponse?
                    if (data != null) {
                        // 发送用户提的问题，结合upload结果
                        val realMsg = question
                        val descInfo = data.picDesc ?: ""
                        val time = data.time ?: 0
                        val uid = getInstallationId()
                        val key = CipherUtils.getCipherKeyFromJNI()
                        // The digest input joins question, description, time, uid and key in that
                        // order without separators, with time as 0 when absent. The key goes into
                        // the digest only and is never added as a form field.
                        val md5input = realMsg + descInfo + time + uid + key
                        // The listener gets this same Ref, starting at true, and can change it as
                        // events arrive.
                        val isFirstSSE = Ref.BooleanRef()
                        isFirstSSE.element = true
                        val eventListener : ChatEventSourceListener = ChatEventSourceListener(chatView, isFirstSSE, startTime)
                        val formBodyBuilder = FormBody.Builder()
                            .add("uid", uid)
                            .add("pic_time", time.toString())
                            .add("pic_desc", descInfo)
                            .add("msg", realMsg)
                        formBodyBuilder.add("md5", CommonUtils.digestText(md5input, Charsets.UTF_8))

                        val request = Request.Builder()
                            .url("https://api.service.example/api/v2/ImageCaptionStream")
                            .addHeader("Accept", "text/event-stream")
                            .post(formBodyBuilder.build())
                            .build()
                        val factory = EventSources.createFactory(NetworkClient.createClient())
                        // The new event source is kept on the view, replacing whatever that
                        // property held before.
                        chatView.eventSource = factory.newEventSource(request, eventListener)
                    }
                } else {
                    // Set when the 10212 panel replaced the plain error text.
                    var limitShown = false
                    if (response.ret == 10212) {
                        // The value from getAccountStatus() is discarded; the check below reads
                        // AccountStatus.isPremium() statically.
                        AiChatApplication.Companion.getInstance().getAccountStatus()
                        // For a premium account, a 10212 response leaves limitShown false and
                        // falls through to the plain error text below.
                        if (!AccountStatus.isPremium()) {
                            answerView?.text = chatView.context.getString(2131951888)
                            val firstPanel = chatView.getChildAt(0)?.findViewById<ConstraintLayout>(2131427709)
                            firstPanel?.visibility = View.GONE
                            val secondPanel = chatView.getChildAt(0)?.findViewById<ConstraintLayout>(2131427710)
                            secondPanel?.visibility = View.GONE
                            val limitPanel = chatView.getChildAt(0)?.findViewById<ConstraintLayout>(2131427750)
                            limitPanel?.visibility = View.VISIBLE
                            if (loadingView != null && loadingView.visibility == View.VISIBLE) {
                                loadingView.visibility = View.GONE
                                loadingView.cancelAnimation()
                            }
                            limitShown = true
                        }
                    }
                    if (!limitShown) {
                        val text = answerView?.text
                        // The error is written only into an empty answer view, so text already
                        // shown there is kept and the loading view is left as it is.
                        if (answerView != null && text != null && text.length == 0) {
                            answerView.text = chatView.getErrorMessage(response.ret)
                            answerView.setTextColor(Color.parseColor("#ffed4f5c"))
                            if (loadingView != null && loadingView.visibility == View.VISIBLE) {
                                loadingView.visibility = View.GONE
                                loadingView.cancelAnimation()
                            }
                        }
                    }
                    // Elapsed time is in whole seconds, truncated, so 2999 ms gives 2. The same
                    // value is passed for both duration arguments of trackRequestEnd.
                    val elapsed = (System.currentTimeMillis() - startTime) / 1000L
                    ChatFloatingView.trackRequestEnd(chatView, "gpt4omini", "pic_fw", elapsed, elapsed, response.ret.toString(), null)
                }
                return
            }
        }
    }
}
