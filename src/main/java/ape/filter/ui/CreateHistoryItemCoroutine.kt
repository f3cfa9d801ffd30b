/*
 * Saves a filtered image as a chat history message, then moves on to the result screen. When there
 * is no history id, it builds a new filter ChatItem and wraps it in a new message entity. When
 * there is one, it loads the stored message and updates the item's image path and generate status.
 * In both cases the entity is written to the database before routeNext runs on the main thread.
 */
package ape.filter.ui

import androidx.lifecycle.lifecycleScope
import app.chat.support.GsonUtils
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun ApeFilterActivity.createHistoryItem(fn: FilterItem, output: String) {
    lifecycleScope.launch {
        var entity: ChatMessageEntity
        var item: ChatItem?;
        if (historyId == null) {
            // The request id joins the prefix and the current time in milliseconds, for example
            // filter-12345.
            val id: String = "filter-${System.currentTimeMillis()}";
            item = ChatItem(
                content = GetAnswerResponse(
                    requestId = id,
                    imagePath = output,
                    currentGenerateStatus = "1",
                    localTaskId = fn.id,
                ),
                type = MessageType.TYPE_APE_FILTER,
                modelType = ModelType.TYPE_APE_FILTER
            );
            entity = ChatMessageEntity.create(
                messageTitle = selfActivity.getString(R.string.color_filters),
                messageContent = GsonUtils.toJson(listOf(item))
            );
        } else {
            // The non-null assertion throws if no history message loads, which ends the coroutine
            // before anything is saved or routed.
            entity = BaseComposeActivity.loadHistoryMessage(this@createHistoryItem)!!;
            item = toResultByID(entity);
            item?.content?.imagePath = output
            item?.content?.updateGenerateStatus(1)
            // The content is re-serialized only when an item was found; otherwise the loaded
            // entity is saved unchanged.
            item?.let { entity.messageContent = GsonUtils.toJson(listOf(it)) };
        }
        val mq = entity;
        ChatMessageEntity.insertToDB(mq)
        // The item is routed after the insert call returns, so the saved message comes before the
        // navigation.
        withContext(Dispatchers.Main) { routeNext(item) };
    }
}
