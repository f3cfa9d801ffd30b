/*
 * Process-wide bookkeeping of the image-edit (ape) tasks, shared by the tasks, the cancel paths and
 * the result screens. pendingMap maps a request id to the pending chat message that stands for it
 * until a result arrives; a cancelled task's pending message is deleted and its id and message are
 * kept in removedKeys and removedValues. cancelledRequestIds holds the ids the user cancelled, so
 * late results of those requests are dropped. records maps a request id to the message id its
 * result is written to. feedbackByPath keeps the like (true) or dislike (false) given to a result
 * image, keyed by the image path.
 */
package app.ape

object ApeTaskStore {

    @JvmField
    val pendingMap: HashMap<String, Long> = HashMap()

    @JvmField
    val removedKeys: ArrayList<String> = ArrayList()

    @JvmField
    val removedValues: ArrayList<Long> = ArrayList()

    @JvmField
    val cancelledRequestIds: HashSet<String> = HashSet()

    @JvmField
    val records: HashMap<String, Long> = HashMap()

    @JvmField
    val feedbackByPath: HashMap<String, Boolean> = HashMap()
}
