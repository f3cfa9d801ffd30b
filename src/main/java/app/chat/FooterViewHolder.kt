/*
 * RecyclerView row holder that only keeps a chat answer item binding.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatAnswerItemBinding

internal class FooterViewHolder(
    val binding: ChatAnswerItemBinding
) : RecyclerView.ViewHolder(binding.root)
