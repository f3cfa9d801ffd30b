/*
 * Loads chat history from the Room database in pages, filtered by model types and, optionally,
 * chat model types, and publishes the accumulated list through LiveData. loadHistory uses
 * PagingState.isLoading to stop loads from overlapping, queries on the IO dispatcher from a time
 * and row-id anchor, optionally repairs rows first, drops deleted rows, and merges the result on
 * the main thread. A reset that arrives during a load is kept as a PendingReload and runs once
 * that load ends, whether it succeeded or failed. reloadHistory picks a page size so that a reset
 * keeps as many rows as are already shown.
 */
package app.chat.viewmodel

import aid.resultchat.backfillDesignGalleryImages
import chat.local.dao.findByRowId
import chat.local.dao.queryMessages
import chat.local.dao.queryMessagesWithChatTypes
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import aid.resultchat.ChatRepository
import app.chat.support.AnalyticsUtils
import app.chat.support.GsonUtils
import chat.MessageType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.tencent.mmkv.MMKV
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 处理按模型类型分组的历史消息分页加载。
 */
class HistoryTypePagingViewModel : ViewModel() {

    /**
     * Holds the merged list across pages; the next page's rows are placed ahead of the rows
     * already here.
     */
    val messages = MutableLiveData<List<ChatMessageEntity>>()
    var pendingReload: PendingReload? = null
    val pagingState = PagingState(Long.MAX_VALUE, Long.MAX_VALUE, true, false,
        emptyList(), emptyList())

    fun loadHistory(modelTypes: List<String>, chatModelTypes: List<String>, reset: Boolean, limit: Int) {
        if (modelTypes.isEmpty()) return

        // While a load runs, only the latest reset request is remembered; non-reset requests are
        // simply dropped.
        if (pagingState.isLoading) {
            if (reset) pendingReload = PendingReload(modelTypes, chatModelTypes, limit)
            return
        }

        // Paging stops once hasMore is false, but a reset always goes through.
        if (!reset && !pagingState.hasMore) return

        pagingState.modelTypes = modelTypes
        pagingState.chatModelTypes = chatModelTypes
        pagingState.isLoading = true
        if (reset) pagingState.hasMore = true

        val isDesignMode = chatModelTypes.isNotEmpty()

        viewModelScope.launch(Dispatchers.IO) {
            val nextMessages = runCatching {
                val db = ChatDatabase.factory.getDatabase(AiChatApplication.AppHolder.getInstance())
                val dao = db.getChatMessageDao()

                // 包含个性化设计类型时，查询前先在事务中执行数据补齐
                if (isDesignMode && modelTypes.contains("TYPE_PERSONALIZED_DESIGN")) {
                    val repository = ChatRepository(db)
                    db.withTransaction { repository.backfillDesignGalleryImages() }
                }

                // A reset ignores the stored anchor and passes Long.MAX_VALUE for both values, the
                // same ones PagingState starts with.
                val last = if (reset) Long.MAX_VALUE else pagingState.lastMessageTime
                val lastId = if (reset) Long.MAX_VALUE else pagingState.lastMessageId

                if (isDesignMode) {
                    dao.queryMessagesWithChatTypes(modelTypes, chatModelTypes, last, lastId, limit)
                } else {
                    dao.queryMessages(modelTypes, last, lastId, limit)
                }
            }.getOrElse { e ->
                // 查询失败：重置加载状态并处理挂起的重载，避免后续加载被卡住
                withContext(Dispatchers.Main) {
                pagingState.isLoading = false
                // After a failed next-page load, hasMore is set to true so a later call can retry
                // from the same anchor.
                if (!reset) pagingState.hasMore = true
                if (pendingReload != null) {
                    val pending = pendingReload!!
                    pendingReload = null
                    loadHistory(pending.modelTypes, pending.chatModelTypes, true, pending.limit)
                }
                }
                reportPagingResult(
                    if (messages.value.isNullOrEmpty()) 0 else messages.value!!.size,
                    if (messages.value.isNullOrEmpty()) 0 else messages.value!!.size,
                    pagingState.lastMessageTime.toString(),
                    "${e.message}----${Log.getStackTraceString(e)}"
                )
                try {
                    // This is wrapped so that a failure inside crash reporting cannot escape the
                    // coroutine.
                    CrashReporter.getInstance().recordException(e)
                } catch (ignored: Throwable) {
                }
                return@launch
            }

            // 设计模式下，对状态为 "3" 的消息重新解析内容，满足条件时回写状态与图片路径
            if (isDesignMode) {
                val dao = ChatDatabase.factory.getDatabase(AiChatApplication.AppHolder.getInstance()).getChatMessageDao()
                // Only rows with picDesc "3" are re-read from the database by rowId, and their
                // stored content is parsed again.
                nextMessages.filter { it.picDesc == "3" }.forEach { dbEntity ->
                    val rawMessage = dao.findByRowId(dbEntity.rowId) ?: return@forEach
                    val parsed = GsonUtils.mergeChatItemList(rawMessage.messageContent)
                    // The first parsed item qualifies only if its status is "3", its msgId is not
                    // blank, and it is either a still-loading answer or an error.
                    val ans = parsed.getOrNull(0)?.takeIf {
                        it.content?.generateStatus == "3" && !it.content!!.msgId.isNullOrBlank() &&
                         ((it.type == MessageType.TYPE_ANSWER && it.isLoading) || it.type == MessageType.TYPE_ERROR)
                    }
                    if (ans != null) {
                        rawMessage.resolveMessages(parsed)
                        // 将解析后的字段回写到当前列表中的实体
                        dbEntity.picDesc = rawMessage.picDesc
                        dbEntity.imagePathList = rawMessage.imagePathList
                    }
                }
            }

            // 过滤已删除的消息
            val deletedIds = ChatMessageEntity.loadDeletedPhotoIds().toSet()
            val currentNextMessages = nextMessages.filterNot { it.rowId in deletedIds }

            withContext(Dispatchers.Main) {
                // A reset replaces the list. Otherwise distinctBy keeps the first occurrence, so
                // for a duplicate rowId the new page's copy wins over the old one.
                val finalMessages = if (reset) {
                    currentNextMessages.toList()
                } else {
                    (currentNextMessages + (messages.value ?: emptyList())).distinctBy { it.rowId }
                }

                val beforeCount = if (messages.value.isNullOrEmpty()) 0 else messages.value!!.size
                messages.value = finalMessages

                // 更改锚点进行下一页拉取
                nextMessages.firstOrNull()?.let { 
                    pagingState.lastMessageTime = it.timeStamps
                    pagingState.lastMessageId = it.rowId
                }

                // This also counts deleted rows. With limit 20, if 20 rows come back and 2 of them
                // are deleted, only 18 are shown but hasMore stays true.
                pagingState.hasMore = nextMessages.size >= limit
                pagingState.isLoading = false

                if (!pagingState.hasMore) {
                    reportPagingResult(
                        beforeCount,
                        finalMessages.size,
                        pagingState.lastMessageTime.toString()
                    )
                }

                // 加载期间若有新的重载请求，则立即执行
                if (pendingReload != null) {
                    // The pending reset is cleared before it runs, so the nested call can store a
                    // new one.
                    val pending = pendingReload!!
                    pendingReload = null
                    loadHistory(pending.modelTypes, pending.chatModelTypes, true, pending.limit)
                }
            }
        }
    }

    fun reloadHistory(modelTypes: List<String>, chatModelTypes: List<String>) {
        // When the types are unchanged, the reload limit is the current list size with a floor of
        // 20. For example, 45 rows shown leads to a limit of 45, and 5 rows shown leads to 20.
        // When the types change, the limit is 20.
        val requiredLimit = if (pagingState.modelTypes == modelTypes && pagingState.chatModelTypes == chatModelTypes) {
            Math.max(
                20,
                if (messages.value.isNullOrEmpty()) 0 else messages.value!!.size
            )
        } else {
            20
        }
        loadHistory(modelTypes, chatModelTypes, true, requiredLimit)
    }

    private companion object {
        fun reportPagingResult(before: Int, after: Int, date: String, errorCode: String = "") {
            val bundle = Bundle().apply {
                // Reads a stored integer, falling back to the given default when the key is
                // absent.
                putString("title", MMKV.defaultMMKV().getInt("first_install_version_code", -9527).toString())
                putString("status", if (before == after) "true" else "false")
                putString("value", "$before----$after")
                putString("date", date)
                putString("error_code", errorCode)
            }
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_data_logo")
        }
    }

    /**
     * Mutable state that loadHistory and reloadHistory share; toString leaves out the timestamp
     * and both type lists.
     */
    data class PagingState(
        var lastMessageTime: Long, var lastMessageId: Long,
        var hasMore: Boolean, var isLoading: Boolean,
        var modelTypes: List<String>, var chatModelTypes: List<String>
    ) {
        override fun toString(): String =
            "PagingState(lastMessageId=$lastMessageId, hasMore: $hasMore, isLoading: $isLoading)"
    }

    /**
     * Holds the arguments of a reset that was requested while a load was running.
     */
    data class PendingReload(
        val modelTypes: List<String>,
        val chatModelTypes: List<String>,
        val limit: Int
    )
}
