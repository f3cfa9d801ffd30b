/*
 * Row holder for a function card, keeping its binding and the ItemBinder it was given.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBinder
import app.ui.binding.FunctionCardBinding

internal class ListViewHolder(
    val binding: FunctionCardBinding,
    val listener: ItemBinder
) : RecyclerView.ViewHolder(binding.root)
