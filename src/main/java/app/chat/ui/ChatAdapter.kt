/*
 * Shows a grid of preset cards, one per ChatPopularItem. The item's type, from 1 to 10, doubles as
 * the RecyclerView view type and chooses the card's gradient colors, icon and title, plus a corner
 * tip for type 9 only. onCreateViewHolder inflates one shared layout and binds its four child
 * views by hand. onBindViewHolder first sizes the row to half the free screen width, then builds a
 * layered rounded background and sets the icon and texts. The owner fills the list and the
 * callbacks through public fields.
 */
package app.chat.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.PopularItemBinding
import app.chat.support.dpToPx
import com.alvatra.keyboard.Util.KeyboardUtils

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read directly by position; callers change it themselves and must notify the adapter, since
     * nothing here does.
     */
    val items = ArrayList<ChatPopularItem>()
    /**
     * When true, onBindViewHolder gives a fixed half-width to rows that have no positive width
     * yet; init turns it on.
     */
    var showAvatar = false
    /**
     * These action callbacks stay null until the owner assigns them; the adapter never calls them
     * itself but passes itself to ChatClickHandler on each bind.
     */
    var onCopyClick: (() -> Unit)? = null
    var onShareClick: (() -> Unit)? = null
    var onRegenerateClick: (() -> Unit)? = null
    var onGoodClick: (() -> Unit)? = null
    var onBadClick: (() -> Unit)? = null
    var onReportClick: (() -> Unit)? = null
    var onEditClick: (() -> Unit)? = null
    var onSpeakClick: (() -> Unit)? = null
    var onImageClick: (() -> Unit)? = null
    var onFeedbackClick: (() -> Unit)? = null

    init {
        // Handler() with no arguments binds to the current thread's Looper and throws if there is
        // none, so the adapter must be constructed on a Looper thread such as the main thread.
        Handler()
        showAvatar = true
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the item's type, so every type must lie in 1..10 or onCreateViewHolder
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fit two items per row when no width is set yet
        if (showAvatar && holder.itemView.layoutParams.width <= 0) {
            // Subtracts two dimension resources (the second one twice) and dpToPx(63) from the
            // screen width and halves the rest. For example, with a 1080 px screen, dimensions of
            // 40 and 16 px and dpToPx(63) = 189, the width is (1080 - 40 - 189 - 32) / 2 = 409,
            // with integer division dropping the odd pixel.
            val itemWidth = (KeyboardUtils.getScreenWidth(holder.itemView.context) -
                holder.itemView.context.resources.getDimensionPixelSize(2131165590) -
                dpToPx(63) -
                holder.itemView.context.resources.getDimensionPixelSize(2131165689) * 2) / 2
            // Stored in the layout params, so a recycled view keeps this width and skips the
            // calculation on later binds; MATCH_PARENT, WRAP_CONTENT and 0 all count as unset.
            holder.itemView.layoutParams.width = itemWidth
        }

        if (holder !is ChatViewHolder) {
            throw IllegalArgumentException("Invalid view holder")
        }

        val item = items[position]
        // Each bind builds a new listener holding the item now at this position, so a recycled row
        // reports the item it currently shows.
        holder.binding.root.setOnClickListener(ChatClickHandler(0, item, this))

        // Each entry is (top-layer pair, bottom-layer pair), and each pair is a top-to-bottom
        // gradient. The transparent else case is never bound by RecyclerView, because
        // onCreateViewHolder accepts only types 1..10.
        val gradients = when (item.type) {
            1 -> Pair(Pair("#66FF5E99", "#FF171717"), Pair("#FFFF7AAA", "#FFD5316D"))
            2 -> Pair(Pair("#4DFFAA7D", "#FF171717"), Pair("#FFFFC587", "#FFFF5900"))
            3 -> Pair(Pair("#66007FFF", "#FF171717"), Pair("#FF81C8FF", "#FF008FFF"))
            4 -> Pair(Pair("#66DE6666", "#FF171717"), Pair("#FFFF9393", "#FFFF0000"))
            5 -> Pair(Pair("#6672EACB", "#FF171717"), Pair("#FF92FFDF", "#FF12D194"))
            6 -> Pair(Pair("#663ED3F4", "#FF171717"), Pair("#FF49BFD9", "#FF8FE5F8"))
            7 -> Pair(Pair("#667545FF", "#FF171717"), Pair("#FFE3C5FF", "#FFBBA4FF"))
            8 -> Pair(Pair("#6656B770", "#FF171717"), Pair("#FF92FFAF", "#FF12D143"))
            9 -> Pair(Pair("#663E5FFF", "#FF171717"), Pair("#FF8297FF", "#FF4D6BFE"))
            10 -> Pair(Pair("#80868686", "#4D515151"), Pair("#FFD5D5D5", "#FF808080"))
            else -> Pair(Pair("#00000000", "#00000000"), Pair("#00000000", "#00000000"))
        }

        val (borderColors, fillColors) = gradients

        val topDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            cornerRadius = dpToPx(12).toFloat()
            colors = intArrayOf(
                Color.parseColor(fillColors.first),
                Color.parseColor(fillColors.second)
            )
        }

        val darkDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(12).toFloat()
            setColor(Color.BLACK)
        }

        val borderDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            cornerRadius = dpToPx(12).toFloat()
            colors = intArrayOf(
                Color.parseColor(borderColors.first),
                Color.parseColor(borderColors.second)
            )
        }

        // Layer 0 fills the whole card with the second pair. Layers 1 and 2 are inset 0.5dp on
        // every side, so that gradient shows only as a thin rim. The black layer sits under the
        // first pair, so any transparency in those colors darkens toward black.
        val layerDrawable = LayerDrawable(arrayOf(topDrawable, darkDrawable, borderDrawable)).apply {
            val insetDp = dpToPx(0.5)
            setLayerInset(1, insetDp, insetDp, insetDp, insetDp)
            setLayerInset(2, insetDp, insetDp, insetDp, insetDp)
        }

        holder.binding.backgroundView.background = layerDrawable

        val iconRes = when (item.type) {
            1 -> 2131231760
            2 -> 2131231765
            3 -> 2131231768
            4 -> 2131231769
            5 -> 2131231767
            6 -> 2131231761
            7 -> 2131231764
            8 -> 2131231766
            9 -> 2131231762
            10 -> 2131231763
            else -> 0
        }
        holder.binding.iconImage.setImageResource(iconRes)

        val titleRes = when (item.type) {
            1 -> 2131951722
            2 -> 2131952715
            3 -> 2131953361
            4 -> 2131954172
            5 -> 2131954122
            6 -> 2131951728
            7 -> 2131951730
            8 -> 2131951731
            9 -> 2131952000
            10 -> 2131952282
            else -> 0
        }
        holder.binding.titleText.setText(titleRes)

        val tipRes = if (item.type != 9) {
            0
        } else {
            2131954077
        }

        // Only type 9 has a tip; GONE is set explicitly because a holder keeps whatever visibility
        // its previous bind left.
        if (tipRes == 0) {
            holder.binding.tvRightTopTips.visibility = View.GONE
        } else {
            holder.binding.tvRightTopTips.visibility = View.VISIBLE
            holder.binding.tvRightTopTips.setText(tipRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType !in 1..10) {
            throw IllegalArgumentException("Invalid view type")
        }

        val view = inflater.inflate(2131624031, parent, false)
        // missingId moves ahead before each lookup, so when one fails the exception below names
        // the first absent child.
        var missingId = 2131427584
        val backgroundView = ViewBindings.findChildViewById<View>(view, 2131427584)
        if (backgroundView != null) {
            missingId = 2131428242
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, 2131428242)
            if (iconImage != null) {
                missingId = 2131429300
                val tvRightTopTips = ViewBindings.findChildViewById<TextView>(view, 2131429300)
                if (tvRightTopTips != null) {
                    missingId = 2131429480
                    val titleText = ViewBindings.findChildViewById<TextView>(view, 2131429480)
                    if (titleText != null) {
                        // The inflated root must be a ConstraintLayout; any other root throws
                        // ClassCastException here.
                        val binding = PopularItemBinding(
                            backgroundView,
                            iconImage,
                            tvRightTopTips,
                            titleText,
                            view as ConstraintLayout
                        )
                        return ChatViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    inner class ChatViewHolder(
        val binding: PopularItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
