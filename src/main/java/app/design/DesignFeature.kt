/*
 * Maps each AidFunction value to a ModelType, a title string resource, a snake-case name, an
 * integer code and a sort index, and adds a few predicates over the functions. Each when over
 * AidFunction has no else branch, so a new enum constant will not compile until every mapping here
 * covers it. toToolType and toAidFunction are not inverses. Several functions share one ModelType,
 * and the reverse map picks only one of them, so a round trip can return a different function than
 * the one it started from.
 */
package app.design

import chat.ModelType
import com.lansalix.ai.chat.assistant.robot.R

/** Maps an [AidFunction] to its [ModelType]. */
fun AidFunction.toToolType(): ModelType = when (this) {
    AidFunction.SPACE_DESIGNER -> ModelType.TYPE_SPACE_DESIGNER
    AidFunction.GARDEN_DESIGNER -> ModelType.TYPE_GARDEN_DESIGNER
    AidFunction.EXTERIOR_DESIGN -> ModelType.TYPE_EXTERIOR_DESIGN
    // These three functions share TYPE_STYLE_MATCHING. For example, STYLE_FUSION maps to
    // TYPE_STYLE_MATCHING, and toAidFunction maps that back to STYLE_TRANSFER_INDOOR.
    AidFunction.STYLE_TRANSFER_INDOOR, AidFunction.STYLE_TRANSFER_OUTDOOR, AidFunction.STYLE_FUSION ->
        ModelType.TYPE_STYLE_MATCHING
    AidFunction.ERASURE -> ModelType.TYPE_ERASURE
    // REPLACEMENT_TARGET shares REPLACEMENT's type, so it comes back as REPLACEMENT after a round
    // trip.
    AidFunction.REPLACEMENT, AidFunction.REPLACEMENT_TARGET -> ModelType.TYPE_REPLACEMENT
    AidFunction.FLOOR_SWAP -> ModelType.TYPE_FLOOR_SWAP
    AidFunction.WALL_SWAP -> ModelType.TYPE_WALL_SWAP
    AidFunction.ROOM_DECLUTTER -> ModelType.TYPE_ROOM_DECLUTTER
    AidFunction.FURNISH_EMPTY_ROOM -> ModelType.TYPE_FURNISH_EMPTY_ROOM
    AidFunction.ROOM_RESTYLE -> ModelType.TYPE_ROOM_RESTYLE
    AidFunction.POOL_DESIGNER -> ModelType.TYPE_POOL_DESIGNER
    AidFunction.FURNITURE_LAYOUT -> ModelType.TYPE_FURNITURE_LAYOUT
    AidFunction.FLOOR_PLAN -> ModelType.TYPE_FLOOR_PLAN
    AidFunction.CHRISTMAS_DECOR -> ModelType.TYPE_CHRISTMAS_DECOR
    AidFunction.BIRTHDAY_DECOR -> ModelType.TYPE_BIRTHDAY_DECOR
    AidFunction.ROMANTIC_DECOR -> ModelType.TYPE_ROMANTIC_DECOR
    AidFunction.KIDS_ROOM_DECOR -> ModelType.TYPE_KIDS_ROOM_DECOR
    AidFunction.HALLOWEEN_DECOR -> ModelType.TYPE_HALLOWEEN_DECOR
}

/** Maps a [ModelType] back to its [AidFunction], or null when it has none. */
fun ModelType.toAidFunction(): AidFunction? = when (this) {
    // Any ModelType not listed below falls to the else branch and returns null, so callers must
    // handle a type that has no function.
    ModelType.TYPE_SPACE_DESIGNER -> AidFunction.SPACE_DESIGNER
    ModelType.TYPE_GARDEN_DESIGNER -> AidFunction.GARDEN_DESIGNER
    ModelType.TYPE_POOL_DESIGNER -> AidFunction.POOL_DESIGNER
    ModelType.TYPE_FURNITURE_LAYOUT -> AidFunction.FURNITURE_LAYOUT
    ModelType.TYPE_CHRISTMAS_DECOR -> AidFunction.CHRISTMAS_DECOR
    ModelType.TYPE_BIRTHDAY_DECOR -> AidFunction.BIRTHDAY_DECOR
    ModelType.TYPE_ROMANTIC_DECOR -> AidFunction.ROMANTIC_DECOR
    ModelType.TYPE_KIDS_ROOM_DECOR -> AidFunction.KIDS_ROOM_DECOR
    ModelType.TYPE_HALLOWEEN_DECOR -> AidFunction.HALLOWEEN_DECOR
    ModelType.TYPE_FLOOR_PLAN -> AidFunction.FLOOR_PLAN
    ModelType.TYPE_EXTERIOR_DESIGN -> AidFunction.EXTERIOR_DESIGN
    ModelType.TYPE_ERASURE -> AidFunction.ERASURE
    // The shared style type always resolves to indoor style transfer, never to
    // STYLE_TRANSFER_OUTDOOR or STYLE_FUSION.
    ModelType.TYPE_STYLE_MATCHING -> AidFunction.STYLE_TRANSFER_INDOOR
    ModelType.TYPE_REPLACEMENT -> AidFunction.REPLACEMENT
    ModelType.TYPE_FLOOR_SWAP -> AidFunction.FLOOR_SWAP
    ModelType.TYPE_WALL_SWAP -> AidFunction.WALL_SWAP
    ModelType.TYPE_ROOM_DECLUTTER -> AidFunction.ROOM_DECLUTTER
    ModelType.TYPE_FURNISH_EMPTY_ROOM -> AidFunction.FURNISH_EMPTY_ROOM
    ModelType.TYPE_ROOM_RESTYLE -> AidFunction.ROOM_RESTYLE
    else -> null
}

/** Title string resource per function; REPLACEMENT_TARGET shares REPLACEMENT's title. */
val AidFunction.titleRes: Int
    get() = when (this) {
        AidFunction.SPACE_DESIGNER -> R.string.space_designer
        AidFunction.GARDEN_DESIGNER -> R.string.garden_designer
        AidFunction.EXTERIOR_DESIGN -> R.string.outdoor_designer
        // Indoor and outdoor style transfer share one title. STYLE_FUSION gets its own title even
        // though it has the same ModelType as they do.
        AidFunction.STYLE_TRANSFER_INDOOR, AidFunction.STYLE_TRANSFER_OUTDOOR -> R.string.style_match
        AidFunction.STYLE_FUSION -> R.string.style_fusion_title
        AidFunction.ERASURE -> R.string.aid_furniture_remover_title
        AidFunction.REPLACEMENT, AidFunction.REPLACEMENT_TARGET -> R.string.aid_replace_add_title
        AidFunction.FLOOR_SWAP -> R.string.floor_swap
        AidFunction.WALL_SWAP -> R.string.wall_swap
        AidFunction.ROOM_DECLUTTER -> R.string.aid_room_declutter_title
        AidFunction.FURNISH_EMPTY_ROOM -> R.string.aid_empty_room_design_title
        AidFunction.ROOM_RESTYLE -> R.string.aid_room_makeover_title
        AidFunction.POOL_DESIGNER -> R.string.pool_design_title
        AidFunction.FURNITURE_LAYOUT -> R.string.furniture_layout_title
        AidFunction.FLOOR_PLAN -> R.string.floor_plan_title
        AidFunction.CHRISTMAS_DECOR -> R.string.christmas_decor_title
        AidFunction.BIRTHDAY_DECOR -> R.string.birthday_decor_title
        AidFunction.ROMANTIC_DECOR -> R.string.romantic_decor_title
        AidFunction.KIDS_ROOM_DECOR -> R.string.kids_room_decor_title
        AidFunction.HALLOWEEN_DECOR -> R.string.halloween_decor_title
    }

/** Snake-case name of each function. */
val AidFunction.snakeName: String
    get() = when (this) {
        // Every function gets a distinct name here, unlike code and titleRes. These names are the
        // base for nameWithSuffix.
        AidFunction.SPACE_DESIGNER -> "space_designer"
        AidFunction.GARDEN_DESIGNER -> "garden_designer"
        AidFunction.EXTERIOR_DESIGN -> "exterior_design"
        AidFunction.STYLE_TRANSFER_INDOOR -> "style_transfer_indoor"
        AidFunction.STYLE_TRANSFER_OUTDOOR -> "style_transfer_outdoor"
        AidFunction.ERASURE -> "erasure"
        AidFunction.REPLACEMENT -> "replacement"
        AidFunction.FLOOR_SWAP -> "floor_swap"
        AidFunction.WALL_SWAP -> "wall_swap"
        AidFunction.REPLACEMENT_TARGET -> "replacement_target"
        AidFunction.ROOM_DECLUTTER -> "room_declutter"
        AidFunction.FURNISH_EMPTY_ROOM -> "furnish_empty_room"
        AidFunction.ROOM_RESTYLE -> "room_restyle"
        AidFunction.POOL_DESIGNER -> "pool_designer"
        AidFunction.FURNITURE_LAYOUT -> "furniture_layout"
        AidFunction.FLOOR_PLAN -> "floor_plan"
        AidFunction.CHRISTMAS_DECOR -> "christmas_decor"
        AidFunction.BIRTHDAY_DECOR -> "birthday_decor"
        AidFunction.ROMANTIC_DECOR -> "romantic_decor"
        AidFunction.KIDS_ROOM_DECOR -> "kids_room_decor"
        AidFunction.HALLOWEEN_DECOR -> "halloween_decor"
        AidFunction.STYLE_FUSION -> "style_fusion"
    }

/** Integer code per function; REPLACEMENT_TARGET reuses REPLACEMENT's code. */
val AidFunction.code: Int
    get() = when (this) {
        // REPLACEMENT_TARGET has the same code as REPLACEMENT, so a code alone cannot tell these
        // two apart. The values also do not follow declaration order and leave gaps.
        AidFunction.SPACE_DESIGNER -> 1
        AidFunction.GARDEN_DESIGNER -> 2
        AidFunction.EXTERIOR_DESIGN -> 3
        AidFunction.STYLE_TRANSFER_INDOOR -> 7
        AidFunction.STYLE_TRANSFER_OUTDOOR -> 8
        AidFunction.ERASURE -> 16
        AidFunction.REPLACEMENT -> 4
        AidFunction.FLOOR_SWAP -> 10
        AidFunction.WALL_SWAP -> 9
        AidFunction.REPLACEMENT_TARGET -> 4
        AidFunction.ROOM_DECLUTTER -> 15
        AidFunction.FURNISH_EMPTY_ROOM -> 17
        AidFunction.ROOM_RESTYLE -> 18
        AidFunction.POOL_DESIGNER -> 25
        AidFunction.FURNITURE_LAYOUT -> 19
        AidFunction.FLOOR_PLAN -> 26
        AidFunction.CHRISTMAS_DECOR -> 20
        AidFunction.BIRTHDAY_DECOR -> 21
        AidFunction.ROMANTIC_DECOR -> 22
        AidFunction.KIDS_ROOM_DECOR -> 23
        AidFunction.HALLOWEEN_DECOR -> 24
        AidFunction.STYLE_FUSION -> 27
    }

/** Sort index per function. */
val AidFunction.sortIndex: Int
    get() = when (this) {
        // Every value here is distinct, so sorting by it gives a fixed order with no ties. The
        // indices often differ from code: for example, ERASURE has code 16 but index 7.
        // STYLE_FUSION at 27 sorts after all others, HALLOWEEN_DECOR (24) included.
        AidFunction.SPACE_DESIGNER -> 1
        AidFunction.GARDEN_DESIGNER -> 2
        AidFunction.EXTERIOR_DESIGN -> 3
        AidFunction.STYLE_TRANSFER_INDOOR -> 5
        AidFunction.STYLE_TRANSFER_OUTDOOR -> 6
        AidFunction.STYLE_FUSION -> 27
        AidFunction.ERASURE -> 7
        AidFunction.REPLACEMENT -> 8
        AidFunction.FLOOR_SWAP -> 9
        AidFunction.WALL_SWAP -> 10
        AidFunction.REPLACEMENT_TARGET -> 11
        AidFunction.ROOM_DECLUTTER -> 12
        AidFunction.FURNISH_EMPTY_ROOM -> 17
        AidFunction.ROOM_RESTYLE -> 18
        AidFunction.POOL_DESIGNER -> 25
        AidFunction.FURNITURE_LAYOUT -> 19
        AidFunction.FLOOR_PLAN -> 26
        AidFunction.CHRISTMAS_DECOR -> 20
        AidFunction.BIRTHDAY_DECOR -> 21
        AidFunction.ROMANTIC_DECOR -> 22
        AidFunction.KIDS_ROOM_DECOR -> 23
        AidFunction.HALLOWEEN_DECOR -> 24
    }

/**
 * Appends "_object" only when the flag is set. For example, ERASURE gives "erasure_object" with
 * true and "erasure" with false.
 */
fun AidFunction.nameWithSuffix(hasPaddingHint: Boolean): String {
    val base = snakeName
    return if (hasPaddingHint) "${base}_object" else base
}

/** True for the decor functions and for furniture layout. */
fun AidFunction?.isPaintMode(): Boolean = when (this) {
    // The receiver is nullable, and a null function falls to the else branch and returns false.
    AidFunction.CHRISTMAS_DECOR,
    AidFunction.BIRTHDAY_DECOR,
    AidFunction.ROMANTIC_DECOR,
    AidFunction.KIDS_ROOM_DECOR,
    AidFunction.HALLOWEEN_DECOR,
    AidFunction.FURNITURE_LAYOUT -> true
    else -> false
}

/** True for indoor and outdoor style transfer. */
fun AidFunction.isStyleTransfer(): Boolean = when (this) {
    // STYLE_FUSION returns false here, even though it maps to the same ModelType as the two style
    // transfer functions.
    AidFunction.STYLE_TRANSFER_INDOOR,
    AidFunction.STYLE_TRANSFER_OUTDOOR -> true
    else -> false
}

/** True for the room designers that take their styles and rooms from the designer catalog. */
fun AidFunction.isDesignerFunction(): Boolean = when (this) {
    AidFunction.SPACE_DESIGNER,
    AidFunction.EXTERIOR_DESIGN,
    AidFunction.FURNISH_EMPTY_ROOM,
    AidFunction.ROOM_RESTYLE -> true
    else -> false
}
