/*
 * Displays a fixed list of FAQ question and answer pairs, where tapping a row shows or hides its
 * answer. Each row's open state is kept on its FaqItem, not on the view, so it survives recycling.
 * onBindViewHolder reapplies that state on every bind, and the click listener flips it and then
 * calls setExpanded to update the arrow and the answer.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FaqItemBinding
import app.adapter.FaqItem
import com.lansalix.ai.chat.R

class AnswerListAdapter(val data: List<FaqItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AnswerViewHolder(val binding: FaqItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * When isExpand is true, shows the up arrow and the answer; otherwise shows the down arrow
         * and hides the answer with isGone, so it takes no layout space.
         */
        fun setExpanded(isExpand: Boolean) {
            val binding = binding
            if (isExpand) {
                binding.ivExpand.setImageResource(R.drawable.mk_select_up)
                binding.tvAnswer.isVisible = true
            } else {
                binding.ivExpand.setImageResource(R.drawable.mk_select_down)
                binding.tvAnswer.isGone = true
            }
        }

    }

    /**
     * Inflates the row, then looks up its four required children in order: divider, arrow, answer,
     * question. The first one not found makes it throw, and missingId holds that view's id so the
     * message names it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131624210, parent, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = 2131427873
        val divider = ViewBindings.findChildViewById<View>(view, 2131427873)
        if (divider != null) {
            missingId = 2131428245
            val ivExpand = ViewBindings.findChildViewById<ImageView>(view, 2131428245)
            if (ivExpand != null) {
                missingId = 2131429263
                val tvAnswer = ViewBindings.findChildViewById<TextView>(view, 2131429263)
                if (tvAnswer != null) {
                    missingId = 2131429297
                    val tvQuestion = ViewBindings.findChildViewById<TextView>(view, 2131429297)
                    if (tvQuestion != null) {
                        val binding = FaqItemBinding(view as ConstraintLayout, divider, ivExpand, tvAnswer, tvQuestion)
                        return AnswerViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail, because onCreateViewHolder only ever returns AnswerViewHolder.
        holder as AnswerViewHolder
        val item = data[position]
        val binding = holder.binding
        // The listener is set again on every bind so it captures the current item. The toggle
        // changes the shared FaqItem directly and never notifies the adapter.
        binding.root.setOnClickListener {
            item.isExpand = !item.isExpand
            holder.setExpanded(item.isExpand)
        }
        binding.tvQuestion.setText(item.question)
        binding.tvAnswer.setText(item.answer)
        // Only the last row has no divider; in a list of 5, position 4 hides it and positions 0 to
        // 3 show it.
        binding.divider.isVisible = position != data.lastIndex
        holder.setExpanded(item.isExpand)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
