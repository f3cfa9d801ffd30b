/*
 * Shows the error for an HTTP status code when one is present; with no code, hands the throwable
 * to handleRequestError instead.
 */
package chat.viewmodel

import android.content.Context

suspend fun failureHandler(code: Int?, viewModel: ChatViewModel, context: Context, t: Throwable?) {
    if (code != null) {
        viewModel.showErrorForCode(context, code)
    } else {
        viewModel.handleRequestError(context, t)
    }
}
