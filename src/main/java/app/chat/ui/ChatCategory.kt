/*
 * The kinds of conversation the recent-history filter offers, each with its icon, label and the
 * colour of its history badge. key is what the filter stores for an unselected kind.
 */
package app.chat.ui

import com.lansalix.ai.chat.assistant.robot.R

enum class ChatCategory(val key: String, val imageRes: Int, val titleRes: Int, val colorRes: Int) {
    AI_CHAT("ai_chat", R.drawable.ic_history_chat, R.string.history_filter_ai_chat, R.color.chat_history_ai_chat_background),
    AI_IMAGE("ai_image", R.drawable.ic_history_image, R.string.ai_image, R.color.chat_history_ai_image_background),
    AI_ASSISTANT("ai_assistant", R.drawable.ic_history_assistant, R.string.history_filter_ai_assistant, R.color.chat_history_ai_assistant_background),
    REAL_TIME("real_time", R.drawable.ic_history_realtime, R.string.realtime_search_title, R.color.chat_history_real_time_background),
    PDF("pdf", R.drawable.ic_history_pdf, R.string.pdf_title, R.color.chat_history_pdf_background),
    WEB("web", R.drawable.ic_history_web, R.string.weblink_title, R.color.chat_history_web_background),
    YOUTUBE("youtube", R.drawable.ic_history_youtube, R.string.youtube_title, R.color.chat_history_youtube_background),
    MIND_MAP("mind_map", R.drawable.ic_history_mind_map, R.string.history_filter_mind_map, R.color.chat_history_mind_map_background),
}
