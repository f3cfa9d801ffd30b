/*
 * Returns a suspend lambda that passes the error code, even when null, straight to
 * showErrorForCode.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context

fun ChatViewModel.ResultHandlerCoroutine( app: Context, error: Int?): suspend () -> Unit = {
    showErrorForCode(app, error)
}
