/*
 * Binds DiscoverCard items into RecyclerView cards whose layout is fixed per adapter, sizing each
 * card from the parent's width, loading its artwork as a Lottie animation, a local drawable or a
 * remote image, and wiring its click handler. The view holder looks up its views once and keeps a
 * reusable image target. Attach and detach callbacks start and pause Lottie playback, and
 * recycling clears the animation, the image request and the click listener.
 */
package app.discover

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FeatureCardBinder
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lansalix.ai.chat.assistant.robot.R
import kotlin.math.max
import kotlin.math.roundToInt
import com.airbnb.lottie.RenderMode
import com.bumptech.glide.signature.ObjectKey
import com.airbnb.lottie.LottieDrawable

class DiscoverAdapter(
    @LayoutRes private val itemLayout: Int,
    private val isGrid: Boolean,
) : RecyclerView.Adapter<DiscoverAdapter.DiscoverViewHolder>() {

    /**
     * Every assignment rebinds all items through notifyDataSetChanged, even if the new list equals
     * the old one.
     */
    var items: List<DiscoverCard> = emptyList()
        @JvmName("updateItems") set(value) {
            field = value
            notifyDataSetChanged()
        }
    var binding: FeatureCardBinder? = null

    /** Replaces the items, as the controller calls it. */
    fun setItems(list: List<DiscoverCard>) {
        items = list
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        return DiscoverViewHolder(view, itemLayout, isGrid, parent, CardClickDispatcher(this))
    }

    override fun onBindViewHolder(holder: DiscoverViewHolder, position: Int) {
        val item = items[position]
        val animation = holder.animation
        val description = holder.description
        val itemLayout = holder.layoutRes
        val title = holder.title
        val artwork = item.artwork
        val itemDesc = item.description
        val itemClick = item.onClick

        val density = holder.itemView.resources.displayMetrics.density
        val parent = holder.parent
        val parentWidth = parent.width
        // The parent has width 0 before its first layout, so the screen width stands in until
        // then.
        val containerWidth = if (parentWidth > 0) parentWidth else holder.itemView.resources.displayMetrics.widthPixels
        // Banner layouts keep their inflated size; all other layouts get a width computed here.
        if (itemLayout != R.layout.item_discover_banner) {
            val cardWidth = if (holder.isGrid) {
                // Example for the grid: container 1080 px, density 3, padding 48 + 48 gives (1080
                // − 96 − 36) / 2 = 474 px per card.
                val hSpacing = 12 * density
                val padding = parent.paddingLeft + parent.paddingRight
                (containerWidth - padding - hSpacing) / 2
            } else {
                // Row cards take a fixed share of the container: at 1080 px a model card is 259.2
                // and a video card 388.8, rounded to 259 and 389.
                containerWidth * when (itemLayout) {
                    R.layout.item_discover_model -> 0.24f
                    R.layout.item_discover_video -> 0.36f
                    else -> 0.432f
                }
            }
            holder.itemView.layoutParams.width = cardWidth.roundToInt()
            if (itemLayout == R.layout.item_discover_card) {
                // Keeps a 324:264 aspect ratio: a 474 px card becomes 474 × 264 / 324 ≈ 386.2, so
                // 386 px tall.
                holder.itemView.layoutParams.height = (cardWidth * 264 / 324).roundToInt()
            } else if (itemLayout == R.layout.item_discover_model) {
                val layoutParams = title.layoutParams
                val heightParams = layoutParams as ViewGroup.MarginLayoutParams
                // Sums the artwork height, the title height and the title's vertical margins; the
                // item's own padding is added next.
                val textHeight = holder.artwork.layoutParams.height + layoutParams.height + heightParams.topMargin + heightParams.bottomMargin
                val padding = holder.itemView.paddingTop + textHeight + holder.itemView.paddingBottom
                // Takes the largest of the card width, 90 dp and the content height: at density 3
                // with width 259 and content 300, the height is max(259, 270, 300) = 300.
                holder.itemView.layoutParams.height = max(cardWidth.roundToInt(), max((90 * density).roundToInt(), padding))
            } else if (itemLayout == R.layout.item_discover_video) {
                // Gives video artwork a 3:4 portrait box: a 389 px card gets 389 × 4 / 3 ≈ 518.7,
                // so 519 px tall.
                holder.artworkContainer.layoutParams.height = (cardWidth * 4 / 3).roundToInt()
            }
        }

        title.text = item.title
        description?.text = itemDesc
        // An empty description hides the view, so it takes no space.
        description?.visibility = if (itemDesc.length > 0) View.VISIBLE else View.GONE

        // The holder may be reused from another card, so the animation view drops its old drawable
        // and is shown only for Lottie artwork.
        if (animation != null) {
            animation.cancelAnimation()
            animation.setImageDrawable(null)
            animation.visibility = if (artwork is BannerImage.Lottie) View.VISIBLE else View.GONE
        }

        when (artwork) {
            is BannerImage.Lottie -> {
                // Lottie cards still load a fallback image into the artwork view beneath the
                // animation.
                holder.loadArtwork(artwork.fallback)
                if (animation != null) {
                    animation.setRenderMode(RenderMode.HARDWARE)
                    // The animation loops until paused.
                    animation.repeatCount = LottieDrawable.INFINITE
                    animation.setFailureListener(HideOnErrorListener(animation))
                    animation.setAnimation(artwork.asset)
                    // Playback starts here only when the view is attached and partly on screen;
                    // otherwise onViewAttachedToWindow decides when it is attached.
                    if (animation.isAttachedToWindow && animation.getGlobalVisibleRect(Rect())) {
                        animation.playAnimation()
                    }
                }
            }
            is BannerImage.Drawable -> holder.loadArtwork(artwork.id)
            is BannerImage.Remote -> {
                val requestBuilder = holder.glide.load(artwork.image.pathOrUrl).centerCrop()
                requestBuilder.into(holder.artworkTarget)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // A null listener removes any handler left from the previous card, and the view is marked
        // non-clickable.
        val onClickListener = if (itemClick != null) CardClickListener(holder, item, itemClick) else null
        holder.itemView.setOnClickListener(onClickListener)
        holder.itemView.isClickable = itemClick != null

        // The optional try_it button shares the card's listener, so either tap runs the same
        // click.
        holder.itemView.findViewById<View>(R.id.try_it)?.let { tryIt ->
            tryIt.setOnClickListener(onClickListener)
            tryIt.isClickable = itemClick != null
        }
    }

    override fun onViewAttachedToWindow(holder: DiscoverViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Plays only when some part of the card is visible on screen once it is attached and laid
        // out.
        holder.setAnimationPlaying(holder.itemView.getGlobalVisibleRect(Rect()))
        if (!holder.itemView.isLaidOut) {
            holder.itemView.post {
                if (holder.itemView.isAttachedToWindow) {
                    holder.setAnimationPlaying(holder.itemView.getGlobalVisibleRect(Rect()))
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: DiscoverViewHolder) {
        // Pauses before the view leaves the window so detached cards do not keep animating.
        holder.setAnimationPlaying(false)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: DiscoverViewHolder) {
        holder.animation?.let { animation ->
            animation.cancelAnimation()
            animation.setImageDrawable(null)
            animation.setFailureListener(null)
        }
        holder.glide.clear(holder.artworkTarget)
        // Drops the listener so the recycled view no longer holds the previous card's click
        // lambda.
        holder.itemView.setOnClickListener(null)
        super.onViewRecycled(holder)
    }

    /**
     * Holds one card's views, looked up once; artwork and title are non-null types, so every item
     * layout must contain them, while the other views are optional.
     */
    class DiscoverViewHolder(
        itemView: View,
        @get:LayoutRes val layoutRes: Int,
        val isGrid: Boolean,
        val parent: ViewGroup,
        @JvmField val callbacks: CardClickDispatcher,
    ) : RecyclerView.ViewHolder(itemView) {

        val artwork: ImageView = itemView.findViewById(R.id.artwork)!!
        val glide: RequestManager = Glide.with(artwork)
        /**
         * Layouts without an artwork_container fall back to the artwork itself, so the video
         * height is set on the image view.
         */
        val artworkContainer: View = itemView.findViewById(R.id.artwork_container) ?: artwork
        val loadingView: View? = itemView.findViewById(R.id.image_loading)
        val errorView: View? = itemView.findViewById(R.id.image_error)
        /**
         * One target per holder, reused for every card bound to it.
         */
        val artworkTarget = ArtworkTarget(this, artwork)
        val animation: LottieAnimationView? = itemView.findViewById(R.id.animation)
        val title: TextView = itemView.findViewById(R.id.title)!!
        val description: TextView? = itemView.findViewById(R.id.description)

        fun loadArtwork(resId: Int) {
            val drawableBuilder = glide.asDrawable()
            val requestBuilder = drawableBuilder.load(resId)
                .signature(ObjectKey("234:" + itemView.resources.configuration.uiMode + ":" + itemView.resources.getResourceName(resId)))
            requestBuilder.into(artworkTarget)
        }

        fun setAnimationPlaying(play: Boolean) {
            val animation = animation ?: return
            // Hidden animation views, used by non-Lottie cards, are never started or paused.
            if (animation.visibility != View.VISIBLE) return
            if (play) {
                if (!animation.isAnimating) {
                    animation.playAnimation()
                }
            } else {
                animation.pauseAnimation()
            }
        }
    }
}
