/*
 * The chat message id each video filter request belongs to, keyed by request id: the request ->
 * message map the generate tasks fill (AvgCache.taskIdMap), read when a result screen opens.
 */
package avggen

import app.avg.AvgCache

object ResultMessageIds {
    val ids: HashMap<String, Long>
        get() = AvgCache.taskIdMap
}
