/*
 * Names the video history tab (HistoryTypeVideoFragment) reaches its neighbours by: a history
 * row's id and the id its task reports under, the AVG caches, the result and tool screens'
 * launches, the filter lookup and the AI video generator's filter tasks.
 */
package com.lansalix.ai.chat.ui.history.type

import ai.filter.generate.AiFilterGenerateTask
import ai.filter.generate.AiFilterRequestUtil
import android.content.Context
import app.avg.AvgCache
import app.avg.compose.HomeMapCache
import app.chat.generate.TrackModel
import app.filter.FilterBean
import app.filter.FilterSubBean
import chat.ChatItem
import chat.MessageType
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity
import com.lansalix.ai.chat.ui.result.VideoResultActivity
import java.io.File

/** The row's id in the history database. */
val ChatMessageEntity.id: Long
    get() = rowId

/**
 * The id of the row an entry was copied from: the gallery tab's per-image entries keep their
 * message's rowId in lastSyncTime (it holds no time). A row read from the database has 0 there, and
 * its own id is used; otherwise the result is opened under this one, as the gallery tab's click
 * handling does.
 */
val ChatMessageEntity.originId: Long
    get() = lastSyncTime

/** The tool that made an answer row (chat.ChatItem, the row type of ChatAnswer). */
val ChatItem.answerType: MessageType
    get() = type

/** The same type, under the name the result routing reads. */
val ChatItem.funcType: MessageType
    get() = type

/** Request id to history row of the video tasks this process follows. */
val AvgCache.taskMap: HashMap<String, Long>
    get() = taskIdMap

/** Request ids whose polling has ended (cancelled by the user); they are not resumed. */
val AvgCache.finishedIds: Set<String>
    get() = cancelledRequests

/** The home section and resource an answer was made with, or nulls when the cache has none. */
fun HomeMapCache.Companion.selectForAnswer(answer: ChatItem?) =
    HomeMapCache.ResourceSelector.selectForAnswer(answer)

fun VideoResultActivity.Companion.launch(context: Context, videoPath: String, func: String, msgId: Long) =
    open(context, videoPath, func, msgId)

/** Opens the AI filter screen; without a context (a detached fragment) nothing opens. */
fun AiFilterActivity.Companion.launch(context: Context?) {
    if (context != null) {
        start(context)
    }
}

/** The picker's launch for a caller whose context may already be gone. */
fun AIFilterPickerActivity.Companion.launch(
    context: Context?,
    styleId: String?,
    useCase: String?,
    filterList: List<FilterSubBean>?
) {
    if (context == null) return
    launch(context, styleId, useCase, filterList)
}

/** Finds a filter group by category id, else by one of its style ids (see getFilterCategory). */
suspend fun FilterBean.Companion.getFilterCategory(categoryId: String?, filterName: String?): FilterBean? =
    com.lansalix.ai.chat.ui.apg.aifilter.getFilterCategory(categoryId, filterName)

/** The styles of a filter group. */
val FilterBean.filters: List<FilterSubBean>
    get() = categoryList

/** The group's name as the picker tracks it. */
val FilterBean.name: String
    get() = cateName

/** The AI video generator's filter task set to animate a photo (its video branch). */
fun AiFilterRequestUtil.animateTask(): AiFilterGenerateTask =
    createAvgFilterTask().also { it.trackModel = TrackModel.ANIMATE }

/** The AI video generator's filter task for a filtered still image. */
fun AiFilterRequestUtil.filterTask(): AiFilterGenerateTask = createAvgFilterTask()

/** Asks again for the result of a request the task submitted earlier. */
fun AiFilterRequestUtil.queryTask(task: AiFilterGenerateTask, requestId: String, launchBackground: Boolean) {
    if (task.trackModel.chatType == TrackModel.ANIMATE.chatType) {
        getAnimatePhotoResult(task, requestId, launchBackground)
    } else {
        getImageServeResult(task, requestId, launchBackground)
    }
}

/**
 * Submits the request again with the parameters stored with the answer; the request form takes
 * each value as text, and a value left null is not sent.
 */
fun AiFilterGenerateTask.submit(
    params: HashMap<String, Any?>,
    imagePath: File,
    animateImagePath: File?,
    chatFuncId: Long?,
    mediaType: String
) {
    val form = HashMap<String, String>()
    for ((key, value) in params) {
        if (value != null) {
            form[key] = value.toString()
        }
    }
    generate(form, imagePath, animateImagePath, chatFuncId, mediaType)
}
