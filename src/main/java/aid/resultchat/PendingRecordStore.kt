/*
 * Stores pending chat records and checks them. The id comparisons take a session id and an
 * execution id, and each implementation decides what a match means for its stored index.
 */
package aid.resultchat

interface PendingRecordStore {
    val pendingRecords: List<AidResultChatPendingRecord>

    fun markRecord(
        record: AidResultChatPendingRecord,
        persist: Boolean,
    ): Boolean

    fun isPending(record: AidResultChatPendingRecord): Boolean

    fun isSameSession(
        left: String,
        right: String,
    ): Boolean

    fun isSameAnswer(
        left: String,
        right: String,
    ): Boolean
}
