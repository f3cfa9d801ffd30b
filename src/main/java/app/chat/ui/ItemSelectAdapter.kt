/*
 * Shows a list of strings the user can select and keeps the chosen ones in selectedItems.
 * Selection is matched by string equality, so equal strings share one state. Binding paints each
 * row from selectedItems and attaches an ItemSelectClickListener in mode 0, which toggles
 * membership and repaints the tapped row itself without notifying the adapter. The same listener
 * class, given a context and an AlertDialog with any other mode, opens a store page and dismisses
 * the dialog.
 */
package app.chat.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectableItemBinding
import app.chat.support.openUrl

class ItemSelectAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nothing here fills items or sends change notifications for it.
     */
    val items: ArrayList<String> = ArrayList()
    /**
     * Holds each selected string once, since the listener adds a string only when contains is
     * false.
     */
    val selectedItems: ArrayList<String> =
        ArrayList()

    inner class ItemViewHolder(val binding: SelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            SelectableItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.selectable_item, parent, false)
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        with(holder as ItemViewHolder) {
            with(binding) {
                tvItem.text = item
                if (this@ItemSelectAdapter.selectedItems.contains(item)) {
                    tvItem.setTextColor(root.context.resources.getColor(R.color.color_8CB2FF))
                    tvItem.setBackgroundResource(R.drawable.shape_report_bg)
                } else {
                    tvItem.setTextColor(root.context.resources.getColor(R.color.color_E5E5EA))
                    tvItem.setBackgroundResource(R.drawable.shape_dash_bg)
                }
                // The listener repaints this binding and edits selectedItems directly, so the
                // colors stay in step without a rebind.
                root.setOnClickListener(ItemSelectClickListener(this@ItemSelectAdapter, item, this, 0))
            }
        }
    }
}

// Mode 0 toggles the selection of an item; any other mode opens the store page and closes the dialog
class ItemSelectClickListener(
    private val source: Any,
    private val data: Any,
    private val target: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The arguments are typed Any and cast according to mode, so a mismatched set
                // throws ClassCastException.
                val adapter = source as ItemSelectAdapter
                val dataItem = data as String
                val binding = target as SelectableItemBinding
                if (adapter.selectedItems.contains(dataItem)) {
                    binding.root.let {
                        // 设置按钮的文本颜色
                        binding.tvItem.setTextColor(it.context?.resources?.getColor(R.color.color_E5E5EA)!!)
                        binding.tvItem.setBackgroundResource(R.drawable.shape_dash_bg)
                        // remove drops the single equal entry that add put in.
                        adapter.selectedItems.remove(dataItem)
                    }
                } else {
                     binding.tvItem.setTextColor( binding.root.context.resources.getColor(R.color.color_8CB2FF))
                    binding.tvItem.setBackgroundResource(R.drawable.shape_report_bg)
                    adapter.selectedItems.add(dataItem)
                }
            }

            else -> {
                // In this mode source must be a Context and target an AlertDialog, and data is
                // unused.
                val context = source as Context
                val dialog = target as AlertDialog
                openUrl(context, "https://play.google.com/store/apps/details?id=YOUR_APP_ID")
                dialog.dismiss()
            }
        }
    }
}
