/*
 * Row holder keeping the image item binding plus the context, host RecyclerView and
 * ChatActions.ChatItemCallback listener that the row's save, export and share clicks hand the
 * item to.
 */
package app.chat

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChatActions
import app.ui.binding.ItemChatMindMapBinding

internal class ImageViewHolder(
    val binding: ItemChatMindMapBinding,
    val context: Context,
    val recyclerView: RecyclerView,
    @JvmField val listener: ChatActions.ChatItemCallback?
) : RecyclerView.ViewHolder(binding.root)
