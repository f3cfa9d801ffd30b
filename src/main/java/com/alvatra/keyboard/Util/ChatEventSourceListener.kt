/*
 * Turns a server-sent-event chat stream into answer and error updates on the keyboard chat
 * repository, and logs request and answer analytics. The caller creates the Ref holders, so the
 * first-event flag, start time, conversation id, message id and server time are shared with it and
 * keep their last values after events. onEvent parses each event, onFailure reports transport
 * errors, and onClosed sends an end marker. Each repository update is launched on the main
 * dispatcher rather than set from the callback's thread.
 */
package com.alvatra.keyboard.Util

import android.os.Bundle
import app.context.ContextHolder
import appcontext.AppContextHolder
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONObject
import retrofit2.HttpException
import app.chat.support.describeNetwork
import app.chat.support.getInstallationId
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The first-event flag makes request-success, answer and error analytics fire once per stream. It
 * also makes error messages appear only when nothing has arrived yet.
 */
class ChatEventSourceListener(
    private val repository: KeyboardChatRepository,
    private val isFirstEvent: Ref.BooleanRef,
    private val startTime: Ref.LongRef,
    private val timeout: Long,
    private val conversationIdRef: Ref.ObjectRef<String>,
    private val msgIdRef: Ref.ObjectRef<String>,
    private val serverTimeRef: Ref.IntRef,
) : EventSourceListener() {

    private val conversationId: String? = null

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        if (isFirstEvent.element) {
            // In seconds. For example, a clock of 20,000 ms and a timeout of 5,000 give (20,000 −
            // 5,000) / 1000 = 15.
            startTime.element =
                (System.currentTimeMillis() - timeout) / 1000L
            // 统计请求成功
            val url: String = ContextHolder.sBaseUrl + "api/v2/Chat"
            val bundle = Bundle()
            bundle.putString("model", "gpt4omini")
            bundle.putString("type", "success")
            bundle.putString("qus_type", "keyboard")
            bundle.putString("error_code", "200")
            bundle.putString("status", describeNetwork(ContextHolder.getContext()))
            bundle.putString("address", url)
            KeyboardUtils.logFirebaseEvent(
                ContextHolder.getContext(),
                "ac_chatai_qus_msg", bundle
            )
        }

        // getInt and getString throw JSONException when "ret" or "msg" is missing, so a malformed
        // event ends onEvent before the first-event flag is cleared.
        val jsonObject = JSONObject(data)
        val code: Int = jsonObject.getInt("ret")
        val error: String = jsonObject.getString("msg")

        if (code == 200) {
            // The "data" field holds a JSON string, so it is parsed a second time.
            val dataJson = JSONObject(jsonObject.getString("data"))
            // Stored in the shared refs, so the caller can read the latest ids and time after the
            // stream ends.
            conversationIdRef.element = dataJson.getString("conversation_id")
            msgIdRef.element = dataJson.getString("msg_id")
            val answer = dataJson.getString("answer")
            serverTimeRef.element = dataJson.getInt("time")

            val data = GetAnswerResponse(msgIdRef.element, conversationIdRef.element, answer, serverTimeRef.element)
            if (isFirstEvent.element) {
                val serverTime: Number? = serverTimeRef.element
                // 统计
                val bundle = Bundle()
                bundle.putString("model", "gpt4omini")
                bundle.putString("qus_type", "keyboard")
                bundle.putString("type", "success")
                bundle.putString("error_code", "200")
                if (serverTime != null) {
                    bundle.putString("server_time", serverTime.toInt().toString())
                }
                bundle.putString("uid", getInstallationId())
                if (conversationIdRef.element != null) {
                    bundle.putString("conversation_id", conversationIdRef.element)
                }
                if (msgIdRef.element != null) {
                    bundle.putString("msg_id", msgIdRef.element)
                }
                KeyboardUtils.logFirebaseEvent(
                    ContextHolder.getContext(),
                    "ac_chatai_ans_msg", bundle
                )
            }
            GlobalScope.launch(Dispatchers.Main) {
                // false is passed as the second value of the pair for every answer, error marker
                // and end marker in this listener.
                repository.answers.value = Pair(data, false)
            }
        } else if (isFirstEvent.element) {
            val s_time = (System.currentTimeMillis() - timeout) / 1000L
            // Uses the start time recorded on the first event when it is nonzero, else the value
            // just computed.
            val record = if (startTime.element != 0.toLong()) startTime.element else s_time
            // 统计
            val s_bundle = Bundle()
            s_bundle.putString("model", "gpt4omini")
            s_bundle.putString("type", "failed")
            s_bundle.putString("qus_type", "keyboard")
            s_bundle.putString("time",s_time.toString())
            s_bundle.putString("st_time", record.toString())
            s_bundle.putString("server_time", "default")
            s_bundle.putString("error_code", code.toString())
            s_bundle.putString("uid", getInstallationId())
            s_bundle.putString("conversation_id", this@ChatEventSourceListener.conversationId ?: "default")
            s_bundle.putString("msg_id", "default")
            KeyboardUtils.logFirebaseEvent(
                ContextHolder.getContext(),
                "ac_chatai_ans_msg", s_bundle
            )
            GlobalScope.launch(Dispatchers.Main) {
                repository.handleErrorCode(code)
                // "#!error--" in msg marks a failed answer for whoever observes answers; onClosed
                // uses "#!end--" the same way.
                repository.answers.value = Pair(GetAnswerResponse(msg = "#!error--"), false)
            }
        }

        // Cleared after every event, whatever its code, so only the first event gets the
        // first-event handling.
        isFirstEvent.element = false
        super.onEvent(eventSource, id, type, data)
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        // Returns before the error marker, analytics and super.onFailure run.
        if (t?.message == "Socket closed"){
            // 当前进程下被关闭，不需要发某些提示去提示用户
            return
        }
        val errorResponse = GetAnswerResponse(msg = "#!error--")
        GlobalScope.launch(Dispatchers.Main) {
            // The specific error message is shown only if no event was received. The error marker
            // below is set in every case after it.
            if (isFirstEvent.element) {
                // An HTTP status, when a response exists, takes priority over the exception type.
                val rcode = response?.code()
                if (rcode != null) {
                    repository.handleErrorCode(rcode)
                } else {
                    val ctx = AppContextHolder.appContext
                    when (t) {
                        is UnknownHostException -> {
                            val msg: String = ctx.resources.getString(R.string.msg_without_network)
                            withContext(Dispatchers.Main) {
                                repository.errors.value = KeyboardChatRepository.ErrorMsg(msg, null)
                            }
                        }
                        is HttpException -> {
                            repository.handleErrorCode(t.code())
                        }
                        is SocketTimeoutException -> {
                            val msg: String = ctx.resources.getString(R.string.msg_timeout)
                            withContext(Dispatchers.Main) {
                                repository.errors.value = KeyboardChatRepository.ErrorMsg(msg, null)
                            }
                        }
                        else -> {
                            repository.handleErrorCode(null)
                        }
                    }
                }
            }
            repository.answers.value = Pair(errorResponse, false)
        }

        // The response code if there is a response. Otherwise it is the HttpException code, or the
        // exception message cut to 100 characters, or "unknown" when there is no message.
        val error_code_msg = if (response == null){
                if (t is HttpException) {
                    t.code().toString()
                }else{
                    t?.message?.take(100) ?: "unknown"
                }
            }else response.code().toString()

        // Logged on every failure except a closed socket, even when events have already arrived.
        val url: String = ContextHolder.sBaseUrl + "api/v2/Chat"
        val f_bundle = Bundle()
        f_bundle.putString("model", "gpt4omini")
        f_bundle.putString("type", "failed")
        f_bundle.putString("qus_type", "keyboard")
        f_bundle.putString("error_code", error_code_msg)
        f_bundle.putString("status", describeNetwork(ContextHolder.getContext()))
        f_bundle.putString("address", url)
        KeyboardUtils.logFirebaseEvent(
            ContextHolder.getContext(),
            "ac_chatai_qus_msg", f_bundle
        )
        super.onFailure(eventSource, t, response)
    }

    override fun onClosed(eventSource: EventSource) {
        // Sent on every close, including after an error event, so observers can treat it as the
        // end of the stream.
        val data = GetAnswerResponse(msg = "#!end--")
        GlobalScope.launch(Dispatchers.Main) {
            repository.answers.value = Pair(data, false)
        }
        super.onClosed(eventSource)
    }
}
