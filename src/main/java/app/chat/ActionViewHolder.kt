/*
 * RecyclerView row holder that only keeps an action view's binding.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActionBinding

internal class ActionViewHolder(
    val binding: ActionBinding
) : RecyclerView.ViewHolder(binding.root)
