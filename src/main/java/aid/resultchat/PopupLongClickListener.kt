/*
 * On a long press, shows a copy, select-text and delete popup at the touch point held in the
 * shared ChatActionState. The snapshot, callback and touch point must all be set and the blocked
 * flag clear, or the press is not consumed. Each item's listener receives the popup so it can
 * dismiss it. The popup goes above the touch point, or below it when there is no room, clamped to
 * the nearest RecyclerView's visible rect or else the window frame.
 */
package aid.resultchat

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.chat.support.dpToPx
import app.ui.binding.AidResultMoreBinding

class PopupLongClickListener(
    private val owner: AidResultChatPresenter.ChatActionState,
    private val anchor: View,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val message = owner.snapshot
        val callback = owner.messageCallback
        val anchorPoint = owner.touchPoint
        // Returning false leaves the long press unconsumed, so other handlers may still act on it.
        if (message == null || callback == null || anchorPoint == null || owner.longClickBlocked) return false

        val popupView = AidResultMoreBinding.inflate(LayoutInflater.from(anchor.context)).apply {
            regenerateLayout.visibility = View.GONE
            sendToChatLayout.visibility = View.GONE
            reportLayout.visibility = View.GONE
            copyLayout.visibility = View.VISIBLE
            selectTextLayout.visibility = View.VISIBLE
            deleteLayout.visibility = View.VISIBLE
            val itemsParent = copyLayout.parent as ViewGroup
            itemsParent.removeView(copyLayout)
            // Reinserting copy at select text's current index places it directly before select
            // text.
            itemsParent.addView(copyLayout, itemsParent.indexOfChild(selectTextLayout))
        }
        val popup = PopupWindow(
            popupView.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        ).apply {
            isOutsideTouchable = true
            isFocusable = false
            elevation = 12f
        }
        popupView.copyLayout.setOnClickListener(CopyPopupClickListener(popup, callback, message))
        popupView.selectTextLayout.setOnClickListener(
            PopupTextClickListener(
                popup,
                owner,
                message,
            )
        )
        popupView.deleteLayout.setOnClickListener(
            PopupDismissClickListener2(
                popup,
                owner,
                message,
            )
        )
        // Measuring with UNSPECIFIED gives the content's natural size, which the placement
        // arithmetic below depends on.
        popup.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED,
        )

        val visibleFrame = Rect()
        // Walks up the parents while they are Views and takes the first RecyclerView as the
        // clamping area.
        val parentScroll = generateSequence<ViewParent>(anchor.parent) { parent -> parent.parent }
            .takeWhile { parent -> parent is View }
            .firstOrNull { parent -> parent is RecyclerView } as? View
        if (parentScroll == null || !parentScroll.getGlobalVisibleRect(visibleFrame)) {
            anchor.rootView.getWindowVisibleDisplayFrame(visibleFrame)
        }

        // Centres the popup on the touch. For example, touch x 500 with width 200 gives 400,
        // clamped so the right edge stays inside the frame. A popup wider than the frame is pinned
        // to the left edge.
        val x = (anchorPoint.x - popup.contentView.measuredWidth / 2)
            .coerceIn(
                visibleFrame.left,
                (visibleFrame.right - popup.contentView.measuredWidth).coerceAtLeast(visibleFrame.left),
            )
        val gap = dpToPx(12)
        val topY = anchorPoint.y - popup.contentView.measuredHeight - gap
        // Uses the spot above the touch with a 12dp gap when that stays below the frame top.
        // Otherwise it goes below, capped so the bottom edge stays in the frame.
        val y = if (topY >= visibleFrame.top) {
            topY
        } else {
            (anchorPoint.y + gap).coerceAtMost(
                (visibleFrame.bottom - popup.contentView.measuredHeight).coerceAtLeast(visibleFrame.top),
            )
        }
        popup.showAtLocation(anchor.rootView, Gravity.NO_GRAVITY, x, y)
        return true
    }
}
