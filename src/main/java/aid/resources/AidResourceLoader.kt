/*
 * Turns a setting response into id-keyed room and style maps, passing each item through a filter
 * built from the attempt number before mapping it.
 */
package aid.resources

import app.jaltaren.AidDtoMapper
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto
import content.catalog.RoomEntity
import content.catalog.StyleEntity

/**
 * Maps the rooms and styles of a setting response to entities keyed by id,
 * keeping only those accepted by the filters for the given kind.
 */
object AidResourceLoader {
    fun loadResources(
        raw: AidSettingResponseDto?,
        attempt: Int
    ): AidHistoryResources {
        // The insertion-ordered map keeps response order; if two rooms map to the same id, the
        // later one replaces the earlier but keeps the earlier one's position.
        val roomsEntity = raw?.rooms.orEmpty()
            .asSequence()
            .filter(RoomFilter(attempt))
            .map { room -> AidDtoMapper.toRoomConfig(room).let { entity -> entity.id.toString() to entity } }
            .toMap(LinkedHashMap<String, RoomEntity>())

        val stylesEntity = raw?.styles.orEmpty()
            .asSequence()
            .filter(StyleFilter(attempt))
            .map { style -> AidDtoMapper.toStyleConfig(style).let { entity -> entity.id.toString() to entity } }
            .toMap(LinkedHashMap<String, StyleEntity>())

        return AidHistoryResources(rooms = roomsEntity, styles = stylesEntity)
    }
}
