/*
 * The AI designer functions. Each has the function key that screens, intents and history records
 * pass around ("func_space_designer", ...); DesignFeature.kt maps each to its tool type, title,
 * snake-case name, integer code and sort index. REPLACEMENT_TARGET shares REPLACEMENT's key, so a
 * key lookup returns REPLACEMENT.
 */
package app.design

import app.design.code as toolCode

enum class AidFunction(val key: String) {
    SPACE_DESIGNER("func_space_designer"),
    GARDEN_DESIGNER("func_garden_designer"),
    EXTERIOR_DESIGN("func_outdoor_designer"),
    STYLE_TRANSFER_INDOOR("func_style_match"),
    STYLE_TRANSFER_OUTDOOR("func_style_match_outdoor"),
    ERASURE("func_furniture_erase"),
    REPLACEMENT("func_furniture_replace"),
    FLOOR_SWAP("func_floor_swap"),
    WALL_SWAP("func_wall_swap"),
    REPLACEMENT_TARGET("func_furniture_replace"),
    ROOM_DECLUTTER("func_room_declutter"),
    FURNISH_EMPTY_ROOM("func_furnish_empty_room"),
    ROOM_RESTYLE("func_room_restyle"),
    POOL_DESIGNER("func_pool_designer"),
    FURNITURE_LAYOUT("func_furniture_layout"),
    FLOOR_PLAN("func_floor_plan"),
    CHRISTMAS_DECOR("func_christmas_decor"),
    BIRTHDAY_DECOR("func_birthday_decor"),
    ROMANTIC_DECOR("func_romantic_decor"),
    KIDS_ROOM_DECOR("func_kids_room_decor"),
    HALLOWEEN_DECOR("func_halloween_decor"),
    STYLE_FUSION("func_style_fusion");

    /** The model a request of this function carries: only the space designer picks a model. */
    fun normalizeModel(model: Int?): Int? = if (this == SPACE_DESIGNER) model else null

    /**
     * The model a request is sent with (sanitizeConfig): the space designer's own pick, else model 1, the one its
     * model step shows as chosen while none is picked (AidDesignerSettingScreen, SelectModel).
     */
    fun resolveModel(model: Int?): Int? = if (this == SPACE_DESIGNER) model ?: 1 else null

    companion object {
        /** The function with this key, or null for any other key. */
        @JvmStatic
        fun fromCode(key: String?): AidFunction? = entries.firstOrNull { it.key == key }

        /** The function with this integer code (the "tool" of a history record), or null. */
        @JvmStatic
        fun fromToolType(tool: Int): AidFunction? = entries.firstOrNull { it.toolCode == tool }
    }
}
