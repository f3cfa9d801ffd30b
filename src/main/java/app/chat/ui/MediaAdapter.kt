/*
 * Shows a row of picked media URIs, each as an image or video thumbnail with a remove button, plus
 * placeholder entries marked by the string "#". Callers fill items directly. getItemViewType maps
 * each entry to a layout, and onCreateViewHolder builds the matching holder. onBindViewHolder
 * loads thumbnails with Glide and attaches a UriRemoveClickListener that edits items and notifies
 * this adapter.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.R
import app.binding.FrameImageBinding
import app.binding.MediaItemBinding
import app.chat.support.getMimeType
import com.android.inputmethod.latin.SourceCloseListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<String>()
    var onAddClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 binds media_item by hand, checking each required child in turn and throwing an
        // exception that names the first one not found; every other type gets the placeholder
        // binding.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.media_item, parent, false)
                val layout = view as FrameLayout
                // Id of the first required child view that is missing
                var missingId = 2131428315
                val removeButton = ViewBindings.findChildViewById<ImageView>(view, 2131428315)
                if (removeButton != null) {
                    missingId = 2131428360
                    val photo = ViewBindings.findChildViewById<ImageFilterView>(view, 2131428360)
                    if (photo != null) {
                        return MediaViewHolder(MediaItemBinding(layout, layout, removeButton, photo))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            1 -> PlaceholderViewHolder(FrameImageBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> PlaceholderViewHolder(FrameImageBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == "#")
            1
        else
            0
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaViewHolder -> {
                val uriStr = items[position]
                val binding = holder.binding
                val uri = uriStr.toUri()
                // The MIME check is case-sensitive, so only types starting with lowercase "video"
                // take the video-frame path.
                if (getMimeType(binding.root.context, uri).startsWith("video", ignoreCase = false)) {
                    // Glide's frame option takes microseconds, so 100000L asks for the frame at
                    // 0.1 s as the thumbnail.
                    Glide.with(binding.root.context).setDefaultRequestOptions(RequestOptions().frame(100000L)).load(uri).into(binding.photo)
                } else {
                    Glide.with(holder.binding.root.context).load(uriStr.toUri()).into(binding.photo)
                }
                // The listener captures the position from this bind, so rows after a removal must
                // be rebound to get their updated positions.
                binding.removeButton.setOnClickListener(UriRemoveClickListener(this, uriStr, position))
            }
            is PlaceholderViewHolder -> {
                holder.binding.root.setOnClickListener(SourceCloseListener(this, 9))
            }
        }
    }

    inner class MediaViewHolder(val binding: MediaItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class PlaceholderViewHolder(val binding: FrameImageBinding) : RecyclerView.ViewHolder(binding.root)
}
