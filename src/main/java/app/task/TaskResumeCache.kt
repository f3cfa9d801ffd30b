/*
 * The video requests whose result is still to be fetched, each mapped to the history row that
 * waits for it. It is AvgCache's task id map: the video task writes its result into the row it
 * finds there (AvgGenerateTask.saveResultEntity).
 */
package app.task

import app.avg.AvgCache

object TaskResumeCache {
    val pendingMessageIds: HashMap<String, Long>
        get() = AvgCache.taskIdMap
}
