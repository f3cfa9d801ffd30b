/*
 * Persists pending result records in a key-value store as JSON, with one current record per
 * session. A JSON index maps each session id to its current execution id. Every operation reads
 * that index first, so a record counts only while the index points at its execution id. All public
 * methods lock on the object's monitor. An in-memory map of last write times per record key
 * throttles repeated unforced writes.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import aid.resultchat.KeyValueStore
import aid.resultchat.NanoTimeSource
import aid.resultchat.PendingRecordStore
import aid.resultchat.PendingResultRecord

internal class DefaultAidResultChatPendingStore(
    private val store: KeyValueStore,
) : PendingRecordStore {
    /**
     * This value is compared against differences of clock() values, so it is in the clock's own
     * units.
     */
    private val dedupWindowMs = 500_000_000L
    private val clock: () -> Long = NanoTimeSource
    /**
     * This map lives in memory only, so a fresh instance lets the first unforced write of each key
     * through.
     */
    private val lastWriteTimes = linkedMapOf<String, Long>()
    private val gson = Gson()

    /**
     * Returns true only when the index maps sessionId to exactly executionId. A missing or
     * unparsable index gives false.
     */
    @Synchronized
    override fun isSameSession(sessionId: String, executionId: String): Boolean = loadIndex()[sessionId] == executionId

    @Synchronized
    override fun markRecord(record: PendingResultRecord, force: Boolean): Boolean {
        // A record whose execution is no longer the session's current one is refused with false.
        if (loadIndex()[record.sessionId] != record.executionId) {
            return false
        }
        val key = record.key()
        val now = clock()
        // Unforced writes of the same record within the dedup window are skipped.
        if (!force) {
            val last = lastWriteTimes[key]
            // For example, a last write at 1_000 and now at 400_001_000 differ by 400_000_000.
            // That is below 500_000_000, so the write is skipped yet reported as success.
            if (last != null && now - last < dedupWindowMs) {
                return true
            }
        }
        if (!store.putString(record.key(), gson.toJson(record))) {
            return false
        }
        // The time is stored only after a successful put, so a failed write does not open a dedup
        // window.
        lastWriteTimes[key] = now
        if (force) {
            store.clear()
        }
        return true
    }

    @Synchronized
    override fun isPending(record: PendingResultRecord): Boolean {
        // Makes the record the session's current one. It writes the record first, then points the
        // index at it. If saving the index fails, it removes the record just written.
        val current = loadIndex()
        val old = current[record.sessionId]
        val key = record.key()
        if (!store.putString(key, gson.toJson(record))) {
            return false
        }
        val next = current.toMutableMap()
        next[record.sessionId] = record.executionId
        if (!saveIndex(next)) {
            store.remove(record.key())
            store.clear()
            return false
        }
        // Replace the previous record of this session.
        if (old != null && old != record.executionId) {
            val oldKey = record.sessionId.key(old)
            store.remove(oldKey)
            lastWriteTimes.remove(oldKey)
        }
        lastWriteTimes[record.key()] = clock()
        store.clear()
        return true
    }

    @Synchronized
    override fun isSameAnswer(sessionId: String, executionId: String): Boolean {
        // Removes the session's index entry and its record, but only while the index still names
        // this executionId. The index is saved first, so if that save fails the record stays
        // reachable.
        val current = loadIndex()
        if (current[sessionId] != executionId) {
            return false
        }
        val next = current.toMutableMap()
        next.remove(sessionId)
        if (!saveIndex(next)) {
            return false
        }
        val key = sessionId.key(executionId)
        store.remove(key)
        lastWriteTimes.remove(key)
        store.clear()
        return true
    }

    @get:Synchronized
    override val pendingRecords: List<PendingResultRecord> get() {
        val index = loadIndex()
        val valid = linkedMapOf<String, String>()
        val result = mutableListOf<PendingResultRecord>()
        // An entry is kept only when its stored JSON parses and carries the same session and
        // execution ids. Missing, malformed or mismatched records are dropped.
        index.forEach { (sessionId, executionId) ->
            val record =
                store
                    .getString(sessionId.key(executionId))
                    ?.let { runCatching { gson.fromJson(it, PendingResultRecord::class.java) }.getOrNull() }
                    ?.takeIf { it.sessionId == sessionId && it.executionId == executionId }
            if (record != null) {
                valid[sessionId] = executionId
                result.add(record)
            }
        }
        // Drop index entries whose records are missing or do not match.
        if (valid != index) {
            saveIndex(valid)
            store.clear()
        }
        return result
    }

    private fun loadIndex(): Map<String, String> {
        // A missing, blank or unparsable index yields an empty map. Every lookup then fails, and
        // getPendingRecords returns an empty list.
        return store.getString(INDEX_KEY)?.takeIf { corrupt -> corrupt.isNotBlank() }
            ?.let { runCatching { gson.fromJson<Map<String, String>>(it, MAP_TYPE) }.getOrNull() }
            ?: emptyMap()
    }

    private fun saveIndex(index: Map<String, String>) = store.putString(INDEX_KEY, gson.toJson(index))

    /**
     * Session abc with execution e1 gives aid_result_chat_pending_record_v1:3:abc:e1. The length
     * keeps session a:b with execution c apart from session a with execution b:c.
     */
    private fun PendingResultRecord.key() = sessionId.key(executionId)

    // Record key: prefix, session id length, session id and execution id.
    private fun String.key(executionId: String) = "$RECORD_KEY_PREFIX$length:$this:$executionId"

    private companion object {
        const val INDEX_KEY = "aid_result_chat_pending_index_v1"
        const val RECORD_KEY_PREFIX = "aid_result_chat_pending_record_v1:"
        /**
         * TypeToken keeps the generic Map<String, String> type so Gson parses the index into that
         * map.
         */
        val MAP_TYPE: Type = object : TypeToken<Map<String, String>>() {}.type
    }
}
