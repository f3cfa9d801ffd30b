/*
 * Handles a failed request. When disclaimerEnabled is set, it picks an error message from the HTTP
 * status, or else from the exception type, and then always emits the fallback response. Messages
 * either go through getErrorMessage's code table or, for no network and timeouts, are set directly
 * on errorMessages with a null code, using the application context rather than repository.context.
 */
package com.alvatra.keyboard.Util

import appcontext.AppContextHolder as AppGlobals
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiException
import okhttp3.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class FailureHandler(
    private val disclaimerEnabled: Ref.BooleanRef,
    private val errorResponse: Response?,
    private val repository: KeyboardChatRepository,
    private val error: Throwable?,
    private val fallbackResponse: GetAnswerResponse
) {

    suspend fun run() {
        if (disclaimerEnabled.element) {
            // An HTTP status takes priority over the exception. For example, a 502 response gives
            // msg_502 whatever error is.
            val code = errorResponse?.code
            if (code != null) {
                // Known HTTP error code — map to a user-facing message.
                repository.getErrorMessage(code)
            } else {
                // Check for network-related exceptions first to show a user-friendly hint
                val ctx = AppGlobals.appContext
                when (error) {
                    is UnknownHostException -> {
                        val msg = ctx.resources.getString(R.string.msg_without_network)
                        withContext(Dispatchers.Main) {
                            repository.errorMessages.setValue(KeyboardChatRepository.ErrorMsg(msg, null))
                        }
                    }

                    is ApiException -> {
                        // ApiException carries its own code, which goes through the same table;
                        // codes not in the table get the default message.
                        repository.getErrorMessage(error.code)
                    }

                    is SocketTimeoutException -> {
                        val msg = ctx.resources.getString(R.string.msg_timeout)
                        withContext(Dispatchers.Main) {
                            repository.errorMessages.setValue(KeyboardChatRepository.ErrorMsg(msg, null))
                        }
                    }

                    else -> {
                        // Unrecognized exceptions fall through to the default message via the null
                        // code.
                        repository.getErrorMessage(null)
                    }
                }
            }
        }
        // Emit the fallback response so the request is reported as complete.
        repository.answerResults.setValue(Pair(fallbackResponse, false))
    }
}
