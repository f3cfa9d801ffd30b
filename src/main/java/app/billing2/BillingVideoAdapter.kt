/*
 * Feeds a three-page RecyclerView of billing videos that share one player. Each page maps to a uri
 * by offsetting currentIndex. Only the middle page gets the player and plays; the outer pages show
 * their preview view.
 */
package app.billing2

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBillingVideoBannerLayoutBinding
import com.lansalix.ai.chat.assistant.robot.R

class BillingVideoAdapter(
    val context: Context,
    val player: ExoPlayer,
    val videoUris: List<Uri>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index in videoUris of the middle page; positions 0 and 2 show the previous and next uri,
     * wrapping around the list.
     */
    var currentIndex = 0

    class VideoViewHolder(val binding: ItemBillingVideoBannerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_billing_video_banner_layout, parent, false)
        /**
         * missingId always holds the id being looked up, so the exception names the first view
         * that was not found.
         */
        var missingId = R.id.exoPlayerView
        val exoPlayerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as PlayerView?
        if (exoPlayerView != null) {
            missingId = R.id.preView
            val preView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId)
            if (preView != null) {
                val binding = ItemBillingVideoBannerLayoutBinding(view as FrameLayout, exoPlayerView, preView)
                return VideoViewHolder(binding)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as VideoViewHolder
        val binding = videoHolder.binding

        // With 4 uris and currentIndex 0, positions 0, 1 and 2 map to 3, 0 and 1. An empty list
        // makes this modulo divide by zero.
        val actualIndex = (currentIndex + position - 1 + videoUris.size) % videoUris.size
        val videoUri = videoUris[actualIndex]

        binding.preView.visibility = View.VISIBLE
        // Each bind first detaches the shared player, so a recycled page never keeps it.
        binding.exoPlayerView.player = null
        if (position == 1) {
            // Attaching and loading run in a posted block after this bind returns, and replace any
            // item the player held before.
            binding.exoPlayerView.post {
                videoHolder.binding.exoPlayerView.player = player
                player.clearMediaItems()
                player.setMediaItem(MediaItem.fromUri(videoUri))
                player.prepare()
                player.playWhenReady = true
            }
            binding.preView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = 3  // We only need 3 views: before, current, and next
}
