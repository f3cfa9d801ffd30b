/*
 * View helpers for callers that name them through ViewUtils, from Kotlin and from Java.
 */
package app.chat.support

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.setEnabledWithAlpha
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object ViewUtils {

    /** Enables or disables view; a disabled view is drawn at disabledAlpha, an enabled one opaque. */
    @JvmStatic
    fun setEnabledWithAlpha(view: View, enabled: Boolean, disabledAlpha: Float) {
        view.setEnabledWithAlpha(enabled, disabledAlpha)
    }

    /**
     * True when the view is shown and at least half of its area is on screen, e.g. a list row
     * scrolled halfway out still counts, one with a third left does not.
     */
    @JvmStatic
    fun isMostlyVisible(view: View): Boolean {
        val visible = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(visible)) return false
        val totalArea = view.width.toLong() * view.height
        return totalArea > 0 && visible.width().toLong() * visible.height() * 2 >= totalArea
    }

    /**
     * Lays the list out as one horizontal row with spacingDp between neighbouring items (none
     * before the first).
     */
    @JvmStatic
    fun setupLinearList(recyclerView: RecyclerView, spacingDp: Int) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        val spacing = dpToPx(spacingDp).toInt()
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing
            }
        })
    }

    /**
     * The coroutine scope of the view's lifecycle owner (a fragment's view lifecycle for a view
     * inside a fragment, else its activity), so work launched in it stops with the view.
     */
    @JvmStatic
    fun viewScope(view: View): CoroutineScope {
        val owner = view.findViewTreeLifecycleOwner() ?: findLifecycleOwner(view.context)
        return owner?.lifecycleScope ?: MainScope()
    }

    private fun findLifecycleOwner(context: Context): LifecycleOwner? {
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is LifecycleOwner) return ctx
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }
}
