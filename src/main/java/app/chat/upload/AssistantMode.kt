/*
 * The scenes the chat input can switch into: the writing, language, social-media, real-time and
 * math assistants that take plain text, and the PDF, web-page and YouTube scenes that first take
 * an upload or a link. A scene travels between screens as its ordinal ("key_scene_chat").
 */
package app.chat.upload

enum class AssistantMode {
    LanguageTeacher,
    SocialMedia,
    WritingAssistant,
    RealTimeQA,
    MathMaster,
    PDF,
    Web,
    YouTuBe,
}
