/*
 * Passes a link-answer error code, which may be null, to showErrorForCode.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context

internal suspend fun ChatViewModel.linkAnswerErrorHandlerCoroutine(
    from: Context,
    code: Int?
) {
    showErrorForCode(from, code)
}
