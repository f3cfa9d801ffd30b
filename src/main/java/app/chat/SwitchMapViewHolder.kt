/*
 * Row holder that exposes a SwitchItemBinding for the adapter.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SwitchItemBinding

class SwitchMapViewHolder(val binding: SwitchItemBinding) : RecyclerView.ViewHolder(binding.root)
