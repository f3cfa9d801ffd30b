/*
 * Writes the activity's taskId entry from each received progress map into progress, falling back
 * to 5 when absent.
 */
package com.lansalix.ai.chat.ui.avg.image2video

import c2.t1_2

import iu.g_2

class LoadingStateCollector constructor(
    private val activity: Image2VideoActivity,
    private val progress: t1_2) : g_2<HashMap<String, Int>> {

    override suspend fun a(value: HashMap<String, Int>) {
        val progressValue = value[activity.taskId]
        progress.g(progressValue ?: 5)
    }

}
