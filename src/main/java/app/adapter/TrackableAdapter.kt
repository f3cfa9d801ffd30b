/*
 * A list adapter that reports which of its items are on screen. Scroll listeners (the AI filter
 * list's AiFilterScrollListener) call trackShownItems after each scroll; the adapter logs each
 * item's show event once.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface TrackableAdapter {
    fun trackShownItems(rv: RecyclerView)
}
