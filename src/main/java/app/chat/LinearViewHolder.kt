/*
 * Row holder whose item view is binding.valueA cast to LinearLayout.
 */
package app.chat

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ValueHolder

class LinearViewHolder(val binding: ValueHolder) : RecyclerView.ViewHolder(binding.valueA as LinearLayout)
