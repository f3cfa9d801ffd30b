/*
 * Shows assistant modes as a row of scene chips, each with an icon and a title. Only the first
 * chip shows the tip icon, and the last one drops its end margin. A tap reports the chip's current
 * position through onItemSelected. List equality comes from the ItemCallback passed in, such as
 * SceneDiffCallback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.chat.support.dpToPx
import app.chat.upload.AssistantMode
import app.ui.binding.ItemSceneBinding

import com.lansalix.ai.chat.assistant.robot.R


class SceneAdapter(callback: DiffUtil.ItemCallback<AssistantMode>) :
    ListAdapter<AssistantMode, RecyclerView.ViewHolder>(
        callback
    ) {


    /**
     * Receives the adapter position of the tapped chip; while it is null, taps are ignored.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_scene, parent, false)
        // Four child views are checked in order; the first lookup that returns null ends the
        // chain, and its id is named in the exception.
        var id = R.id.icTip
        val icTip = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
        if (icTip != null) {
            id = R.id.ivScene
            val ivScene = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
            if (ivScene != null) {
                id = R.id.llScene
                val llScene = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout?
                if (llScene != null) {
                    id = R.id.tvScene
                    val tvScene = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                    if (tvScene != null) {
                        return SceneViewHolder(ItemSceneBinding(view as LinearLayout, icTip, ivScene, llScene, tvScene))
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only SceneViewHolder is ever created, so this cast holds.
        holder as SceneViewHolder

        holder.binding.icTip.isVisible = position == 0

        val layoutParams = holder.binding.root.layoutParams

        // The margin is set in both branches because a recycled holder may still carry the other
        // case's value, and the params are reassigned so the change is applied. With three items,
        // positions 0 and 1 get a 10 dp end margin and position 2 gets none.
        if (position == currentList.size - 1) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd = 0
                holder.binding.root.layoutParams = this
            }
        } else {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd = dpToPx(10)
                holder.binding.root.layoutParams = this
            }
        }

        val data = getItem(position)

        holder.binding.ivScene.setImageResource(data.iconRes)
        holder.binding.tvScene.setText(data.title)

        holder.binding.llScene.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onItemSelected?.invoke(current)
            }
        }

    }

    class SceneViewHolder(val binding: ItemSceneBinding) : RecyclerView.ViewHolder(binding.root)
}
