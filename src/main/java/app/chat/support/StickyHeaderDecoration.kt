/*
 * Draws a pinned copy of the current section header over a RecyclerView without changing item
 * layout. On each onDrawOver it walks back from the first visible adapter position to the nearest
 * position the predicate calls a header. It binds that position into one cached view, built by
 * viewFactory and measured by layoutHeaderView. It then draws the view at the top padding or, when
 * the next header reaches the pinned header's bottom edge, just above that header so it looks
 * pushed away.
 */
package app.chat.support

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.withTranslation
import androidx.recyclerview.widget.RecyclerView
import app.history.dispatch.HeaderBinder
import app.history.dispatch.HeaderPredicate
import app.removeobject.TimelineHeaderCallback

/**
 * 黏性头部装饰器
 */
class StickyHeaderDecoration(
    val predicate: HeaderPredicate,
    val viewFactory: TimelineHeaderCallback,
    val binder: HeaderBinder
) : RecyclerView.ItemDecoration() {

    /**
     * A single header view is reused for all sections; it is created on the first draw and rebound
     * to the current position on every frame.
     */
    var stickyHeaderView: View? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 不影响原始布局，所有 ItemDecoration 的偏移量都设为 0
        outRect.set(0, 0, 0, 0)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        if (parent.childCount == 0) return

        // 1. 寻找当前屏幕顶部的可见 Item
        val firstVisiblePosition = parent.getChildAdapterPosition(parent.getChildAt(0) ?: return)
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return

        // 2. 判定当前黏性头部“正在盖住”的是谁（向上回溯寻找）
        var headerPosition = firstVisiblePosition
        val adapter = parent.adapter ?: return
        // Example: with first visible position 7 and headers at 3 and 10, the loop stops at 3;
        // position 0 is still checked before giving up.
        while (headerPosition > -1) {
            if (predicate.isHeader(adapter, headerPosition)) {
                break
            }
            headerPosition--
        }
        // If there is no header at or above the first visible item, nothing is pinned.
        if (headerPosition == -1) return

        // 3. 创建或 Bind 吸顶 View
        val headerView: View
        if (stickyHeaderView == null) {
            headerView = viewFactory.invoke(parent) as View
            layoutHeaderView(parent, headerView)
            stickyHeaderView = headerView
        } else {
            headerView = stickyHeaderView!!
            // 只有宽度或布局方向改变时才重新测量
            if (headerView.measuredWidth != parent.width - parent.paddingLeft - parent.paddingRight ||
                headerView.layoutDirection != parent.layoutDirection) {
                layoutHeaderView(parent, headerView)
            }
        }

        // 绑定头部数据
        binder.bind(headerView, parent, headerPosition)

        // 4. 寻找“推开者”
        var separatorView: View? = null
        val headerTop = parent.paddingTop
        val headerBottom = headerTop + headerView.height

        // Finds the first child below the pinned section whose vertical span crosses the pinned
        // header's bottom line.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)

            // 寻找：位置在当前黏性头部下方，且视觉上正好顶到/推入黏性头部范围的 Item
            if (childPosition > headerPosition && child.top <= headerBottom && child.bottom >= headerBottom) {
                separatorView = child
                break
            }
        }

        // 5. 判断推开者是不是下一个 Header
        if (separatorView != null && predicate.isHeader(parent.adapter, parent.getChildAdapterPosition(separatorView))) {
            // 被下一个 Header 推走：画在推开者的上方
            val dy = (separatorView.top - headerView.height).toFloat()
            // Example: a 40 px header and a next header whose top is 25 give dy = -15, so the
            // pinned header's bottom meets that header's top.
            c.withTranslation(parent.paddingLeft.toFloat(), dy) {
                headerView.draw(this)
            }
        } else {
            // 稳定：钉在 RecyclerView 顶部
            c.withTranslation(parent.paddingLeft.toFloat(), headerTop.toFloat()) {
                headerView.draw(this)
            }
        }
    }

    fun layoutHeaderView(parent: RecyclerView, header: View) {
        header.layoutDirection = parent.layoutDirection
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.width - parent.paddingLeft - parent.paddingRight,
            View.MeasureSpec.EXACTLY
        )
        // Height is left unconstrained so the header reports its own height; getChildMeasureSpec
        // then applies its LayoutParams, defaulting to match-parent width and wrap-content height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // 按 LayoutParams 计算测量规格
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, 0 /* padding */, header.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, 0 /* padding */, header.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)

        header.measure(childWidthSpec, childHeightSpec)
        // The header is laid out at the origin; its place on screen comes only from the canvas
        // translation in onDrawOver.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }
}
