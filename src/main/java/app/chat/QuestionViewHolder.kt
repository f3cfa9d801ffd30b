/*
 * RecyclerView row holder that only keeps the question item's view binding.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemQuestionBinding

internal class QuestionViewHolder(val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root)
