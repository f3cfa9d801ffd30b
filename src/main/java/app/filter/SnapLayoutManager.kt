/*
 * Smooth scroller that ends a vertical scroll with the target item aligned to the list's top.
 */
package app.filter

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapLayoutManager(context: Context) : LinearSmoothScroller(context) {

    public override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
}
