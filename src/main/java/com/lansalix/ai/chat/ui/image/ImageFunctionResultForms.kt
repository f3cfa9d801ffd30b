/*
 * The names ImageFunctionResultActivity reads its catalogs and stores by, in this version's
 * classes: the colour filter screen's styles, the image styles of the shared app view model, the
 * hairstyle catalog (female list first, male list as the extra styles), the AI filter list cache
 * (FilterCacheBean whose json holds the FilterBean categories of FilterSubBean styles), and the
 * result chat store (ChatRepository) that a personalized design's votes are synced into.
 */
package com.lansalix.ai.chat.ui.image

import aid.resultchat.ChatRepository
import androidx.lifecycle.LiveData
import app.chat.viewmodel.SubscriptionViewModel
import app.filter.FilterBean
import app.filter.FilterCacheBean
import app.filter.FilterSubBean
import app.hairstyle.ui.HairStyle
import app.hairstyle.ui.HairstyleServerData
import chat.local.dao.ChatLocalDao
import chat.result.ChatSnapshot
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.ImageStyle
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity

/** The colour filter screen's (filter id, title string resource) pairs, in its options order. */
fun ApeFilterActivity.FilterHelper.getFilterStyles(): List<Pair<Int, Int>> = buildFilterList()

/** The process-wide app view model (the application's mainViewModel). */
fun AiChatApplication.getAppViewModel(): SubscriptionViewModel = appViewModel

/** The image generator's style list, posted by the style list request. */
val SubscriptionViewModel.imageStyles: LiveData<List<ImageStyle>>
    get() = imageStylesLive

fun GetAnswerResponse.getStyleId(): Int? = styleId

fun ImageStyle.getId(): Int = id

fun ImageStyle.getStyle(): String = style

/** The main hairstyle list, searched first. */
val HairstyleServerData.styles: List<HairStyle>
    get() = female

/** The list searched when the main one has no match. */
val HairstyleServerData.extraStyles: List<HairStyle>
    get() = male

val HairStyle.id: Int
    get() = hairstyleId

val HairStyle.name: String
    get() = title

/** The cached filter list response's payload: the JSON text of its categories. */
val FilterCacheBean.data: String
    get() = json

val FilterBean.name: String
    get() = cateName

val FilterBean.filters: List<FilterSubBean>
    get() = categoryList

/** A filter's id, the style id that results store as text. */
val FilterSubBean.id: String
    get() = styleId

val FilterSubBean.name: String
    get() = styleName

/** The screen itself, as the database is opened with it. */
val ImageFunctionResultActivity.activity: ImageFunctionResultActivity
    get() = this

/** The result chat rows of the store. */
val ChatRepository.dao: ChatLocalDao
    get() = messageDao

/** The row id that a result chat is read and rewritten by: its session id. */
val GenerateResultChatMessageEntity.resultId: String
    get() = sessionId

/**
 * Rewrites the messages of one stored result chat with transform (and mirrors it into its
 * history row), as ChatRepository.transactResultChat does. The transform is the screen's
 * snapshot mapper (ExploreTabsOrImageResultMapper), a raw Java function of the snapshot list.
 */
suspend fun ChatRepository.syncResult(
    sessionId: String,
    transform: Function1<*, *>,
): GenerateResultChatMessageEntity? {
    @Suppress("UNCHECKED_CAST")
    val mapper = transform as (List<ChatSnapshot>) -> List<ChatSnapshot>
    return transactResultChat(sessionId, mapper)
}
