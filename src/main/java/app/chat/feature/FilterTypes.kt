/*
 * Maps a filter category to the list of model types whose chats it should show. One filter can
 * cover several model types, and one model type can sit under several filters. Callers should
 * therefore match a chat by membership in the returned list rather than by equality with a single
 * type.
 */
package app.chat.feature

import app.adapter.FilterType
import chat.ModelType

fun FilterType.types(): List<ModelType> {
    val list = when (this) {
        // Unknown matches nothing, unlike the else branch, which matches every type.
        FilterType.TYPE_UNKNOWN -> emptyList()
        // Gemini 2.5 image chats are grouped with AAG here, although resolveFunctionKey gives them
        // a different function key.
        FilterType.TYPE_AAG -> listOf(
            ModelType.TYPE_AAG,
            ModelType.TYPE_GEMINI_2_5_IMAGE,
        )

        FilterType.TYPE_AI_AUDIO -> listOf(
            ModelType.TYPE_GPT_4O_MINI_AUDIO
        )

        FilterType.TYPE_AI_ASSISTANT -> listOf(
            ModelType.TYPE_ASSISTANT
        )

        FilterType.TYPE_REAL_AI_SEARCH -> listOf(
            ModelType.TYPE_REAL_TIME_AI_SEARCH
        )

        FilterType.TYPE_PDF -> listOf(
            ModelType.TYPE_PDF
        )

        FilterType.TYPE_WEB_LINK -> listOf(
            ModelType.TYPE_WEBLINK
        )

        FilterType.TYPE_YOUTUBE -> listOf(
            ModelType.TYPE_YOUTUBE
        )

        FilterType.TYPE_MIND_MAP -> listOf(
            ModelType.TYPE_MIND_MAP
        )

        FilterType.TYPE_PHOTO_EDIT -> listOf(
            ModelType.TYPE_PHOTO_ENHANCE,
            ModelType.TYPE_APE_FIX_OLD_PHOTO,
            ModelType.TYPE_APE_REMOVE_OBJECT,
            ModelType.TYPE_APE_HAIR_STYLE,
            ModelType.TYPE_APE_FILTER,
        )

        // Personalized design also appears under TYPE_LOGO_MAKER_AIGC, so those chats show under
        // both filters.
        FilterType.TYPE_AID -> listOf(
            ModelType.TYPE_PERSONALIZED_DESIGN,
            ModelType.TYPE_SPACE_DESIGNER,
            ModelType.TYPE_GARDEN_DESIGNER,
            ModelType.TYPE_POOL_DESIGNER,
            ModelType.TYPE_FURNITURE_LAYOUT,
            //节日
            ModelType.TYPE_CHRISTMAS_DECOR,
            ModelType.TYPE_BIRTHDAY_DECOR,
            ModelType.TYPE_ROMANTIC_DECOR,
            ModelType.TYPE_KIDS_ROOM_DECOR,
            ModelType.TYPE_HALLOWEEN_DECOR,

            ModelType.TYPE_FLOOR_PLAN,
            ModelType.TYPE_EXTERIOR_DESIGN,
            ModelType.TYPE_ERASURE,
            ModelType.TYPE_REPLACEMENT,
            ModelType.TYPE_STYLE_MATCHING,
            ModelType.TYPE_FLOOR_SWAP,
            ModelType.TYPE_WALL_SWAP,
            ModelType.TYPE_ROOM_DECLUTTER,
            ModelType.TYPE_FURNISH_EMPTY_ROOM,
            ModelType.TYPE_ROOM_RESTYLE,
        )

        FilterType.TYPE_AI_FILTER -> listOf(
            ModelType.TYPE_AI_FILTER,
            ModelType.TYPE_AVG_FILTER,
        )

        FilterType.TYPE_AV_TEXT_TO_VIDEO -> listOf(
            ModelType.TYPE_AVG_TV_NEWS,
            ModelType.TYPE_AVG_IMAGE2VIDEO
        )

        // Both animate-photo model types fall under the single animate filter.
        FilterType.TYPE_AV_ANIMATE -> listOf(
            ModelType.TYPE_ANIMATE_PHOTO,
            ModelType.TYPE_AVG_ANIMATE_PHOTO
        )

        FilterType.TYPE_LOGO_MAKER -> listOf(
            ModelType.TYPE_LOGO_MAKER
        )

        FilterType.TYPE_LOGO_MAKER_TATTOO -> listOf(
            ModelType.TYPE_LOGO_MAKER_TATTOO
        )

        FilterType.TYPE_LOGO_MAKER_SIGNATURE -> listOf(
            ModelType.TYPE_LOGO_MAKER_SIGNATURE
        )

        FilterType.TYPE_LOGO_MAKER_AIGC -> listOf(
            ModelType.TYPE_PERSONALIZED_DESIGN
        )

        else -> ModelType.allTypes()
    }
    // Filters without their own branch reach the else branch and get every model type, so a new
    // FilterType added without a branch matches all chats.
    return list
}

/** The model types of a filter's chats, under the name the history tabs call it by. */
object FilterTypes {
    @JvmStatic
    fun typesForFilter(filter: FilterType): List<ModelType> = filter.types()
}
