/*
 * The icon and the name the scene list shows for each chat scene.
 */
package app.adapter

import app.chat.upload.AssistantMode
import com.lansalix.ai.chat.assistant.robot.R

val AssistantMode.iconRes: Int
    get() = when (this) {
        AssistantMode.LanguageTeacher -> R.drawable.ic_chat_scene_teacher
        AssistantMode.SocialMedia -> R.drawable.ic_chat_scene_social
        AssistantMode.WritingAssistant -> R.drawable.ic_chat_scene_writing
        AssistantMode.RealTimeQA -> R.drawable.ic_chat_scene_realtime
        AssistantMode.MathMaster -> R.drawable.ic_chat_scene_math
        AssistantMode.PDF -> R.drawable.ic_chat_scene_pdf
        AssistantMode.Web -> R.drawable.ic_chat_scene_weblink
        AssistantMode.YouTuBe -> R.drawable.ic_chat_scene_youtube
    }

val AssistantMode.title: Int
    get() = when (this) {
        AssistantMode.LanguageTeacher -> R.string.scene_language_teacher
        AssistantMode.SocialMedia -> R.string.social_media
        AssistantMode.WritingAssistant -> R.string.scene_writing_assistant
        AssistantMode.RealTimeQA -> R.string.scene_real_time_qa
        AssistantMode.MathMaster -> R.string.scene_math_master
        AssistantMode.PDF -> R.string.pdf_title
        AssistantMode.Web -> R.string.weblink_title
        AssistantMode.YouTuBe -> R.string.youtube_title
    }
