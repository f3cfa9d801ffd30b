/*
 * Row holder that exposes a ChatAnswerItemBinding for the adapter.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatAnswerItemBinding

class SecondaryViewHolder(val binding: ChatAnswerItemBinding) : RecyclerView.ViewHolder(binding.root)
