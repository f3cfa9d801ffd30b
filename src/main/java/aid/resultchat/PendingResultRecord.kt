/*
 * The pending-store code names one stored in-flight execution PendingResultRecord; it is the same
 * record as AidResultChatPendingRecord, which PendingRecordStore declares.
 */
package aid.resultchat

typealias PendingResultRecord = AidResultChatPendingRecord
