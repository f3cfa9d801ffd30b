/*
 * Row holder pairing an item binding with an onItemClick callback that takes a String.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBinding

internal class ItemClickViewHolder(
    @JvmField
    val binding: ItemBinding,
    val onItemClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /** The question tap (floatwindow.ValueSupplier passes the tapped question's text), onItemClick under the name Java reads. */
    @JvmField
    val onQuestionClick: ((String) -> Unit)? = onItemClick
}
