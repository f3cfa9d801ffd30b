/*
 * Keeps the saved chat history list for the recent-chats screen, loading, refreshing and deleting
 * stored conversations. getAllHistoryMessage reads every ChatMessageEntity on the IO dispatcher,
 * sorts them newest first, drops those with no messages, and posts the result to historyMessages
 * on the main thread. refreshHistoryMessage re-requests answers for unfinished messages, writes
 * them back into each conversation's JSON, and then calls getAllHistoryMessage.
 * deleteHistoryMessage removes a conversation, reloads the list, and deletes image files the
 * conversation referenced.
 */
package com.lansalix.ai.chat.ui.viewmodel

import chat.local.dao.update
import chat.local.dao.all
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.getChatApi
import app.chat.ui.ChatItem
import app.chat.ui.ModelType
import com.alvatra.keyboard.Util.KeyboardUtils
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import app.chat.support.getInstallationId

class RecentViewModel : ViewModel() {

    /**
     * Installed only in the GlobalScope launch of refreshHistoryMessage, so an uncaught failure
     * there ends without reaching the default handler.
     */
    class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        // Failures of the background refresh are ignored.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * Holds the sorted, filtered conversations; it is assigned only on the main thread.
     */
    val historyMessages = MutableLiveData<List<ChatMessageEntity>>()

    val exceptionHandler = SilentExceptionHandler()

    fun getAllHistoryMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val database = ChatDatabase.getDatabase(AiChatApplication.instance)
                database.messageDao().all
            }.onSuccess {
                // The pattern must match the stored date text. Any date that fails to parse makes
                // the sort throw, and the catch below falls back to the unsorted list.
                val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH)
                val sortByDateList = try {
                    it.sortedWith { o1, o2 ->
                        val date1 = sdf.parse(o1.date)
                        val date2 = sdf.parse(o2.date)
                        when {
                            // Putting the earlier date after the later one gives newest first. For
                            // example, 01/02/2024 sorts ahead of 01/01/2024. A null parse result
                            // falls to -1.
                            date1?.before(date2) == true -> 1
                            date1?.equals(date2) == true -> 0
                            else -> -1
                        }
                    }
                } catch (e: Exception) {
                    null
                } ?: it
                // Keep only conversations that contain at least one message
                val sortByListWithData = sortByDateList.filter { item ->
                    var result: Boolean
                    try {
                        // Content that fails to parse counts as empty, so the conversation is
                        // hidden rather than failing the whole load.
                        result = Gson().fromJson<List<ChatItem>>(
                            item.content,
                            object : TypeToken<List<ChatItem>>() {}.type
                        ).isNotEmpty()
                    } catch (e: Exception) {
                        result = false
                    }
                    return@filter result
                }
                // LiveData.value may only be set on the main thread, so the IO coroutine switches
                // context before assigning.
                withContext(Dispatchers.Main) {
                    historyMessages.value = sortByListWithData.toMutableList()
                }
            }
        }
    }

    fun refreshHistoryMessage() {
        // Unlike the other methods, this runs in GlobalScope, so it is not cancelled when the
        // ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO + KeyboardUtils.newJob() + exceptionHandler) {
            runCatching {
                val uid = getInstallationId()
                val database =
                    ChatDatabase.getDatabase(AiChatApplication.instance)
                val messages = database.messageDao().getAllMessages()
                // Starts one async job per stored conversation. A content string that fails to
                // parse here throws out of runCatching, which skips the reload at the end.
                val deferredResult = messages.map {
                    val rawMsgs = Gson().fromJson<List<ChatItem>>(
                        it.content,
                        object : TypeToken<List<ChatItem>>() {}.type
                    )
                    val deferred = mutableListOf<Deferred<ApiResponse<GetAnswerResponse>>>()
                    // supervisorScope keeps one failed request from cancelling its sibling
                    // requests; each failure surfaces only when that request is awaited below.
                    async { supervisorScope {

                        rawMsgs.forEach {
                            // Only messages not yet ended and carrying a response msgId are
                            // requested again.
                            if (it.isEnd) {
                                return@forEach
                            }
                            val resp = it.response ?: return@forEach
                            val msgId: String = resp.msgId ?: return@forEach

                            val cipherKey: String
                            val cipherKeyV2: String
                            // Falls back from time to createTime and then to 0, so the key and
                            // last_time are always set.
                            val lastTime: Number = resp.time ?: resp.createTime ?: 0
                            val conversationId: String? = resp.conversationId
                            // With a conversation id, the V2 key adds it as a prefix. Without one,
                            // both keys are the same string, which is then hashed two different
                            // ways below.
                            if (conversationId != null) {
                                cipherKeyV2 =
                                    "${conversationId}${lastTime}${msgId}${uid}${CipherUtils.getCipherKeyFromJNI()}"
                                cipherKey =
                                    "${lastTime}${msgId}${uid}${CipherUtils.getCipherKeyFromJNI()}"
                            } else {
                                cipherKey =
                                    "${lastTime}${msgId}${uid}${CipherUtils.getCipherKeyFromJNI()}"
                                cipherKeyV2 = cipherKey
                            }
                            val genMd5V2 = CipherUtils.md5(cipherKeyV2.toByteArray(Charsets.UTF_8))
                            val md5 = CipherUtils.convertCommonCipherKey(cipherKey.toByteArray())
                            val params = HashMap<String, Any>()
                            // TYPE_MINI_GPT sends the hash of the key without conversation_id.
                            // Every other model type sends the V2 hash and the conversation id
                            // when present.
                            if (it.modelType == ModelType.TYPE_MINI_GPT) {
                                params["uid"] = uid
                                params["msg_id"] = msgId
                                params["last_time"] = lastTime
                                params["md5"] = md5
                                val deferBard = async {
                                    getChatApi().imageCaptionStream(
                                        params
                                    )
                                }
                                deferred.add(deferBard)
                            } else {
                                params["uid"] = uid
                                params["msg_id"] = msgId
                                if (conversationId != null) {
                                    params["conversation_id"] = conversationId
                                }
                                params["last_time"] = lastTime
                                params["md5"] = genMd5V2
                                val deferBardV2 = async {
                                    // TYPE_BARD goes to getResultV4; all remaining types go to
                                    // getResultV2.
                                    if (it.modelType == ModelType.TYPE_BARD) {
                                        getChatApi().getResultV4(params)
                                    } else {
                                        getChatApi().getResultV2(params)
                                    }
                                }
                                deferred.add(deferBardV2)
                            }
                        }
                        // Awaits in request order; a failed or non-200 answer leaves its message
                        // unchanged.
                        deferred.forEach {
                            runCatching {
                                val answer = it.await()
                                if (answer.ret == 200) {
                                    val msgId = answer.data?.msgId
                                    rawMsgs.forEach { rawMsg ->
                                        if (rawMsg.response?.msgId != null && rawMsg.response?.msgId == msgId) {
                                            rawMsg.response?.answer = answer.data?.answer
                                            rawMsg.isEnd = true
                                            rawMsg.isShowRegenerate = false
                                        }
                                    }
                                }
                            }
                        }

                        // Here `it` is the conversation entity again, not a chat item. It is
                        // rewritten only if at least one request was started, even when none
                        // succeeded.
                        if (deferred.isNotEmpty()) {
                            it.content = Gson().toJson(rawMsgs)
                            ChatDatabase.getDatabase(AiChatApplication.instance)
                                .messageDao().update(it)
                        }
                    } }
                }
                // Waits for every conversation so the reload below sees all updates; individual
                // failures are ignored.
                deferredResult.forEach { defer ->
                    runCatching {
                        defer.await()
                    }
                }
            }.apply {
                // Reloads the list only if loading and parsing finished without throwing.
                if (this.isSuccess) {
                    getAllHistoryMessage()
                }
            }
        }
    }

    fun deleteHistoryMessage(entity: ChatMessageEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val database =
                    ChatDatabase.getDatabase(AiChatApplication.instance)
                database.messageDao().delete(entity)
            }.apply {
                if (this.isSuccess) {
                    // Starts a separate reload coroutine, so the list may refresh before the image
                    // files below are deleted.
                    getAllHistoryMessage()

                    // Remove image files referenced by the deleted conversation
                    runCatching {
                        // Parses the deleted entity's own content, which is still in memory after
                        // the row is gone. A parse failure only skips the file cleanup.
                        val rawMsgs = Gson().fromJson<List<ChatItem>>(
                            entity.content,
                            object : TypeToken<List<ChatItem>>() {}.type
                        )

                        rawMsgs.forEach {
                            val resp = it.response
                            val imagePath = resp?.imagePath
                            if (TextUtils.isEmpty(imagePath).not()) {
                                // The result of delete is ignored, so a missing file is skipped
                                // silently.
                                File(imagePath!!).delete()
                            }
                        }
                    }

                }
            }
        }
    }
}
