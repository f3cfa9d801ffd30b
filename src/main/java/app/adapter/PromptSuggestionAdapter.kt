/*
 * Shows prompt suggestion strings as tappable rows, each bound to a click listener built from the
 * adapter and that row's text.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.chat.upload.SceneExposureTracker
import app.ui.binding.LinearTextBinding
import com.lansalix.ai.chat.assistant.robot.R
import java.util.ArrayList

class PromptSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The row click handler (ChipTextClickListener reads it at click time; Java pieces set it). */
    @JvmField
    var listener: SceneExposureTracker ?= null

    /**
     * Callers fill this list directly and must notify the adapter, which does not observe it.
     */
    @JvmField
    val items = ArrayList<String>()

    inner class SuggestionViewHolder(val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as SuggestionViewHolder).binding) {
            val item = items[position]
            textView.text = item
            // A fresh listener on each bind ties a recycled row to its current text.
            root.setOnClickListener(ChipTextClickListener(this@PromptSuggestionAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_prompt_search_suggestion,
                parent,
                false
            )
        // A layout lacking tv_suggestion fails at holder creation with a NullPointerException
        // naming the resource, not later during binding.
        val id = R.id.tv_suggestion
        val textView = ViewBindings.findChildViewById<TextView>(view, id)
        if (textView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        return SuggestionViewHolder(LinearTextBinding(view as LinearLayout, textView))
    }
}
