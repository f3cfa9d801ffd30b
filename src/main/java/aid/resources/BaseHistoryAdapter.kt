/*
 * Adapter for a history list that mixes date headers with data rows, built on ListAdapter so each
 * submitted list is diffed through DiffCallback. Headers are handled here under the reserved view
 * type -1. Every other view type, its holder creation, its binding and whether it can be selected
 * come from the abstract hooks a subclass supplies. getItemViewType picks the type,
 * onCreateViewHolder builds either a header holder or asks the subclass, and onBindViewHolder
 * routes by holder class.
 */
package aid.resources

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.binding.ItemHistoryTimelineHeaderBinding
import app.chat.feature.TimelineItem
import app.chat.support.DateRangeFilter

abstract class BaseHistoryAdapter : ListAdapter<TimelineItem, RecyclerView.ViewHolder>(DiffCallback()) {
    
    /**
     * A plain field that subclasses read while binding, so setting it does not rebind rows already
     * on screen.
     */
    @JvmField var showCheckboxes: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the two TimelineItem kinds, so adding a new kind will not
        // compile until it is handled here.
        return when (val item = getItem(position)) {
            is TimelineItem.Header -> -1
            is TimelineItem.Data -> resolveViewType(item)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Routing goes by holder class, which matches the item kind only while resolveViewType
        // never returns -1; if it did, the cast to Header below would fail for a data row.
        if (holder is HeaderViewHolder) {
            val header = getItem(position) as TimelineItem.Header
            val context = holder.itemView.context
            (holder.binding.tvTimelineHeader as TextView).text = when (val filter = header.timeline) {
                is DateRangeFilter.LabeledDateRange -> context.getString(filter.labelRes)
                is DateRangeFilter.CustomDate -> filter.date
            }
            return
        }

        val data = getItem(position) as TimelineItem.Data
        bindData(holder, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == -1) {
            HeaderViewHolder(
                ItemHistoryTimelineHeaderBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_history_timeline_header, parent, false)
                )
            )
        } else {
            createItemViewHolder(parent, viewType)
        }
    }

    // Abstract methods to be implemented by children
    abstract fun resolveViewType(item: TimelineItem.Data): Int
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun bindData(holder: RecyclerView.ViewHolder, item: TimelineItem.Data)
    abstract fun isSelectable(item: TimelineItem.Data): Boolean

    class HeaderViewHolder(val binding: ItemHistoryTimelineHeaderBinding) : RecyclerView.ViewHolder(binding.root as LinearLayout)

    class DiffCallback : DiffUtil.ItemCallback<TimelineItem>() {
        override fun areItemsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
            return when {
                oldItem is TimelineItem.Header && newItem is TimelineItem.Header -> 
                    oldItem.timeline == newItem.timeline
                // Data rows count as the same item when their entity rowId matches, so an edited
                // entry is updated in place; a header compared with a data row is never the same
                // item.
                oldItem is TimelineItem.Data && newItem is TimelineItem.Data -> 
                    oldItem.data.entity.rowId == newItem.data.entity.rowId
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
            return oldItem == newItem
        }
    }
}
