/*
 * Turns a function key string into a title, either as ready text or as a string resource id,
 * through two separate lookups that share no state. getFunctionTitle sends most keys to
 * ChatPopularType.titleOf, a few to an English resource string or fixed literals.
 * getFunctionTitleResId asks AidFunction first and then consults a short table of its own. Several
 * keys collapse onto one type: the three style fusion and match keys all use StyleMatchType, and
 * every func_avg key uses AiVideoGeneratorType, so their titles cannot tell them apart. The
 * fallbacks also differ: one method returns the literal text "space_designer", the other the
 * R.string.space_designer resource.
 */
package app.image

import androidx.annotation.StringRes
import app.adapter.ChatPopularType
import app.chat.support.getEnglishString
import app.design.AidFunction
import app.design.titleRes
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R

/**
 * Maps an image function key to its user-visible title or title string resource.
 */
object FunctionTitles {

    /**
     * Returns the user-visible title for the given function key. Unknown keys
     * fall back to "space_designer".
     */
    @JvmStatic
    fun getFunctionTitle(imageConstants: String): String = when(imageConstants) {

        // APE 功能
        "func_aag" -> ChatPopularType.titleOf(ChatPopularType.AiImageGeneratorType)
        "func_nano_banana" -> ChatPopularType.titleOf(ChatPopularType.NanoBananaImageType)
        "func_logo_maker" -> ChatPopularType.titleOf(ChatPopularType.AiDorraTraType)
        "func_image_enhance" -> ChatPopularType.titleOf(ChatPopularType.PhotoEnhanceType)
        "func_ape_fix_old_photo" -> ChatPopularType.titleOf(ChatPopularType.FixOldPhotoType)
        "func_ape_remove_object" -> ChatPopularType.titleOf(ChatPopularType.RemoveObjectEditorType)
        "func_ape_hair_style" -> ChatPopularType.titleOf(ChatPopularType.HairChangerType)
        "func_ape_filter" -> ChatPopularType.titleOf(ChatPopularType.ColorFiltersType)
        "func_ai_filter" -> ChatPopularType.titleOf(ChatPopularType.AiFilterType)

        // Space Designer functions
        "func_space_designer" -> ChatPopularType.titleOf(ChatPopularType.JaltaRenType)
        "func_garden_designer" -> ChatPopularType.titleOf(ChatPopularType.GardenDesignerType)
        "func_pool_designer" -> ChatPopularType.titleOf(ChatPopularType.PoolDesignerType)
        "func_furniture_layout" -> ChatPopularType.titleOf(ChatPopularType.FurnitureLayoutType)
        "func_christmas_decor" -> ChatPopularType.titleOf(ChatPopularType.ChristmasDecorType)
        "func_birthday_decor" -> ChatPopularType.titleOf(ChatPopularType.BirthdayDecorType)
        "func_romantic_decor" -> ChatPopularType.titleOf(ChatPopularType.RomanticDecorType)
        "func_kids_room_decor" -> ChatPopularType.titleOf(ChatPopularType.KidsRoomDecorType)
        "func_halloween_decor" -> ChatPopularType.titleOf(ChatPopularType.HalloweenDecorType)
        "func_floor_plan" -> ChatPopularType.titleOf(ChatPopularType.FloorPlanType)
        "func_outdoor_designer" -> ChatPopularType.titleOf(ChatPopularType.OutdoorDesignerType)

        // Modify Furniture functions
        "func_furniture_replace" -> ChatPopularType.titleOf(ChatPopularType.ReplaceAndAddType)
        "func_furniture_erase" -> ChatPopularType.titleOf(ChatPopularType.FurnitureRemoverType)

        // Transform Architecture functions
        "func_floor_swap" -> ChatPopularType.titleOf(ChatPopularType.FloorSwapType)
        "func_wall_swap" -> ChatPopularType.titleOf(ChatPopularType.WallSwapType)

        // Optimize Space functions
        "func_room_declutter" -> ChatPopularType.titleOf(ChatPopularType.RoomDeclutterType)

        // Furnish Empty Room functions
        "func_furnish_empty_room" -> ChatPopularType.titleOf(ChatPopularType.EmptyRoomDesignType)

        // Room Restyle functions
        "func_room_restyle" -> ChatPopularType.titleOf(ChatPopularType.RoomMakeoverType)

        // Style Fusion/Match functions
        "func_style_fusion" -> ChatPopularType.titleOf(ChatPopularType.StyleMatchType)
        "func_style_match" -> ChatPopularType.titleOf(ChatPopularType.StyleMatchType)
        "func_style_match_outdoor" -> ChatPopularType.titleOf(ChatPopularType.StyleMatchType)

        // AI Video Generator functions
        "func_avg_tv_news" -> ChatPopularType.titleOf(ChatPopularType.AiVideoGeneratorType)
        "func_avg_filter" -> ChatPopularType.titleOf(ChatPopularType.AiVideoGeneratorType)
        "func_avg_animate" -> ChatPopularType.titleOf(ChatPopularType.AiVideoGeneratorType)
        "func_avg_xmas" -> ChatPopularType.titleOf(ChatPopularType.AiVideoGeneratorType)

        // APG functions
        "func_apg_animate" -> getEnglishString(R.string.animate_photo, AiChatApplication.getInstance())
        "func_ai_tattoo" -> "AI Tattoo Maker"
        "func_ai_signature" -> "AI Signature"

        else -> "space_designer"
    }

    /** The same title under the name the result screens call it by. */
    @JvmStatic
    fun getTitle(imageConstants: String): String = getFunctionTitle(imageConstants)

    /** The same title under the name the AI designer result and filter picker screens use. */
    @JvmStatic
    fun titleOf(imageConstants: String): String = getFunctionTitle(imageConstants)

    /**
     * Returns the string resource id of the title for the given function key.
     */
    @StringRes
    fun getFunctionTitleResId(imageConstants: String): Int {
        // A key that AidFunction.fromCode turns into a non-null value returns early with
        // titleRes. The table below is reached only when fromCode yields null, so a key known
        // to both places is always resolved by AidFunction.
        AidFunction.fromCode(imageConstants)?.let { return it.titleRes }
        // Only seven keys are listed here. Every other key that AidFunction does not recognise
        // falls to R.string.space_designer, including keys that getFunctionTitle handles, such as
        // func_ai_filter or func_avg_animate. For example, "func_ai_tattoo" gets the text "AI
        // Tattoo Maker" from getFunctionTitle, but the space_designer resource here whenever
        // fromCode returns null for it.
        return when (imageConstants) {
            "func_nano_banana" -> R.string.nano_banana_image_creator
            "func_ape_fix_old_photo" -> R.string.fix_old_photo
            "func_image_enhance" -> R.string.image_enhancer
            "func_ape_remove_object" -> R.string.remove_object_editor_title
            "func_aag" -> R.string.ai_image_generator
            "func_logo_maker" -> R.string.ai_logo_maker
            "func_ape_hair_style" -> R.string.hair_changer
            else -> R.string.space_designer
        }
    }
}
