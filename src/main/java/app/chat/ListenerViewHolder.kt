package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChatActions
import app.ui.binding.ListItemBinding

/**
 * 事件监听
 */
class ListenerViewHolder(val binding: ListItemBinding, val listener: ChatActions?) : RecyclerView.ViewHolder(binding.root)
