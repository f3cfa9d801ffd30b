package aid.resources

/** The name AidResourceLoader gives the room-type predicate. */
internal typealias RoomFilter = AidRoomTypeFilter
