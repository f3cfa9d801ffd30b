/*
 * Shows filter styles as smaller cards in the same way as the all-filters list: each card previews
 * a Lottie animation from the item's URL under a sweeping flash until the preview loads or fails.
 * onCreateViewHolder builds the binding by hand, and onBindViewHolder sizes the card, drives the
 * flash and wires a tap on the card to onItemSelected.
 */
package app.filter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFilterDetailBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.lansalix.ai.chat.assistant.robot.R
import display.DisplayUtils
import listeners.ItemListener
import androidx.core.content.ContextCompat
import views.ViewLookup
/**
 * lan picks the localized style name; logTitle is passed as the third argument of onItemSelected;
 * a null onItemSelected makes card taps do nothing.
 */
class FilterDetailAdapter(
    private val lan: String,
    private val logTitle: String,
    private val shownResKeys: MutableSet<String>,
    private val listener: ItemListener?,
    private val onItemSelected: ((String, String, String) -> Unit)?,
) : ListAdapter<FilterSubBean, RecyclerView.ViewHolder>(FilterDetailDiffCallback()) {

    data class CategoryContext(
        val cateId: String?,
        val trackCateName: String,
    )

    inner class DetailViewHolder(val binding: ItemFilterDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var flashAnimator: ObjectAnimator? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter_detail, parent, false)
        // Look up every required child view; the id of the first missing one is reported.
        var id = R.id.card
        val card = ViewLookup.findChild(id, view) as CardView?
        if (card != null) {
            id = R.id.failed_img
            val failedImg = ViewLookup.findChild(id, view) as ImageFilterView?
            if (failedImg != null) {
                id = R.id.iv_flash
                val ivFlash = ViewLookup.findChild(id, view) as ImageView?
                if (ivFlash != null) {
                    id = R.id.lottieAnimationView
                    val lottieAnimationView = ViewLookup.findChild(id, view) as LottieAnimationView?
                    if (lottieAnimationView != null) {
                        id = R.id.tvName
                        val tvName = ViewLookup.findChild(id, view) as TextView?
                        if (tvName != null) {
                            // The cast requires the layout root to be a ConstraintLayout;
                            // otherwise this throws ClassCastException instead of the
                            // NullPointerException below.
                            val binding = ItemFilterDetailBinding(
                                view as ConstraintLayout,
                                card,
                                failedImg,
                                ivFlash,
                                lottieAnimationView,
                                tvName
                            )
                            return DetailViewHolder(binding)
                        }
                    }
                }
            }
        }
        /**
         * Reached only when a lookup returned null; id still holds that view's id because each
         * step assigns id before its lookup.
         */
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates DetailViewHolder.
        val holder = holder as DetailViewHolder
        val item = getItem(position)
        val octItem = item.getLocalizedStyleName(lan)
        val binding = holder.binding
        val screenWidth = DisplayUtils.getScreenWidth(binding.root.context)
        // Two sevenths of the width left after 46dp. For example, a 1080px screen at density 3
        // gives 46dp = 138px, (1080 - 138) / 7 = 134 with integer division, times 2 = 268px.
        val itemWidth =
            (screenWidth - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                46f,
                Resources.getSystem().displayMetrics
            ).toInt()) / 7 * 2
        binding.card.layoutParams.width = itemWidth
        // Integer division comes first: 268 / 3 = 89, times 4 gives 356.
        binding.card.layoutParams.height = itemWidth / 3 * 4

        val flashImageView = binding.ivFlash
        // Holders are reused, so the flash and failure views are reset here before the new preview
        // loads.
        flashImageView.visibility = View.VISIBLE
        binding.failedImg.visibility = View.GONE
        val lightDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.img_flash)
        // The flash travels the card width plus its own drawable width, so it fully leaves the
        // card before it restarts; a null drawable counts as zero width.
        val offset = (itemWidth + (lightDrawable?.intrinsicWidth ?: 0)).toFloat()

        // Repeats every 1500 ms and never ends on its own; only the failure listener or the load
        // listener below stops it.
        holder.flashAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(flashImageView, "translationX", 0f, offset).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 1500
            holder.flashAnimator = this
            start()
        }

        val animView = binding.lottieAnimationView
        // On a load failure, the flash is stopped and hidden, the failed image takes its place,
        // and the root is enabled again.
        animView.setFailureListener(LottieListener<Throwable> {
            if (animator.isRunning) animator.end()
            flashImageView.visibility = View.GONE
            binding.failedImg.visibility = View.VISIBLE
            holder.binding.root.isEnabled = true
        })
        animView.setAnimationFromUrl(item.getLivePreViewUrl())

        val listener = LottieOnCompositionLoadedListener { comp ->
            if (comp == null) return@LottieOnCompositionLoadedListener
            // A holder that was recycled or detached from the adapter before the composition
            // arrived is left untouched.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@LottieOnCompositionLoadedListener
            if (animator.isRunning) animator.end()
            binding.ivFlash.visibility = View.GONE
            holder.binding.root.isEnabled = true
        }
        animView.removeAllLottieOnCompositionLoadedListener()
        animView.addLottieOnCompositionLoadedListener(listener)

        binding.tvName.text = octItem
        // The tap is on the card, not the root, and uses the item and localized name captured at
        // bind time.
        binding.card.setOnClickListener {
            // An item without a styleName ignores taps, since onItemSelected needs a non-null
            // style.
            val style = item.styleName ?: return@setOnClickListener
            onItemSelected?.invoke(item.styleId, octItem, logTitle)
        }
    }

    /**
     * DiffUtil treats items with the same styleId as one item and redraws it only when equals
     * reports a difference.
     */
    class FilterDetailDiffCallback : DiffUtil.ItemCallback<FilterSubBean>() {
        override fun areItemsTheSame(oldItem: FilterSubBean, newItem: FilterSubBean): Boolean {
            return oldItem.styleId == newItem.styleId
        }

        override fun areContentsTheSame(oldItem: FilterSubBean, newItem: FilterSubBean): Boolean =
            oldItem == newItem
    }
}
