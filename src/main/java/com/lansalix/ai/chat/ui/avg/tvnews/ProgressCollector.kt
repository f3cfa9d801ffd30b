/*
 * Turns each emitted progress map into the current task's progress, looked up by the activity's
 * task id, and writes 5 when the entry is missing.
 */
package com.lansalix.ai.chat.ui.avg.tvnews

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector<T>(
    private val activity: TvNewsActivity,
    private val progress: MutableIntState
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val progressMap = value as HashMap<*, *>
        val taskProgress = progressMap[activity.taskId] as Int?
        progress.intValue = taskProgress ?: 5
    }
}
