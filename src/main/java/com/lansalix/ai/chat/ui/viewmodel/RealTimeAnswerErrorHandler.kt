/*
 * Reports a failed answer request: shows the exception message, passes it to handleRequestError,
 * and logs the failure with an error code taken from the HTTP status or, otherwise, from the
 * sanitized message, falling back to "unknown".
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context
import retrofit2.HttpException
import util.TextUtils

internal suspend fun ChatViewModel.RealTimeAnswerErrorHandler(
    throwable: Throwable,
    chatViewModel: ChatViewModel,
    context: Context,
    question: String,
    isMultipleTurns: Boolean
) {
    throwable.message?.let { stringEvents.value = it }
    handleRequestError(context, throwable)
    val errorCode = when (throwable) {
        is HttpException -> throwable.code().toString()
        else -> (TextUtils.sanitize(throwable.message ?: "unknown") ?: "unknown")
    }
    logQuestionFailed("gpt4omini", "websearch", errorCode, question, isMultipleTurns = isMultipleTurns)
}
