/*
 * Row holder keeping the image item binding plus the context, host RecyclerView and
 * ChatAdapter.ChatActions listener used when an image row is bound.
 */
package app.chat

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChatAdapter
import app.ui.binding.ItemChatImageBinding

internal class ImageViewHolder(
    val binding: ItemChatImageBinding,
    val context: Context,
    val recyclerView: RecyclerView,
    val listener: ChatAdapter.ChatActions
) : RecyclerView.ViewHolder(binding.root)
