/*
 * Row holder that exposes a ChatLimitsItemBinding for the adapter.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatLimitsItemBinding

class PrimaryViewHolder(val binding: ChatLimitsItemBinding) : RecyclerView.ViewHolder(binding.root)
