/*
 * Claims downward scroll and fling amounts that the list leaves unused. The first drag pre-scroll
 * of a gesture snapshots listState.canScrollBackward into flingAllowed, and later drag post-scrolls and the
 * final post-fling claim leftovers only while that snapshot holds. onPostFling clears both flags,
 * so the next gesture takes a fresh snapshot. Nothing is consumed before the child scrolls.
 */
package com.lansalix.ai.chat.ui.result

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class FlingGestureConnector(
    private val listState: LazyListState,
) : NestedScrollConnection {
    private var preScrollDone = false
    private var flingAllowed = false

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset = if (source == NestedScrollSource.Drag && !preScrollDone) {
        // Remember the list state at the start of the drag gesture
        preScrollDone = true
        flingAllowed = listState.canScrollBackward
        Offset.Zero
    } else {
        Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        val finalVel = if (available.y > 0f && flingAllowed) {
            Velocity(0f, available.y)
        } else {
            Velocity.Zero
        }
        preScrollDone = false
        flingAllowed = false
        return finalVel
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset = if (source == NestedScrollSource.Drag && available.y > 0f && flingAllowed && !listState.canScrollBackward) {
        val delta = available.y
        Offset(0f, delta)
    } else {
        Offset.Zero
    }
}
