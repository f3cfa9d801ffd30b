/*
 * Shows web search results in a bottom sheet. release reads a Parcelable list stored under
 * "key_data" in the arguments and hands it to a WebSearchAdapter on a vertical RecyclerView. Item
 * clicks go to a listener that receives both the list and this dialog. createBinding confirms
 * three children and keeps only the root LinearLayout and the RecyclerView.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.adapter.WebSearchAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerListBinding2
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import com.lansalix.ai.chat.network.bean.response.WebOrganic
import app.ui.listener.WebOrganicClickListener

class WebSearchBottomDialog : BaseBottomDialog<RecyclerListBinding2>() {

    override fun release() {
        // When the arguments or the key are absent, the list gets neither a layout manager nor an
        // adapter, so it shows nothing.
        arguments?.getParcelableArrayList<WebOrganic>("key_data")?.let { data ->
            binding.list.layoutManager =
                LinearLayoutManager(binding.list.context, RecyclerView.VERTICAL, false)
            val adapter = WebSearchAdapter()
            // The empty list assigned first is replaced by data on the next line, so the adapter
            // always ends up holding the argument list.
            adapter.results = arrayListOf()
            adapter.results = data
            adapter.listener = WebOrganicClickListener(binding.list, this)
            binding.list.adapter = adapter
        }
    }

    override fun inflate2(inflater: LayoutInflater): RecyclerListBinding2 {
        val view = inflater.inflate(R.layout.dialog_bottom_web_search, null, false)
        // Every required child is looked up in turn; the first missing one is reported by its id
        var missingId = R.id.iv_line
        run {
            if (androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, missingId) == null) return@run
            missingId = R.id.rvWebSearch
            // rvWebSearch is the only child kept; the ImageView and TextView checks just confirm
            // those views are present.
            val rvWebSearch: RecyclerView = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.tvSources
            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run
            // The root is cast to LinearLayout, so a different root type fails with a
            // ClassCastException rather than the missing-view error.
            return RecyclerListBinding2(view as LinearLayout, rvWebSearch)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
