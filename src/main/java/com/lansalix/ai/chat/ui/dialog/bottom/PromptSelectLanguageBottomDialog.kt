/*
 * Shows a bottom sheet that lists language names in a RecyclerView, with one row highlighted.
 * items must be filled and selectedIndex set before initView runs, because initView copies
 * selectedIndex into the adapter and submits items once. LanguageAdapter binds each string to a
 * row, highlights the row whose position equals selectedPosition and attaches a click listener to
 * each row. A PromptLanguageHolder built from the adapter and the dialog is stored on the
 * adapter.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerHostBinding
import app.ui.callbacks2.PromptReplaceListHolder
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import itembinding.ItemPromptLanguageSelectorBinding
import app.ui.listener.PromptLanguageClickListener
import androidx.viewbinding.ViewBinding

class PromptSelectLanguageBottomDialog : BaseBottomDialog<ViewBinding>() {
    var binding4: PromptReplaceListHolder? = null
    /**
     * Read only once, in initView, where it becomes the adapter's selectedPosition. Later changes
     * here do not move the highlight.
     */
    var selectedIndex: Int = 0
    var adapter: LanguageAdapter? = null
    /**
     * Handed to submitList in initView, so it must already hold the full list by then.
     */
    val items = arrayListOf<String>()


    /**
     * Only recycler_view is required. If it is missing, its resource name is looked up for the
     * NullPointerException message.
     */
    override fun inflate2(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_bottom_prompt_select_language, null, false)
        val id = R.id.recycler_view
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return RecyclerHostBinding(view as ConstraintLayout, recyclerView)
    }


    override fun release() {
        val layoutManager = LinearLayoutManager(context)
        adapter = LanguageAdapter(LanguageAdapter.LanguageDiffCallback()).apply {
            selectedPosition = selectedIndex
        }
        (binding as RecyclerHostBinding).recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@PromptSelectLanguageBottomDialog.adapter
        }
        // The first submitList on a fresh adapter inserts every entry of items.
        adapter?.apply {
            itemClickListener = PromptLanguageHolder(this, this@PromptSelectLanguageBottomDialog)
            submitList(items)
        }
    }

    /**
     * Keeps the highlighted position in selectedPosition. Changing it alone does not redraw any
     * rows, because onBindViewHolder is the only place it is read.
     */
    class LanguageAdapter(diffCallback: DiffUtil.ItemCallback<String>) :
        ListAdapter<String, RecyclerView.ViewHolder>(diffCallback) {
        var selectedPosition = 0
        var itemClickListener: PromptLanguageHolder? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated with the parent but not attached, so the row takes its layout parameters
            // from the RecyclerView, which then adds the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_prompt_language_selector, parent, false)
            val id = R.id.tv_language
            val tvLanguage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
            if (tvLanguage == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            val binding = ItemPromptLanguageSelectorBinding(view as ConstraintLayout, tvLanguage)

            return LanguageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val itemBean = getItem(position)
            // This check always passes here, because onCreateViewHolder only returns
            // LanguageViewHolder.
            if (holder is LanguageViewHolder) {

                holder.binding.tvLanguage.text = itemBean
                holder.itemView.apply {
                    // Both branches set a background because rows are recycled. Without the else,
                    // a reused row that was once selected would keep the highlight.
                    if (selectedPosition == position) {
                        setBackgroundResource(R.drawable.item_category_list_selected_bg_normal)
                    } else {
                        setBackgroundResource(R.color.transparent)
                    }
                    // A new listener is made on each bind with the current position and text, so
                    // it always matches what the row shows.
                    setOnClickListener(PromptLanguageClickListener(this@LanguageAdapter, position, itemBean))
                }

            }

        }

        inner class LanguageViewHolder(val binding: ItemPromptLanguageSelectorBinding) :
            RecyclerView.ViewHolder(binding.root)


        /**
         * Identity and contents are both plain string equality, so equal strings count as one
         * item. For example, going from [English, French] to [English, German] keeps English,
         * removes French and inserts German.
         */
        class LanguageDiffCallback : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }
        }
    }


}
