/*
 * Wraps EventTask.execute() in a suspend lambda, so nothing runs until the caller invokes it.
 */
package com.lansalix.ai.chat.ui.viewmodel

import tasks.EventTask

fun ChatViewModel.DelayCoroutine(): suspend () -> Unit = {
    EventTask.execute()
}
