/*
 * Keeps the rooms of one catalog type. AidHistoryConfig loads the space settings with type 1 and
 * the garden settings with type 2 (the "attempt" of AidResourceLoader), and only rooms of that
 * type are mapped, as DesignerStyleHandler does with its filterType.
 */
package aid.resources

import com.lansalix.ai.chat.network.bean.response.AidRoomDto

internal class RoomFilter(private val type: Int) : (AidRoomDto) -> Boolean {
    override fun invoke(room: AidRoomDto): Boolean = room.type == type
}
