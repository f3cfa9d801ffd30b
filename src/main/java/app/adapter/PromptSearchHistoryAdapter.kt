/*
 * Shows prompt search history strings as chips and switches every chip between a normal look and a
 * delete look according to isDeleteMode. Each bind attaches two listeners built from the adapter
 * and the chip's text, one on the chip and one on its delete icon. Child views are looked up by id
 * when a holder is created.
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
import app.chat.upload.UploadDoneHandler
import app.ui.binding.PromptSearchHistoryBinding
import com.lansalix.ai.chat.assistant.robot.R
import ai.filter.generate.SearchHistoryRemover
import java.util.ArrayList

class PromptSearchHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: UploadDoneHandler ?= null
    var viewModel: SearchHistoryRemover ?= null
    /**
     * Read only during binding, so after changing it the caller must notify the adapter before
     * visible chips update.
     */
    @JvmField
    var isDeleteMode = false

    /**
     * A plain list with no change notification. Callers edit it and then notify the adapter
     * themselves.
     */
    @JvmField
    val items = ArrayList<String>()

    inner class SearchHistoryViewHolder(val binding: PromptSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as SearchHistoryViewHolder).binding) {
            val item = items[position]
            tvHistory.text = item
            if (isDeleteMode) {
                tvHistory.setBackgroundResource(R.drawable.shape_bg_prompt_search_history_item_delete)
                ivDelete.visibility = View.VISIBLE
            } else {
                tvHistory.setBackgroundResource(R.drawable.shape_bg_prompt_search_suggestion_item)
                // INVISIBLE rather than GONE keeps the icon's space, so a chip's size does not
                // jump when delete mode toggles.
                ivDelete.visibility = View.INVISIBLE
            }
            // New listeners are created on every bind, so a recycled view always carries the text
            // of the item it now shows.
            root.setOnClickListener(ChipClickListener(this@PromptSearchHistoryAdapter, item))
            ivDelete.setOnClickListener(ChipCommandClickListener(this@PromptSearchHistoryAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_prompt_search_history,
                parent,
                false
            )
        // id is reassigned before each lookup so that the exception below names whichever view was
        // missing first.
        var id = R.id.iv_delete
        val ivDelete = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivDelete != null) {
            id = R.id.tv_history
            val tvHistory = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvHistory != null) {
                return SearchHistoryViewHolder(
                    PromptSearchHistoryBinding(view as ConstraintLayout, ivDelete, tvHistory)
                )
            }
        }
        // Reached only when iv_delete or tv_history is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
