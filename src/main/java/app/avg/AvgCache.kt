/*
 * Holds a process-wide task id map and pending and completed task lists.
 */
package app.avg

/**
 * AVG 系统内存缓存
 */
object AvgCache {

    val taskIdMap: HashMap<String, Long> = HashMap()

    val pendingTasks: ArrayList<Long> = ArrayList()

    val completedTasks: ArrayList<Long> = ArrayList()

    /** Request ids the user cancelled; a poll that finds its id here stops without a result. */
    val cancelledRequests: HashSet<String> = HashSet()
}
