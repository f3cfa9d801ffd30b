/*
 * Builds a suspend lambda that routes an error to the given ChatViewModel: showErrorForCode when a
 * code is present, otherwise handleRequestError with the throwable.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context

fun FailureHandlerCoroutine( code: Int?, app: Context, e: Throwable, result: ChatViewModel): suspend () -> Unit = {
    if (code != null) {
        result.showErrorForCode(app, code)
    } else {
        result.handleRequestError(
            app,
            e
        )
    }
}
