/*
 * Handles the three outcome callbacks of a keyboard chat request and turns each one into
 * repository work plus analytics events. Callback l starts a ClosedEventHandler on the repository scope.
 * Callback m parses the JSON envelope, writes the conversation id, message id and server time into
 * the shared Ref holders, then posts an EventResponseHandler or EventErrorHandler on the main
 * dispatcher. Callback n clears requestActive and posts a FailureHandler. The Ref fields are
 * shared with whoever built the collector, so values written here are visible to that caller
 * afterwards.
 */
package com.alvatra.keyboard.Util

import android.os.Bundle
import app.chat.support.DeviceInfo
import app.context.ContextHolder as AppGlobals
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class ChatAnswerCollector(
    val repository: KeyboardChatRepository,
    val session: kotlinx.coroutines.Deferred<*>,
    val sessionId: Int,
    val requestActive: Ref.BooleanRef,
    val analyticsEnabled: Ref.BooleanRef,
    val startTimeRef: Ref.LongRef,
    val startTimeMs: Long,
    val conversationIdRef: Ref.ObjectRef<String>,
    val messageIdRef: Ref.ObjectRef<String>,
    val serverTimeRef: Ref.IntRef
) : okhttp3.sse.EventSourceListener() {

    override fun onClosed(request: okhttp3.sse.EventSource) {
        // The answer is the literal "#!end--" marker rather than server text; ClosedEventHandler
        // receives it together with the shared requestActive flag.
        val defaultResponse = GetAnswerResponse(answer = "#!end--")
        repository.scope.launch {
            @Suppress("UNCHECKED_CAST")
            ClosedEventHandler(session as kotlinx.coroutines.Deferred<String?>, sessionId, repository, requestActive, defaultResponse).run()
        }
    }

    override fun onEvent(request: okhttp3.sse.EventSource, statusCode: String?, headers: String?, rawBody: String) {
        val isAnalyticsEnabled = analyticsEnabled.element
        val startTime = this.startTimeMs
        val repo = this.repository

        if (isAnalyticsEnabled) {
            // The elapsed value is kept in startTimeRef so the failure branch below can report it
            // as st_time.
            val timeDeltaMs = TimingUtils.computeTimeDelta(1000L, startTime)
            this.startTimeRef.element = timeDeltaMs
            val endpoint = AppGlobals.sBaseUrl + "api/v2/Chat"
            val network = DeviceInfo.getNetworkStatus(AppGlobals.context)
            val params = Bundle()
            params.putString("model", "gpt5mini")
            params.putString("type", "success")
            params.putString("qus_type", "keyboard")
            params.putString("error_code", "200")
            params.putString("status", network)
            params.putString("address", endpoint)
            val context = AppGlobals.context
            val eventName = "ac_chatai_qus_msg"
            AnalyticsUtils.logAnalyticsEvent(context, eventName, params)
        }

        // getInt and getString throw when a key is missing, so a malformed body leaves this method
        // before analyticsEnabled is cleared at the end.
        val root = JSONObject(rawBody)
        val status = root.getInt("ret")
        root.getString("msg")

        if (status == 200) {
            // The data field holds a JSON object encoded as a string, so it needs a second parse.
            val dataStr = root.getString("data")
            val dataObj = JSONObject(dataStr)
            val conv_id = dataObj.getString("conversation_id")
            this.conversationIdRef.element = conv_id
            val msg_id = dataObj.getString("msg_id")
            this.messageIdRef.element = msg_id
            val answerText = dataObj.getString("answer")
            val durationSec = dataObj.getInt("time")
            this.serverTimeRef.element = durationSec

            // Built from the Ref values just written, so the caller's holders and the delivered
            // response always agree.
            val responseModel = GetAnswerResponse(
                messageIdRef.element,
                conversationIdRef.element,
                answerText,
                serverTimeRef.element
            )

            if (analyticsEnabled.element) {
                val conv_for_log = conversationIdRef.element
                val msg_for_log = messageIdRef.element
                val duration_for_log = serverTimeRef.element
                val params = Bundle()
                params.putString("model", "gpt5mini")
                params.putString("qus_type", "keyboard")
                params.putString("type", "success")
                params.putString("error_code", "200")
                params.putString("server_time", duration_for_log.toString())
                params.putString("uid", DeviceInfo.getDeviceId())
                if (conv_for_log != null) {
                    params.putString("conversation_id", conv_for_log)
                }
                if (msg_for_log != null) {
                    params.putString("msg_id", msg_for_log)
                }
                AnalyticsUtils.logAnalyticsEvent(AppGlobals.context, "ac_chatai_ans_msg", params)
            }

            // Delivery to the UI happens on the main thread, after the analytics event above has
            // been logged.
            GlobalScope.launch(Dispatchers.Main) {
                EventResponseHandler(repo, responseModel).run()
            }

        } else {
            if (analyticsEnabled.element) {
            val timeDelta = TimingUtils.computeTimeDelta(1000L, startTime)
            val startTimeLocal = this.startTimeRef.element
            val statusStr = status.toString()
            // This prefers the delta stored by the first branch. For example, a stored 1500 gives
            // "1500", while a stored 0 falls back to the fresh timeDelta.
            val server_time_for_log = if (startTimeLocal != 0L) startTimeLocal.toString() else timeDelta.toString()
            val params = Bundle()
            params.putString("model", "gpt5mini")
            params.putString("type", "failed")
            params.putString("qus_type", "keyboard")
            params.putString("time", timeDelta.toString())
            params.putString("st_time", server_time_for_log)
            params.putString("server_time", "default")
            params.putString("error_code", statusStr)
            params.putString("uid", DeviceInfo.getDeviceId())
            params.putString("conversation_id", "default")
            params.putString("msg_id", "default")
            AnalyticsUtils.logAnalyticsEvent(AppGlobals.context, "ac_chatai_ans_msg", params)
            }
            GlobalScope.launch(Dispatchers.Main) {
                EventErrorHandler(repo, status).run()
            }
        }

        // The flag is cleared whatever the status, so a later m call on this collector logs no
        // analytics events.
        analyticsEnabled.element = false
    }

    override fun onFailure(request: okhttp3.sse.EventSource, throwable: Throwable?, response: okhttp3.Response?) {
        // The flag is cleared before the early return, so even a socket-closed failure marks the
        // request inactive.
        requestActive.element = false
        // A throwable whose message is exactly "Socket closed" ends here, with no FailureHandler
        // and no analytics event.
        if (throwable?.message == "Socket closed") {
            return
        }
        val defaultResponse = GetAnswerResponse(answer = "#!error--")
        GlobalScope.launch(Dispatchers.Main) {
            FailureHandler(analyticsEnabled, response, repository, throwable, defaultResponse).run()
        }

        // Only free-text messages are cut to 100 characters; status codes are kept whole
        val errorCode = response?.code?.toString() ?: if (throwable is retrofit2.HttpException) {
            throwable.code().toString()
        } else {
            // A null message is reported as "unknown". A 250-character message keeps its first 100
            // characters, and one of exactly 100 characters passes through unchanged.
            val message = throwable?.message ?: "unknown"
            if (message.isNotEmpty() && message.length >= 100) message.substring(0, 100) else message
        }

        val endpoint = AppGlobals.sBaseUrl + "api/v2/Chat"
        val params = Bundle()
        params.putString("model", "gpt5mini")
        params.putString("type", "failed")
        params.putString("qus_type", "keyboard")
        params.putString("error_code", errorCode)
        params.putString("status", DeviceInfo.getNetworkStatus(AppGlobals.context))
        params.putString("address", endpoint)
        // Unlike the events in m, this one is logged whatever the value of analyticsEnabled.
        AnalyticsUtils.logAnalyticsEvent(AppGlobals.context, "ac_chatai_qus_msg", params)
    }
}
