/*
 * Shows a fixed list of FAQItem entries as expandable question rows. Views are looked up by hand
 * when each row is created, and each row's expanded state lives in its FAQItem, so a click flips
 * the model flag and then updates the view from it.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FaqItemBinding
import com.lansalix.ai.chat.assistant.robot.R

class FaqAdapter(val items: List<FAQItem>) :
    RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * Holds the row binding and applies an expanded or collapsed look to it.
     */
    class FaqViewHolder(val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Expanded shows the answer and the collapse icon; collapsed removes the answer from
         * layout with GONE.
         */
        fun setExpanded(expand: Boolean) {
            binding.apply {
                if (expand) {
                    ivExpand.setImageResource(R.drawable.ic_unexpand)
                    tvAnswer.visibility = View.VISIBLE
                } else {
                    ivExpand.setImageResource(R.drawable.ic_expand)
                    tvAnswer.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
        // id always holds the last looked-up ID so the thrown message names the first missing
        // child.
        var id = R.id.divider
        val divider = ViewBindings.findChildViewById<View>(view, id)
        if (divider != null) {
            id = R.id.ivExpand
            val ivExpand = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ivExpand != null) {
                id = R.id.tvAnswer
                val tvAnswer = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvAnswer != null) {
                    id = R.id.tvQuestion
                    val tvQuestion = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvQuestion != null) {
                        // All four children were found, so the root is cast to ConstraintLayout to
                        // build the binding.
                        return FaqViewHolder(
                            FaqItemBinding(view as ConstraintLayout, divider, ivExpand, tvAnswer, tvQuestion)
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {

            // The listener captures this item, so toggling persists in the model and survives view
            // recycling.
            root.setOnClickListener {
                item.isExpand = !item.isExpand
                holder.setExpanded(item.isExpand)
            }

            // question and answer are resource IDs, so setText resolves them as string resources.
            tvQuestion.setText(item.question)
            tvAnswer.setText(item.answer)

            // Example: with 5 items, only position 4 hides its divider.
            divider.visibility =
                if (position == items.lastIndex) View.GONE else View.VISIBLE

            // Applied on every bind because a recycled holder may still show another item's state.
            holder.setExpanded(item.isExpand)
        }
    }
}
