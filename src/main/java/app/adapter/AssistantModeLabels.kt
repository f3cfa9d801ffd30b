/*
 * The icon and the name the scene list shows for each chat scene.
 */
package app.adapter

import app.chat.upload.AssistantMode
import com.lansalix.ai.chat.assistant.robot.R

/**
 * A drawable resource per scene; the when has no else branch, so a new AssistantMode entry will
 * not compile until it gets an icon here.
 */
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

/**
 * The mode's own titleRes, passed through unchanged under the name the scene list reads.
 */
val AssistantMode.title: Int
    get() = titleRes
