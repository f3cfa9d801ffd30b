package aid.resources

import content.catalog.RoomEntity
import content.catalog.StyleEntity

/**
 * Rooms and styles keyed by their ids.
 */
data class AidHistoryResources(
    val rooms: LinkedHashMap<String, RoomEntity>,
    val styles: LinkedHashMap<String, StyleEntity>
)
