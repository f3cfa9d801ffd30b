/*
 * Holds the shared state that the keyboard chat handlers publish to: answer events, error events,
 * the current event source and a generation counter. Handlers write answers to answerResults, and
 * error codes are turned into localized messages on errorMessages. cancel bumps generation so that
 * a pending ClosedEventHandler drops its result, and it also cancels the last event source if one
 * was assigned.
 */
package com.alvatra.keyboard.Util

import android.content.Context
import appcontext.AppContextHolder as AppGlobals
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import okhttp3.sse.EventSource

class KeyboardChatRepository {
    companion object {
        /** Maps a disclaimer tag such as "#!medical--" to its disclaimer type. */
        fun toDisclaimerType(text: String?): String? {
            // Only these three exact tags match, and any other text or null gives null; this is
            // the inverse of the mapping in ClosedEventHandler.
            return when (text) {
                "#!medical--" -> "medical"
                "#!financial--" -> "financial"
                "#!legal--" -> "legal"
                else -> null
            }
        }
    }

    /** Used for string lookups; the application context is used when this is null. */
    var context: Context? = null

    val scope: CoroutineScope = MainScope()
    val answerResults: SingleLiveEvent<Pair<GetAnswerResponse, Boolean>> = SingleLiveEvent()

    val errorMessages: SingleLiveEvent<ErrorMsg> = SingleLiveEvent()

    /**
     * Stays uninitialized until a caller assigns a stream, which is why cancel checks
     * isInitialized before touching it.
     */
    lateinit var lastEventSource: EventSource

    /**
     * Generation counter used to invalidate in-flight disclaimer coroutines when a new
     * request starts.
     */
    var generation: Int = 0

    fun cancel() {
        // The increment comes first, so handlers built with the previous number are invalidated
        // even when there is no stream to cancel. For example, a handler made at generation 3 sees
        // 4 and returns.
        generation += 1
        if (::lastEventSource.isInitialized) {
            lastEventSource.cancel()
        }
    }

    data class ErrorMsg(val msg: String, val code: Int?)

    /**
     * Maps an error code to a user-facing message and publishes it on the main thread.
     */
    suspend fun getErrorMessage(code: Int?) {
        val ctx = context ?: AppGlobals.appContext
        val message = when (code) {
            40300 -> ctx.resources.getString(R.string.msg_40300)
            30402 -> ctx.resources.getString(R.string.msg_30402)
            10212 -> ctx.resources.getString(R.string.msg_10212)
            10221 -> ctx.resources.getString(R.string.msg_10221)
            10201 -> ctx.resources.getString(R.string.msg_10201)
            40206 -> ctx.resources.getString(R.string.msg_40206)
            40103 -> ctx.resources.getString(R.string.msg_40103)
            40104 -> ctx.resources.getString(R.string.msg_40104)
            500 -> ctx.resources.getString(R.string.msg_500)
            502 -> ctx.resources.getString(R.string.msg_502)
            403 -> ctx.resources.getString(R.string.msg_403)
            400 -> ctx.resources.getString(R.string.msg_400)
            405 -> ctx.resources.getString(R.string.msg_405)
            else -> ctx.resources.getString(R.string.chat_default_errot_msg)
        }
        /**
         * The message is built on the caller's dispatcher but posted on Main, and the suspend
         * returns only after it is set.
         */
        withContext(Dispatchers.Main) {
            errorMessages.setValue(ErrorMsg(message, code))
        }
    }
}
