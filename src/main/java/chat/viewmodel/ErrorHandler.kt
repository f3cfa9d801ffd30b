/*
 * Forwards a possibly null code to the view model's showErrorForCode.
 */
package chat.viewmodel

import android.content.Context

suspend fun errorHandler(viewModel: ChatViewModel, context: Context, code: Int?) {
    viewModel.showErrorForCode(context, code)
}
