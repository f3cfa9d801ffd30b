/*
 * Snaps a RecyclerView one page at a time like PagerSnapHelper, but chooses the snap target itself
 * for linear and grid layout managers. It also shifts every snap after the first item by a fixed
 * spacing. findSnapView picks the item whose start should line up with the start padding, and
 * calculateDistanceToFinalSnap turns that choice into an x/y scroll distance. Both create one
 * OrientationHelper per axis on first use and reuse it afterwards, so each cached helper stays
 * bound to the first layout manager it was built for.
 */
package app.chat.support

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SpacedPagerSnapHelper(private val spacing: Int) : PagerSnapHelper() {

    private var horizontalHelper: OrientationHelper? = null
    private var verticalHelper: OrientationHelper? = null

    // Override to consider spacing
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)

        // Determine if the target is the first item
        val position = layoutManager.getPosition(targetView)
        // Only adapter position 0 counts as having no leading gap; in a grid, the other items of
        // the first row still get spacing added.
        val isStartOfSpan = position == 0 // The first item has no spacing before it

        if (layoutManager.canScrollHorizontally()) {
            // Calculate distance considering horizontal spacing
            val distance = getHorizontalHelper(layoutManager).getDecoratedStart(targetView) - getHorizontalHelper(layoutManager).startAfterPadding
            out[0] = if (isStartOfSpan) {
                distance // No spacing for the first item
            } else {
                distance + spacing // Add spacing for other items
            }
        } else {
            // Zero on an axis the manager cannot scroll, so the snap moves only along the scroll
            // direction.
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            // Calculate distance considering vertical spacing
            val distance = getVerticalHelper(layoutManager).getDecoratedStart(targetView) - getVerticalHelper(layoutManager).startAfterPadding
            out[1] = if (isStartOfSpan) {
                distance // No spacing for the first item
            } else {
                distance + spacing // Add spacing for other items
            }
        } else {
            out[1] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Grid is tested first because GridLayoutManager extends LinearLayoutManager; any other
        // manager falls back to PagerSnapHelper's choice.
        return when (layoutManager) {
            is GridLayoutManager -> {
                if (layoutManager.canScrollHorizontally()) {
                    findCenterView(layoutManager, getHorizontalHelper(layoutManager))
                } else {
                    findCenterView(layoutManager, getVerticalHelper(layoutManager))
                }
            }
            is LinearLayoutManager -> {
                if (layoutManager.canScrollHorizontally()) {
                    findCenterView(layoutManager, getHorizontalHelper(layoutManager))
                } else {
                    findCenterView(layoutManager, getVerticalHelper(layoutManager))
                }
            }
            else -> {
                super.findSnapView(layoutManager)
            }
        }
    }

    private fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val gridManager = layoutManager as? GridLayoutManager
        if (gridManager != null) {
            val columnCount = gridManager.spanCount
            val firstVisibleItemPosition = gridManager.findFirstVisibleItemPosition()
            val firstVisibleItemSpanIndex = gridManager.spanSizeLookup.getSpanIndex(
                gridManager.findFirstVisibleItemPosition(), columnCount
            )
            // The search below is skipped when the first visible item's span index equals the span
            // index computed for getItemCount(), which is one past the last position.
            val itemCountSpanIndex = gridManager.spanSizeLookup.getSpanIndex(
                gridManager.getItemCount(), columnCount
            )

            // 这种策略不适用于 staggered grid
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION
                && (firstVisibleItemSpanIndex != itemCountSpanIndex)
            ) {
                val first = gridManager.findViewByPosition(firstVisibleItemPosition)
                // The first visible item is kept while its decorated end is past zero and at least
                // half its size. For example, with a height of 200, an end of 120 keeps it but 80
                // moves on.
                if (helper.getDecoratedEnd(first) >= helper.getDecoratedMeasurement(first) / 2
                    && helper.getDecoratedEnd(first) > 0
                ) {
                    return first
                } else {
                    if (gridManager.findLastCompletelyVisibleItemPosition() != gridManager.getItemCount() - 1) {
                        // Otherwise the item one row ahead, columnCount positions later, becomes
                        // the target unless the last item is already fully visible.
                        return gridManager.findViewByPosition(firstVisibleItemPosition + columnCount)
                    }
                }
            }
            // Returning null means the base SnapHelper performs no snap.
            return null
        }

        val llm = layoutManager as? LinearLayoutManager
        if (llm != null) {
            val firstVisibleItemPosition = llm.findFirstVisibleItemPosition()
            val isLastItem = llm.findLastCompletelyVisibleItemPosition() ==
                    llm.getItemCount() - 1
            // No target when nothing is visible or the last item is already fully shown, so the
            // list stays where it stopped at its end.
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION || isLastItem) {
                return null
            }
            val firstChild = llm.findViewByPosition(firstVisibleItemPosition)
            // Same half-visible rule as the grid branch, but when it fails the next position is
            // chosen instead of the next row.
            if (helper.getDecoratedEnd(firstChild) >= helper.getDecoratedMeasurement(firstChild) / 2
                && helper.getDecoratedEnd(firstChild) > 0
            ) {
                return firstChild
            } else {
                if (llm.findLastCompletelyVisibleItemPosition() != llm.getItemCount() - 1) {
                    return llm.findViewByPosition(firstVisibleItemPosition + 1)
                }
                return null
            }
        }
        // 不支持的 LayoutManager
        return super.findSnapView(layoutManager)
    }

    // Helper method to get or create the horizontal helper
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    // Helper method to get or create the vertical helper
    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }
}
