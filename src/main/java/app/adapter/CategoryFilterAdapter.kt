/*
 * Shows filter categories as a text list with one position highlighted as selected. Labels come
 * from each FilterBean in the given language, and bindSelection styles a row by comparing it with
 * selectedPosition. The payload overload lets a caller restyle rows by notifying with payloadKey
 * instead of rebinding them fully. CategoryDiffCallback lets submitList match categories by id.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filter.ActivityCallbackHandler
import app.filter.FilterBean
import app.ui.binding.TextBinding
import com.lansalix.ai.chat.assistant.robot.R

class CategoryFilterAdapter(val lan: String, val filterListener: ActivityCallbackHandler?) :
    ListAdapter<FilterBean, RecyclerView.ViewHolder>(
        CategoryDiffCallback()
    ) {

    /**
     * Changing this restyles nothing until the old and new rows are notified, preferably with
     * payloadKey so that only bindSelection runs.
     */
    @JvmField
    var selectedPosition: Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = holder as CategoryViewHolder
        val item = getItem(position)
        val binding = category.binding
        binding.extra.text = item.getLocalizedCateName(lan)
        binding.root.setOnClickListener(PositionClickListener(this, position))
        category.bindSelection(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_filter_category,
            parent,
            false,
        ) ?: throw NullPointerException("rootView")
        val textView = view as TextView
        val binding = TextBinding(textView, textView)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        val viewHolder = holder as CategoryViewHolder
        // A payload list containing payloadKey skips rebinding the text and listener; an empty or
        // different payload goes through the super call to the full bind.
        if (payloads.contains(payloadKey)) {
            viewHolder.bindSelection(position)
        } else {
            super.onBindViewHolder(viewHolder, position, payloads)
        }
    }

    /**
     * A new object per adapter, so it only matches payloads sent with this exact instance.
     */
    @JvmField
    val payloadKey = Any()

    inner class CategoryViewHolder(val binding: TextBinding) :
        RecyclerView.ViewHolder(binding.root as TextView) {

        fun bindSelection(position: Int) {
            binding.extra.isSelected = selectedPosition == position
            if (selectedPosition == position) {
                binding.extra.setTextColor(binding.root.context.getColor(R.color.accent_color))
            } else {
                binding.extra.setTextColor(binding.root.context.getColor(R.color.page_title))
            }
        }
    }

    class CategoryDiffCallback : DiffUtil.ItemCallback<FilterBean>() {
        override fun areItemsTheSame(
            oldItem: FilterBean,
            newItem: FilterBean
        ): Boolean {
            // Rows with the same id count as the same row, so DiffUtil moves or updates them
            // instead of removing and reinserting.
            return oldItem.cateId == newItem.cateId
        }

        override fun areContentsTheSame(
            oldItem: FilterBean,
            newItem: FilterBean
        ): Boolean {
            // Depends on FilterBean's equals; if that is identity equality, every item in a newly
            // built list counts as changed.
            return oldItem == newItem
        }
    }

}
