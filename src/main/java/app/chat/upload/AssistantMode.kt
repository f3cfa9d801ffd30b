/*
 * The scenes the chat input can switch into: the writing, language, social-media, real-time and
 * math assistants that take plain text, and the PDF, web-page and YouTube scenes that first take
 * an upload or a link. A scene travels between screens as its ordinal ("key_scene_chat").
 * titleRes is the scene's name (the scene list, the scene header and the scene's click and show
 * events).
 */
package app.chat.upload

import com.lansalix.ai.chat.assistant.robot.R

enum class AssistantMode(@JvmField val titleRes: Int) {
    LanguageTeacher(R.string.scene_language_teacher),
    SocialMedia(R.string.social_media),
    WritingAssistant(R.string.scene_writing_assistant),
    RealTimeQA(R.string.scene_real_time_qa),
    MathMaster(R.string.scene_math_master),
    PDF(R.string.pdf_title),
    Web(R.string.weblink_title),
    YouTuBe(R.string.youtube_title),
}
