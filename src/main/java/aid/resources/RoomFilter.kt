package aid.resources

/** The name AidResourceLoader gives the room-type predicate. */
typealias RoomFilter = AidRoomTypeFilter
