/*
 * Maps a popular item's integer type to a Lottie animation path by comparing it with the typeId of
 * each ChatPopularType object. Only the room, outdoor, layout and seasonal design types have an
 * animation.
 */
package app.adapter

/**
 * Returns the Lottie asset shown for a popular item, or null when the item has none.
 */
fun ChatPopularItem.resolveLottiePath(): String? = when (type) {
    // Branches are tried top to bottom and the first equal typeId wins. Each typeId is distinct,
    // so reordering the branches changes nothing. For example, type 44 matches
    // PersonalizedDesignType here and yields the assistant animation.
    ChatPopularType.PersonalizedDesignType.typeId -> "lottie/popular/assistant.json"
    ChatPopularType.JaltaRenType.typeId -> "lottie/popular/interior_design.json"
    ChatPopularType.OutdoorDesignerType.typeId -> "lottie/popular/exterior_design.json"
    ChatPopularType.GardenDesignerType.typeId -> "lottie/popular/garden_design.json"
    ChatPopularType.PoolDesignerType.typeId -> "lottie/popular/flash_pool.json"
    ChatPopularType.FurnitureLayoutType.typeId -> "lottie/popular/flash_rearrange.json"
    ChatPopularType.ChristmasDecorType.typeId -> "lottie/popular/flash_christmas.json"
    ChatPopularType.BirthdayDecorType.typeId -> "lottie/popular/flash_birthday.json"
    // File names do not follow the type names, as RomanticDecorType maps to flash_valentine.json,
    // so each pairing has to be kept here by hand.
    ChatPopularType.RomanticDecorType.typeId -> "lottie/popular/flash_valentine.json"
    ChatPopularType.KidsRoomDecorType.typeId -> "lottie/popular/flash_children.json"
    ChatPopularType.HalloweenDecorType.typeId -> "lottie/popular/flash_halloween.json"
    ChatPopularType.FloorPlanType.typeId -> "lottie/popular/floorplan.json"
    ChatPopularType.EmptyRoomDesignType.typeId -> "lottie/popular/furnish_empty_room.json"
    ChatPopularType.RoomMakeoverType.typeId -> "lottie/popular/room_restyle.json"
    ChatPopularType.FloorSwapType.typeId -> "lottie/popular/new_floor.json"
    ChatPopularType.WallSwapType.typeId -> "lottie/popular/new_walls.json"
    ChatPopularType.ReplaceAndAddType.typeId -> "lottie/popular/replace_and_add.json"
    ChatPopularType.FurnitureRemoverType.typeId -> "lottie/popular/furniture_removal.json"
    ChatPopularType.StyleMatchType.typeId -> "lottie/popular/style_transfer.json"
    // After this last branch, types without an animation reach the else branch, such as PdfType
    // (2) or VoiceChatType (13), and so does any id no ChatPopularType declares.
    ChatPopularType.RoomDeclutterType.typeId -> "lottie/popular/room_declutter.json"
    else -> null
}
