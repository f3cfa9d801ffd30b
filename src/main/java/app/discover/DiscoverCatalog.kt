/*
 * Fixed catalog of discover features in four ordered groups, each entry pairing a ChatPopularType
 * with its card artwork, description text and title text. The lists are built once, when the
 * object is first accessed, and are read-only, so every caller gets the same entries in
 * declaration order. Titles normally come from the type's own titleRes, so a feature's title is
 * changed on the type rather than here; one creative entry overrides that. Artwork is not unique
 * per type, since many entries reuse the same drawable.
 */
package app.discover

import app.adapter.ChatPopularType
import com.lansalix.ai.chat.assistant.robot.R

object DiscoverCatalog {

    /**
     * Largest group, twenty entries for room, garden and decoration features. Eleven of them share
     * explore_card_interior and two share explore_card_gargen, so changing either drawable changes
     * several cards at once. The PersonalizedDesignType entry takes its description from
     * personalized_design rather than a string ending in _desc. Each type appears only once in the
     * catalog, so a lookup by type finds a single entry.
     */
    val exploreCards = listOf(
        DiscoverFeature(ChatPopularType.JaltaRenType, R.drawable.explore_card_interior, R.string.space_designer_desc, ChatPopularType.JaltaRenType.titleRes),
        DiscoverFeature(ChatPopularType.GardenDesignerType, R.drawable.explore_card_gargen, R.string.garden_designer_desc, ChatPopularType.GardenDesignerType.titleRes),
        DiscoverFeature(ChatPopularType.PersonalizedDesignType, R.drawable.explore_card_interior, R.string.personalized_design, ChatPopularType.PersonalizedDesignType.titleRes),
        DiscoverFeature(ChatPopularType.FloorPlanType, R.drawable.explore_card_interior, R.string.floor_plan_desc, ChatPopularType.FloorPlanType.titleRes),
        DiscoverFeature(ChatPopularType.OutdoorDesignerType, R.drawable.explore_card_exterior, R.string.outdoor_designer_desc, ChatPopularType.OutdoorDesignerType.titleRes),
        DiscoverFeature(ChatPopularType.KidsRoomDecorType, R.drawable.explore_card_interior, R.string.kids_room_decor_desc, ChatPopularType.KidsRoomDecorType.titleRes),
        DiscoverFeature(ChatPopularType.PoolDesignerType, R.drawable.explore_card_gargen, R.string.pool_designer_desc, ChatPopularType.PoolDesignerType.titleRes),
        DiscoverFeature(ChatPopularType.BirthdayDecorType, R.drawable.explore_card_interior, R.string.birthday_decor_desc, ChatPopularType.BirthdayDecorType.titleRes),
        DiscoverFeature(ChatPopularType.RomanticDecorType, R.drawable.explore_card_interior, R.string.romantic_decor_desc, ChatPopularType.RomanticDecorType.titleRes),
        DiscoverFeature(ChatPopularType.ChristmasDecorType, R.drawable.explore_card_interior, R.string.christmas_decor_desc, ChatPopularType.ChristmasDecorType.titleRes),
        DiscoverFeature(ChatPopularType.FurnitureLayoutType, R.drawable.explore_card_interior, R.string.furniture_layout_desc, ChatPopularType.FurnitureLayoutType.titleRes),
        DiscoverFeature(ChatPopularType.ReplaceAndAddType, R.drawable.explore_card_replace, R.string.popular_remove_add_desc, ChatPopularType.ReplaceAndAddType.titleRes),
        DiscoverFeature(ChatPopularType.StyleMatchType, R.drawable.explore_card_style, R.string.style_match_desc, ChatPopularType.StyleMatchType.titleRes),
        DiscoverFeature(ChatPopularType.WallSwapType, R.drawable.explore_card_wall, R.string.wall_swap_desc, ChatPopularType.WallSwapType.titleRes),
        DiscoverFeature(ChatPopularType.FloorSwapType, R.drawable.explore_card_floor, R.string.floor_swap_desc, ChatPopularType.FloorSwapType.titleRes),
        DiscoverFeature(ChatPopularType.HalloweenDecorType, R.drawable.explore_card_interior, R.string.halloween_decor_desc, ChatPopularType.HalloweenDecorType.titleRes),
        DiscoverFeature(ChatPopularType.RoomDeclutterType, R.drawable.explore_card_roomdeclutter, R.string.popular_tidy_desc, ChatPopularType.RoomDeclutterType.titleRes),
        DiscoverFeature(ChatPopularType.EmptyRoomDesignType, R.drawable.explore_card_emptyroom, R.string.popular_empty_room_desc, ChatPopularType.EmptyRoomDesignType.titleRes),
        DiscoverFeature(ChatPopularType.FurnitureRemoverType, R.drawable.explore_card_erase, R.string.popular_erase_desc, ChatPopularType.FurnitureRemoverType.titleRes),
        DiscoverFeature(ChatPopularType.RoomMakeoverType, R.drawable.explore_card_restyle, R.string.popular_restyle_desc, ChatPopularType.RoomMakeoverType.titleRes),
    )

    /**
     * Six photo-editing features; each has its own artwork drawable and takes its title from the
     * type's titleRes.
     */
    val photoCards = listOf(
        DiscoverFeature(ChatPopularType.PhotoEnhanceType, R.drawable.explore_card_enhance, R.string.photo_enhance_desc, ChatPopularType.PhotoEnhanceType.titleRes),
        DiscoverFeature(ChatPopularType.AiFilterType, R.drawable.explore_card_ai_filter, R.string.popular_ai_filter_desc, ChatPopularType.AiFilterType.titleRes),
        DiscoverFeature(ChatPopularType.ColorFiltersType, R.drawable.explore_card_colorfilters, R.string.popular_color_filter_desc, ChatPopularType.ColorFiltersType.titleRes),
        DiscoverFeature(ChatPopularType.HairChangerType, R.drawable.explore_card_hairstyle, R.string.hair_changer_desc, ChatPopularType.HairChangerType.titleRes),
        DiscoverFeature(ChatPopularType.FixOldPhotoType, R.drawable.explore_card_oldphoto, R.string.fix_old_photo_desc, ChatPopularType.FixOldPhotoType.titleRes),
        DiscoverFeature(ChatPopularType.RemoveObjectEditorType, R.drawable.explore_card_removal, R.string.remove_object_description, ChatPopularType.RemoveObjectEditorType.titleRes),
    )

    /**
     * Four image-creation features. The second entry is the only one in the catalog whose title is
     * a fixed string resource instead of the type's titleRes, so changing that type's titleRes
     * leaves this card's title unchanged.
     */
    val creativeCards = listOf(
        DiscoverFeature(ChatPopularType.AiImageGeneratorType, R.drawable.explore_card_art, R.string.ai_image_generator_desc, ChatPopularType.AiImageGeneratorType.titleRes),
        DiscoverFeature(ChatPopularType.NanoBananaImageType, R.drawable.explore_card_banana, R.string.popular_banana_desc, R.string.nano_banana),
        DiscoverFeature(ChatPopularType.AiDorraTraType, R.drawable.explore_card_logo, R.string.popular_logo_desc, ChatPopularType.AiDorraTraType.titleRes),
        DiscoverFeature(ChatPopularType.AiTattooDesignType, R.drawable.explore_card_tattoo, R.string.popular_tattoo_desc, ChatPopularType.AiTattooDesignType.titleRes),
    )

    /**
     * Six document, web and tool features, each with a distinct artwork drawable. A new feature in
     * any group needs only a new DiscoverFeature line, placed at its position in the list's order.
     */
    val documentCards = listOf(
        DiscoverFeature(ChatPopularType.PdfType, R.drawable.explore_card_pdf, R.string.pdf_desc, ChatPopularType.PdfType.titleRes),
        DiscoverFeature(ChatPopularType.WeblinkType, R.drawable.explore_card_webanalyzer, R.string.weblink_desc, ChatPopularType.WeblinkType.titleRes),
        DiscoverFeature(ChatPopularType.YoutubeType, R.drawable.explore_card_youtube, R.string.youtube_desc, ChatPopularType.YoutubeType.titleRes),
        DiscoverFeature(ChatPopularType.MindMapCreatorType, R.drawable.explore_card_mind, R.string.popular_map_desc, ChatPopularType.MindMapCreatorType.titleRes),
        DiscoverFeature(ChatPopularType.StartAiKeyboardType, R.drawable.explore_card_keyboard, R.string.popular_keyboard_desc, ChatPopularType.StartAiKeyboardType.titleRes),
        DiscoverFeature(ChatPopularType.AppWidgetType, R.drawable.explore_card_widget, R.string.popular_ai_tool_desc, ChatPopularType.AppWidgetType.titleRes),
    )
}
