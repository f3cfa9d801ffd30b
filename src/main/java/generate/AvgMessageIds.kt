/*
 * The message id each AI video request belongs to, keyed by request id. The video task writes it
 * when a request is accepted (AvgCache.taskIdMap); result screens read it to open the right chat
 * message.
 */
package generate

import app.avg.AvgCache

object AvgMessageIds {
    /** Request id -> chat message id; the same map the video task fills. */
    val taskMsgIds: HashMap<String, Long>
        get() = AvgCache.taskIdMap
}
