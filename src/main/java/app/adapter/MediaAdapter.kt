/*
 * Shows picked media as thumbnails plus an add-photo tile, all held in one list of strings. Each
 * string is either a media URI or the marker "#", and getItemViewType turns that into a view type.
 * onCreateViewHolder and onBindViewHolder use that type to choose the layout and the wiring:
 * thumbnails load through Glide and get a delete listener, and the tile gets a listener built from
 * the adapter.
 */
package app.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FeedbackAddPhotoBinding
import app.ui.binding.PhotoItemBinding
import app.ui.callbacks2.MediaCallback
import cn.thinkingdata.analytics.autotrack.b_2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lansalix.ai.chat.assistant.robot.R

class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_ITEM = 0
    private val TYPE_ADD = 1

    /**
     * Callers fill and change this list and must notify the adapter themselves afterwards.
     */
    val items = ArrayList<String>()

    var photoListener: MediaCallback? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // "#" marks the add-photo entry
        return if (item == "#") {
            TYPE_ADD
        } else {
            TYPE_ITEM
        }
    }

    inner class PhotoViewHolder(val binding: PhotoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AddPhotoViewHolder(val binding: FeedbackAddPhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoViewHolder) {
            val mediaPath = items[position]
            val binding = holder.binding
            val uri = Uri.parse(mediaPath)
            binding.apply {
                // Only a case-sensitive match of "video" in the returned string takes the
                // frame-extraction path.
                val type = b_2.c(root.context, uri)
                if (type.contains("video", false)) {
                    // Glide's frame time is in microseconds, so 100000 asks for the frame 0.1
                    // seconds into the video.
                    Glide.with(root.context)
                        .setDefaultRequestOptions(RequestOptions().frame(100000L))
                        .load(uri).into(ivPhoto)
                } else {
                    Glide.with(root.context).load(Uri.parse(mediaPath)).into(ivPhoto)
                }
                // The delete listener captures both the path and the bind-time position.
                ivDelete.setOnClickListener(RemoveItemClickListener(this@MediaAdapter, mediaPath, position))
            }

        } else if (holder is AddPhotoViewHolder) {
            holder.binding.root.setOnClickListener(DialogClickListener(this, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feedback_photo, parent, false)
            val layout = view as FrameLayout
            // missingId always holds the last id looked up, so the exception below names the first
            // view that was not found.
            var missingId = R.id.iv_delete
            val ivDelete = view.findViewById<ImageView>(missingId)
            if (ivDelete != null) {
                missingId = R.id.iv_photo
                val ivPhoto = view.findViewById<ImageFilterView>(missingId)
                if (ivPhoto != null) {
                    val binding = PhotoItemBinding(
                        layout,
                        layout,
                        ivDelete,
                        ivPhoto
                    )
                    return PhotoViewHolder(binding)
                }
            }
            // Reached only when iv_delete or iv_photo is absent from the inflated layout.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        } else if (viewType == TYPE_ADD) {
            val binding =
                FeedbackAddPhotoBinding.inflate(LayoutInflater.from(parent.context), parent)
            return AddPhotoViewHolder(binding)
        }
        // Any view type other than 0 or 1 also gets the add-photo tile.
        val binding = FeedbackAddPhotoBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AddPhotoViewHolder(binding)

    }

}
