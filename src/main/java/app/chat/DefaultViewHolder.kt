/*
 * Plain row holder for a prebuilt view with no binding.
 */
package app.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
