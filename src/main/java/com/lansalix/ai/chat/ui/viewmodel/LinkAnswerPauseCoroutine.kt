/*
 * Suspends until PendingTaskAwaiter.await returns, pausing link-answer handling.
 */
package com.lansalix.ai.chat.ui.viewmodel

import yb.PendingTaskAwaiter

internal suspend fun ChatViewModel.linkAnswerPauseCoroutine() {
    PendingTaskAwaiter.await()
}
