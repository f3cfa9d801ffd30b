/*
 * The names the video history list reads a stored answer by. An answer is one chat row
 * (chat.ChatItem) of a history message; its answer and function types are the row's MessageType,
 * which tells the video tools apart (TV news, image to video, animate photo, filter to image).
 */
package app.chat.answer

import chat.ChatItem
import chat.MessageType

typealias ChatAnswer = ChatItem

/** The video tools' row types, under the names the history list matches them by. */
object AnswerType {
    val TYPE_AVG_TV_NEWS = MessageType.TYPE_AVG_TV_NEWS
    val TYPE_AVG_IMAGE_2_VIDEO = MessageType.TYPE_AVG_IMAGE2VIDEO
    val TYPE_AVG_ANIMATE_PHOTO = MessageType.TYPE_AVG_ANIMATE_PHOTO

    /** The AI video generator's filter (AiFilterRequestUtil.createAvgFilterTask writes it). */
    val TYPE_AVG_FILTER_2_IMAGE = MessageType.TYPE_AVG_FILTER
}

/**
 * The row types by the function key their result screen opens with: "func_avg_tv_news",
 * "func_avg_xmas" (the image-to-video task AvgRequestUtil.createTask runs) and "func_apg_animate"
 * (the photo animation, AiFilterRequestUtil.getAnimatePhotoResult).
 */
object FuncType {
    val FUNC_AVG_TV_NEWS = MessageType.TYPE_AVG_TV_NEWS
    val FUNC_AVG_XMAS = MessageType.TYPE_AVG_IMAGE2VIDEO

    /** The animated photo of the video generator, whose result also opens as "func_avg_xmas". */
    val FUNC_AVG_XMAS_CARD = MessageType.TYPE_AVG_ANIMATE_PHOTO
    val FUNC_APG_ANIMATE = MessageType.TYPE_ANIMATE_PHOTO

    @JvmStatic
    fun isVideo(type: MessageType?): Boolean = MessageType.isVideoType(type)
}
