/*
 * Defines a fixed Long-to-Long lookup built once with buildMap into a read-only map, and get
 * returns null for any key not listed.
 */
package com.lansalix.ai.chat.network.bean.response

//remote_id跟Category id的对照表
val RemoteIdCategoryMap: Map<Long, Long> = buildMap {
    put(9L, 2L)
    put(1L, 4L)
    put(6L, 6L)
    put(12L, 8L)
    put(13L, 10L)
    put(14L, 12L)
    put(2L, 14L)
    put(3L, 16L)
    put(8L, 18L)
    put(4L, 20L)
    put(5L, 22L)
    put(10L, 24L)
    put(11L, 26L)
}
