/*
 * The layout listener ThumbnailViewHolder puts on its row: when the row's width changes (the
 * first layout included), every thumbnail is sized again to fit the new width
 * (ThumbnailViewHolder.updateThumbSizes).
 */
package app.chat

import android.view.View

internal class AvgFunction(private val holder: ThumbnailViewHolder) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (right - left != oldRight - oldLeft) {
            holder.updateThumbSizes()
        }
    }
}
