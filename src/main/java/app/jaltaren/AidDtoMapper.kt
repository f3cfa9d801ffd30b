/*
 * Converts decoration catalog responses for hues, rooms and styles into the app's config types.
 * Each mapper copies the id, name, type and languages, and turns a positive upTime into a true
 * flag. Rooms get a bundled icon, and styles get fallback cover images.
 */
package app.jaltaren

import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.AidHueDto
import com.lansalix.ai.chat.network.bean.response.AidRoomDto
import com.lansalix.ai.chat.network.bean.response.AidStyleDto
import content.catalog.HueEntity
import content.catalog.RoomEntity
import content.catalog.StyleEntity

/**
 * Keys are room ids. Any id not listed here, such as 20 or 22, gets the default icon in
 * toRoomConfig, and ids 12 and 19 share one icon.
 */
private val roomIconMap = mapOf(
    1 to R.drawable.ic_aid_livingroom,
    2 to R.drawable.ic_aid_bedroom,
    3 to R.drawable.ic_aid_kitchen,
    4 to R.drawable.ic_aid_dingroom,
    5 to R.drawable.ic_aid_bathroom,
    6 to R.drawable.ic_aid_office_room,
    7 to R.drawable.ic_aid_home_office,
    8 to R.drawable.ic_aid_studyroom,
    9 to R.drawable.ic_aid_attic,
    10 to R.drawable.ic_aid_coffeeshop,
    11 to R.drawable.ic_aid_gamingroom,
    12 to R.drawable.ic_aid_other,
    13 to R.drawable.ic_aid_office,
    14 to R.drawable.ic_aid_tower,
    15 to R.drawable.ic_aid_apartment,
    16 to R.drawable.ic_aid_ranch,
    17 to R.drawable.ic_aid_villa,
    18 to R.drawable.ic_aid_house,
    19 to R.drawable.ic_aid_other,
    21 to R.drawable.ic_aid_swimmingpool,
    23 to R.drawable.ic_aid_yard,
    34 to R.drawable.ic_aid_entryway,
    45 to R.drawable.ic_aid_laundryroom,
)

/**
 * An upTime of 0 or below maps to false.
 */
fun AidHueDto.toHueConfig(): HueEntity {
    return HueEntity(
        id = hueId,
        name = hueName,
        categoryId = type,
        isNew = upTime > 0,
        lans = lans,
        url = url,
    )
}

/**
 * A null styleIds is stored as an empty list.
 */
fun AidRoomDto.toRoomConfig(): RoomEntity {
    return RoomEntity(
        id = roomId,
        name = roomName,
        categoryId = type,
        isNew = upTime > 0,
        lans = lans,
        iconRes = roomIconMap[roomId] ?: R.drawable.ic_aid_default,
        styleIds = styleIds ?: emptyList(),
    )
}

/**
 * Both covers fall back to url when gardenCover or poolCover is null.
 */
fun AidStyleDto.toStyleConfig(): StyleEntity {
    return StyleEntity(
        id = styleId,
        name = styleName,
        categoryId = type,
        isNew = upTime > 0,
        lans = lans,
        url = url,
        gardenCover = gardenCover ?: url,
        poolCover = poolCover ?: url,
    )
}

/**
 * The same conversions as members, for the callers that name the mapper (RoomConfigLoader,
 * AidResourceLoader, and DesignerStyleHandler from Java).
 */
object AidDtoMapper {
    @JvmStatic
    fun toHueConfig(dto: AidHueDto): HueEntity = dto.toHueConfig()

    @JvmStatic
    fun toRoomConfig(dto: AidRoomDto): RoomEntity = dto.toRoomConfig()

    @JvmStatic
    fun toStyleConfig(dto: AidStyleDto): StyleEntity = dto.toStyleConfig()
}
