/*
 * Stores pending chat records and checks them. The id comparisons take nullable values, so each
 * implementation decides how a missing session or answer id matches.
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
        left: String?,
        right: String?,
    ): Boolean

    fun isSameAnswer(
        left: String?,
        right: String?,
    ): Boolean
}
