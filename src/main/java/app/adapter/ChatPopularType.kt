/*
 * Defines the fixed set of popular feature entries as singleton objects, each pairing a numeric
 * typeId with a string resource for its title. ChatPopularItem.type and the Lottie lookup compare
 * against typeId, and the preference flag key is built from it. The number is therefore the
 * entry's stable identity.
 */
package app.adapter

import android.content.Context
import app.chat.support.getEnglishString
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R

/**
 * typeId values must stay unique across objects, because lookups take the first object whose id
 * matches. titleRes is only resolved when a title is requested.
 */
sealed class ChatPopularType(val typeId: Int, val titleRes: Int) {
    /**
     * Goes through getEnglishString with the caller's context rather than calling
     * context.getString.
     */
    fun getTitle(context: Context): String = getEnglishString(titleRes, context)

    companion object {
        // Uses the application context, so titles can be read where no Activity or Fragment is at
        // hand.
        @JvmStatic
        fun titleOf(i: ChatPopularType) = i.getTitle(AiChatApplication.getInstance())
    }

    /**
     * The objects compare by identity. As subclasses of a sealed class, they let a when over
     * ChatPopularType be checked for exhaustiveness.
     */
    object AiImageGeneratorType: ChatPopularType(1, R.string.ai_image_generator)
    object PdfType: ChatPopularType(2, R.string.pdf_title)
    object RealtimeSearchType: ChatPopularType(3, R.string.realtime_search_title)
    object YoutubeType: ChatPopularType(4, R.string.youtube_title)
    object WeblinkType: ChatPopularType(5, R.string.weblink_title)
    object StartAiKeyboardType: ChatPopularType(6, R.string.start_ai_keyboard)
    object MindMapCreatorType: ChatPopularType(7, R.string.ai_mind_map_creator)
    object PlantIdentifierType: ChatPopularType(8, R.string.ai_plant_identifier)
    object DeepseekType: ChatPopularType(9, R.string.deepseek_title)
    object GrokType: ChatPopularType(10, R.string.grok_title)
    object AppWidgetType: ChatPopularType(11, R.string.app_widget)
    object PhotoEnhanceType: ChatPopularType(12, R.string.photo_enhance)
    object VoiceChatType: ChatPopularType(13, R.string.voice_chat)
    object JaltaRenType: ChatPopularType(14, R.string.space_designer)
    object GardenDesignerType: ChatPopularType(15, R.string.garden_designer)
    object OutdoorDesignerType: ChatPopularType(16, R.string.outdoor_designer)
    object FloorSwapType: ChatPopularType(17, R.string.floor_swap)
    object WallSwapType: ChatPopularType(18, R.string.wall_swap)
    object ReplaceAndAddType: ChatPopularType(19, R.string.aid_replace_add_title)
    object FurnitureRemoverType: ChatPopularType(20, R.string.aid_furniture_remover_title)
    object StyleMatchType: ChatPopularType(21, R.string.style_match)
    object NanoBananaImageType: ChatPopularType(22, R.string.nano_banana_image_creator)
    object AiDorraTraType: ChatPopularType(23, R.string.ai_logo_maker)
    object AiTattooDesignType: ChatPopularType(24, R.string.ai_tattoo_design)
    object AiVideoGeneratorType: ChatPopularType(25, R.string.ai_video_generator)
    object FixOldPhotoType: ChatPopularType(26, R.string.fix_old_photo)
    object HairChangerType: ChatPopularType(27, R.string.hair_changer)
    object ColorFiltersType: ChatPopularType(28, R.string.color_filters)
    object AiFilterType: ChatPopularType(29, R.string.ai_filter)
    /**
     * Ids are not contiguous: nothing uses 31 or 32, and 34 is declared before 33. Neither
     * declaration order nor position can stand in for the id.
     */
    object RoomDeclutterType: ChatPopularType(30, R.string.aid_room_declutter_title)
    object RoomMakeoverType: ChatPopularType(34, R.string.aid_room_makeover_title)
    object EmptyRoomDesignType: ChatPopularType(33, R.string.aid_empty_room_design_title)
    object RemoveObjectEditorType: ChatPopularType(35, R.string.remove_object_editor_title)
    object PoolDesignerType: ChatPopularType(36, R.string.pool_designer)
    object FurnitureLayoutType: ChatPopularType(37, R.string.furniture_layout_title)
    object FloorPlanType: ChatPopularType(38, R.string.floor_plan_title)
    object ChristmasDecorType: ChatPopularType(39, R.string.christmas_decor_title)
    object BirthdayDecorType: ChatPopularType(40, R.string.birthday_decor_title)
    object RomanticDecorType: ChatPopularType(41, R.string.romantic_decor_title)
    object KidsRoomDecorType: ChatPopularType(42, R.string.kids_room_decor_title)
    object HalloweenDecorType: ChatPopularType(43, R.string.halloween_decor_title)
    object PersonalizedDesignType: ChatPopularType(44, R.string.personalized_design)
}
