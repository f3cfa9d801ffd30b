/*
 * RecyclerView row holder that only keeps the answer item's view binding.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemAnswerBinding

internal class AnswerViewHolder2(
    val binding: ItemAnswerBinding
) : RecyclerView.ViewHolder(binding.root)
