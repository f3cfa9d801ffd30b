/*
 * Bridges a Play services Task to a coroutine: when the task completes, the wrapped continuation
 * resumes with the task's result, which may be null.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskCompleteListener<TResult>(private val continuation: Continuation<TResult?>) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            continuation.resume(task.result)
        } else {
            continuation.resumeWithException(task.exception ?: CancellationException("Task was cancelled"))
        }
    }
}
