/*
 * Sets item offsets so a RecyclerView grid with spanCount cells per row, or per column when
 * vertical is true, gets equal gaps. A cell's index across the span is position % spanCount. The
 * spacing is split so the two sides meeting at each gap add up to the full spacing. reversed
 * starts false, which selects the branch without outer edges.
 */
package app.chat.support

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spreads the spacing between the items of a grid evenly.
 *
 * @param spanCount 支持的列数或行数
 * @param horizontalSpacing 网格水平间距
 * @param verticalSpacing 网格垂直间距
 * @param vertical 是否上下滑动
 */
class GridSpacingItemDecoration(
    private val spanCount: Int = 2,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val vertical: Boolean = false
) : RecyclerView.ItemDecoration() {

    private var reversed = false

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        when (reversed) {
            true -> {
                val position = parent.getChildAdapterPosition(view).also { position ->
                    when (vertical) {
                        true -> {
                            outRect.top = verticalSpacing - position % spanCount * verticalSpacing / spanCount
                            outRect.bottom = (position % spanCount + 1) * verticalSpacing / spanCount
                            if (position < spanCount) {
                                outRect.left = horizontalSpacing
                            }
                            outRect.right = horizontalSpacing
                        }
                        else -> {
                            // Outer-edge variant: the leading side is spacing − i·spacing/span and
                            // the trailing side is (i+1)·spacing/span. With span 3 and 30 px this
                            // gives 30/10, 20/20 and 10/30, so every inner gap and both outer
                            // edges are 30.
                            outRect.left = horizontalSpacing - position % spanCount * horizontalSpacing / spanCount
                            outRect.right = (position % spanCount + 1) * horizontalSpacing / spanCount
                            // Only the first spanCount positions get the leading edge, and every
                            // cell gets the trailing one, so lines are one full spacing apart.
                            if (position < spanCount) {
                                outRect.top = verticalSpacing
                            }
                            outRect.bottom = verticalSpacing
                        }
                    }
                }
            }
            else -> {
                val position = parent.getChildAdapterPosition(view).also { position ->
                    when (vertical) {
                        true -> {
                            outRect.top = position % spanCount * verticalSpacing / spanCount
                            outRect.bottom = verticalSpacing - (position % spanCount + 1) * verticalSpacing / spanCount
                            if (position >= spanCount) {
                                outRect.left = horizontalSpacing
                            }
                        }
                        else -> {
                            // Inner-only variant: the leading side is i·spacing/span and the
                            // trailing side is spacing − (i+1)·spacing/span. With span 3 and 30 px
                            // this gives 0/20, 10/10 and 20/0, so inner gaps are 30 and the outer
                            // edges get nothing.
                            outRect.left = position % spanCount * horizontalSpacing / spanCount
                            outRect.right = horizontalSpacing - (position % spanCount + 1) * horizontalSpacing / spanCount
                            // Every position past the first spanCount gets the full spacing on its
                            // leading side, so the first line sits flush.
                            if (position >= spanCount) {
                                outRect.top = verticalSpacing
                            }
                        }
                    }
                }
            }
        }
    }
}
