/*
 * The filters the history tabs show above their lists, in the order the tabs list them. title is
 * the tab label. The chats each filter covers come from FilterTypes.typesForFilter; the TYPE_
 * names are the same filters under the names that mapping reads them by (ALL is TYPE_UNKNOWN, so
 * it covers no type of its own and ALL merges the types of the other filters; AI_CHAT has no
 * TYPE_ name and covers every type).
 */
package app.adapter

import com.lansalix.ai.chat.assistant.robot.R

enum class FilterType(@JvmField val title: Int) {
    ALL(R.string.history_filter_all),
    AI_CHAT(R.string.history_filter_ai_chat),
    DESIGN(R.string.history_filter_design),
    AI_IMAGE(R.string.ai_image),
    AI_ASSISTANT(R.string.history_filter_ai_assistant),
    REAL_TIME(R.string.history_filter_real_time),
    PDF(R.string.pdf_title),
    WEB(R.string.weblink_title),
    YOUTUBE(R.string.youtube_title),
    MIND_MAP(R.string.history_filter_mind_map),
    VOICE_CHAT(R.string.voice_chat),
    PHOTO_ENHANCE(R.string.photo_enhance),
    AID_DESIGN(R.string.ai_design_templates),
    AI_FILTER(R.string.ai_filter),
    AI_LOGO_MAKER(R.string.ai_logo_maker),
    AI_TATTOO(R.string.ai_tattoo_design),
    AI_SIGNATURE(R.string.ai_signature_maker),
    AI_VIDEO_GENERATOR(R.string.ai_video_generator),
    ANIMATE_PHOTO(R.string.animate_photo);

    companion object {
        @JvmField val TYPE_UNKNOWN = ALL
        @JvmField val TYPE_AAG = AI_IMAGE
        @JvmField val TYPE_AI_AUDIO = VOICE_CHAT
        @JvmField val TYPE_AI_ASSISTANT = AI_ASSISTANT
        @JvmField val TYPE_REAL_AI_SEARCH = REAL_TIME
        @JvmField val TYPE_PDF = PDF
        @JvmField val TYPE_WEB_LINK = WEB
        @JvmField val TYPE_YOUTUBE = YOUTUBE
        @JvmField val TYPE_MIND_MAP = MIND_MAP
        @JvmField val TYPE_PHOTO_EDIT = PHOTO_ENHANCE
        // The design tools' results (TYPE_AID) are the gallery's design filter; the chat tab's design
        // filter holds the personalized design chats (TYPE_LOGO_MAKER_AIGC), which it opens.
        @JvmField val TYPE_AID = AID_DESIGN
        @JvmField val TYPE_AI_FILTER = AI_FILTER
        @JvmField val TYPE_AV_TEXT_TO_VIDEO = AI_VIDEO_GENERATOR
        @JvmField val TYPE_AV_ANIMATE = ANIMATE_PHOTO
        @JvmField val TYPE_LOGO_MAKER = AI_LOGO_MAKER
        @JvmField val TYPE_LOGO_MAKER_TATTOO = AI_TATTOO
        @JvmField val TYPE_LOGO_MAKER_SIGNATURE = AI_SIGNATURE
        @JvmField val TYPE_LOGO_MAKER_AIGC = DESIGN
    }
}
