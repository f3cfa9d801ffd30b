/*
 * Lists the history filters, one row per ChatCategory, each showing the category's icon, its title
 * and a mark for whether it is selected. Rows are bound from displayedItems. Each row's click goes
 * to a PositionClickListener built with the item, this adapter, the bound position and kind 1.
 * onSelectionChanged is a callback field for the owner to set.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.HistoryFilterBinding
import com.lansalix.ai.chat.R

class HistoryFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onSelectionChanged: (() -> Unit)? = null
    /**
     * allItems and displayedItems are built from separate HistoryFilterItem objects. Changing
     * selected on an entry in one list therefore leaves the matching entry in the other list
     * unchanged until displayedItems is reassigned.
     */
    val allItems = arrayListOf(HistoryFilterItem(ChatCategory.AI_CHAT), HistoryFilterItem(ChatCategory.AI_IMAGE), HistoryFilterItem(ChatCategory.AI_ASSISTANT), HistoryFilterItem(ChatCategory.REAL_TIME), HistoryFilterItem(ChatCategory.PDF), HistoryFilterItem(ChatCategory.WEB), HistoryFilterItem(ChatCategory.YOUTUBE), HistoryFilterItem(ChatCategory.MIND_MAP))
    var displayedItems: List<HistoryFilterItem> = arrayListOf(HistoryFilterItem(ChatCategory.AI_CHAT), HistoryFilterItem(ChatCategory.AI_IMAGE), HistoryFilterItem(ChatCategory.AI_ASSISTANT), HistoryFilterItem(ChatCategory.REAL_TIME), HistoryFilterItem(ChatCategory.PDF), HistoryFilterItem(ChatCategory.WEB), HistoryFilterItem(ChatCategory.YOUTUBE), HistoryFilterItem(ChatCategory.MIND_MAP))

    override fun getItemCount(): Int = displayedItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is built by hand. iv_icon, iv_select and tv_title are looked up in that
        // order, and missingId always holds the first id that has not been found yet.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_history_filter, parent, false)
        // id of the first child view that could not be found
        var missingId = R.id.iv_icon
        val ivIcon: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_icon)
        if (ivIcon != null) {
            missingId = R.id.iv_select
            val ivSelect: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_select)
            if (ivSelect != null) {
                missingId = R.id.tv_title
                val tvTitle: TextView? = ViewBindings.findChildViewById(view, R.id.tv_title)
                if (tvTitle != null) {
                    // The root must be a ConstraintLayout, otherwise this cast throws.
                    return FilterViewHolder(HistoryFilterBinding(view as ConstraintLayout, ivIcon, ivSelect, tvTitle))
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // This is reached only when a required child is missing, and the message names that
        // child's resource.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = displayedItems[position]
        val b = (holder as FilterViewHolder).binding
        b.root.setOnClickListener(PositionClickListener(item, this, position, 1))
        b.ivIcon.setImageResource(item.historyFilter.imageRes)
        b.tvTitle.setText(item.historyFilter.titleRes)
        // The mark icon is chosen from item.selected on every bind, so a change to selected shows
        // once the row is rebound.
        val iconRes = if (item.selected) R.drawable.ic_history_filter_selected else R.drawable.ic_history_filter_click
        b.ivSelect.setImageResource(iconRes)
    }

    inner class FilterViewHolder(val binding: HistoryFilterBinding) : RecyclerView.ViewHolder(binding.root)
}
