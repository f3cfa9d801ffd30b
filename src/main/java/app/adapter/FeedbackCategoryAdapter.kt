/*
 * Lists feedback category strings and records which ones the user has toggled on. The owner fills
 * categories; each row click flips the title view's selected state and adds or removes that string
 * from selectedQuestions, so the selection lives in the views and that list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.TextRowBinding
import com.lansalix.ai.chat.assistant.robot.R

class FeedbackCategoryAdapter : RecyclerView.Adapter<FeedbackCategoryAdapter.FeedbackCategoryViewHolder>() {

    /**
     * Filled by the caller; the adapter itself never notifies on changes to it.
     */
    val categories = ArrayList<String>()

    /**
     * Holds selected category strings in click order; deselecting removes the first equal entry.
     */
    @JvmField
    val selectedQuestions = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackCategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feedback_question_category, parent, false)
        // The single required child; if absent, creation throws naming its resource ID.
        val id = R.id.tv_category
        val titleView = ViewBindings.findChildViewById<TextView>(itemView, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(id)
            )
        // The item layout's root must be a LinearLayout for this cast to succeed.
        return FeedbackCategoryViewHolder(TextRowBinding(itemView as LinearLayout, titleView))
    }

    override fun onBindViewHolder(holder: FeedbackCategoryViewHolder, position: Int) {
        holder.binding.apply {
            val category = categories[position]
            titleView.text = category
            titleView.isSelected = selectedQuestions.contains(category)
            root.setOnClickListener {
                // The selected flag on the title view is the only per-row selection state kept
                // here.
                titleView.isSelected = !titleView.isSelected
                if (titleView.isSelected) {
                    selectedQuestions.add(category)
                } else {
                    selectedQuestions.remove(category)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Row count follows the categories list exactly.
        return categories.size
    }

    inner class FeedbackCategoryViewHolder(
        val binding: TextRowBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
