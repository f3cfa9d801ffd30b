/*
 * Writes the activity's taskId entry from each received progress map into progress, falling back
 * to 5 when absent.
 */
package com.lansalix.ai.chat.ui.avg.image2video


import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector constructor(
    private val activity: Image2VideoActivity,
    private val progress: androidx.compose.runtime.MutableIntState) : FlowCollector<HashMap<String, Int>> {

    override suspend fun emit(value: HashMap<String, Int>) {
        val progressValue = value[activity.taskId]
        progress.intValue = progressValue ?: 5
    }

}
