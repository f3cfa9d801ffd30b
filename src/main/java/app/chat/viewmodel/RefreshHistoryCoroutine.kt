/*
 * Completes chat history that was left unfinished. Each stored message row is decoded into its
 * item list, and every item not yet ended that has a message id gets its final answer requested
 * from the agent service. The requests for one row run concurrently inside one async job per row.
 * When they return, matching items receive the answer and are marked ended, and the row is written
 * back. After all row jobs are awaited, a successful pass with the flag set reloads the history
 * page through the view model.
 */
package app.chat.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.support.DeviceInfo
import app.chat.support.GsonUtils
import app.network.AgentServices
import chat.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * isNeedRefresh is shared with the caller and is set here; factory supplies the page size and the
 * scope for the follow-up load.
 */
internal suspend fun CoroutineScope.refreshHistoryCoroutine(
    isNeedRefresh: Ref.BooleanRef,
    factory: RecentHistoryViewModel
) {
    runCatching {
        // The device id is sent as uid in every request.
        val eventuallyActuallyBeDeviceId = DeviceInfo.getDeviceId();
        val recentHistoryMessages =
            ChatDatabase.getInstance(AiChatApplication.getInstance()).chatMessageDao().getAll();
        val masterTaskTagList = mutableListOf<Deferred<Any?>>();
        for (mini in recentHistoryMessages) {
            val mergeList = GsonUtils.mergeChatItemList(mini.messageContent);
            // Holds only this row's requests, so their answers are matched only against this row's
            // items.
            val mld = ArrayList<Deferred<ApiResponse<*>>>();
            masterTaskTagList.add(
                async {
                    supervisorScope {
                    // Request the final answer of every unfinished item that already has a message id
                    for (dsad in mergeList) {
                        if (dsad.isEnd) continue;
                        val content = dsad.content;
                        val modelType = dsad.modelType
                        if (content != null) {
                            val msgId = content.msgId
                            if (msgId != null) {
                                val conversationId = content.conversationId
                                if (content.time == null && content.createTime == null) {
                                    // The boxed 0 of the fallback last time (time ?: createTime ?: 0),
                                    // which these requests do not send.
                                    Integer.valueOf(0)
                                }
                                val map = hashMapOf<String, Any?>(
                                    Pair("uid", eventuallyActuallyBeDeviceId),
                                    Pair("msg_id", msgId),
                                )
                                // Image caption requests send only uid and msg_id; every other
                                // model also sends conversation_id, which may be null.
                                if (modelType == ModelType.TYPE_MINI_GPT) {
                                    mld.add(async {
                                        AgentServices.agentStore.streamImageCaption(map)
                                    })
                                } else {
                                    map["conversation_id"] = conversationId
                                    mld.add(async {
                                        // Bard and the listed Gemini types use the V4 result call;
                                        // any other type falls back to V2.
                                        when (dsad.modelType) {
                                            ModelType.TYPE_BARD,
                                            ModelType.TYPE_GEMINI_2_5,
                                            ModelType.TYPE_GEMINI_3_1_LITE,
                                            ModelType.TYPE_GEMINI_3_6_FLASH,
                                            ModelType.TYPE_GEMINI_3_1_PRO -> AgentServices.agentStore.getResultV4(
                                                map
                                            )

                                            else -> AgentServices.agentStore.getResultV2(map)
                                        }
                                    }
                                    )
                                }
                            }
                        }
                    }
                    // A failed request leaves its item unchanged
                    for (child in mld) {
                        // Each await is wrapped, so a failed call, or data that is not a
                        // GetAnswerResponse, skips only that response.
                        runCatching {
                            val done = child.await();
                            if (done.ret == 200) {
                                val found = done.data as GetAnswerResponse?;
                                val findById = found?.msgId
                                for (abc in mergeList) {
                                    // Items without a msgId are skipped, so a response with a null
                                    // id can't match them.
                                    if (abc.content?.msgId != null) {
                                        if (abc.content?.msgId == findById) {
                                            abc.content?.answer = found?.answer
                                            abc.markEnded()
                                            abc.setShowRegenerate(false)
                                        }
                                    }
                                }

                            }
                        }
                    }
                    // The row is rewritten whenever at least one request was made, even if every
                    // response failed and the items are unchanged.
                    if (mld.isNotEmpty()) {
                        val json = Gson().toJson(mergeList);
                        mini.messageContent = json;
                        ChatMessageEntity.insertToDB(mini)
                    }
                    }
                }
            );
        }
        for (b in masterTaskTagList) {
            runCatching {
                // The flag turns true as soon as any row job exists, before its outcome is known,
                // so with no stored rows it keeps the caller's value.
                isNeedRefresh.element = true
                b.await();
            }
        }
    }.onSuccess {
        if (isNeedRefresh.element)
            // The reload runs in the view model's own scope on the IO dispatcher, not in the
            // receiver scope.
            factory.viewModelScope.launch(Dispatchers.IO) {
                // The history screen reloads its lists when lastUpdateTime changes.
                factory.lastUpdateTime.postValue(System.currentTimeMillis())
            }
    }
}
