/*
 * Shows filter styles as cards sized for two per row, each previewing a Lottie animation loaded
 * from the item's URL. onCreateViewHolder inflates the item layout and builds the binding by hand.
 * onBindViewHolder sizes the card from the screen width and runs a sweeping flash until the
 * preview loads or fails, then forwards taps to the callback. The owner calls trackShownItems as
 * the list scrolls; it logs a show event once per style, deduplicated through the shownKeys set
 * that lives as long as the adapter.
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
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TrackableAdapter
import app.chat.support.AnalyticsUtils
import app.chat.support.ViewUtils
import app.ui.binding.ItemFilterAllBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.lansalix.ai.chat.assistant.robot.R
import display.DisplayUtils
import androidx.core.content.ContextCompat
import views.ViewLookup
/**
 * lan picks the localized style name; trackName and filterType go into the show event, and
 * filterType also into its dedup key; a null callback makes taps do nothing.
 */
class FilterAllAdapter(
    private val lan: String,
    private val trackName: String?,
    private val filterType: String?,
    private val callback: StylePickerAction?
) : ListAdapter<FilterSubBean, RecyclerView.ViewHolder>(FilterAllDiffCallback()), TrackableAdapter {

    inner class AllViewHolder(val binding: ItemFilterAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var flashAnimator: ObjectAnimator? = null
    }

    /**
     * Keys of styles already logged as shown; it is never cleared, so a style is reported at most
     * once for this adapter's lifetime even if it scrolls out and back in.
     */
    private val shownKeys = mutableSetOf<String>()

    /**
     * 处理 item 展示
     */
    override fun trackShownItems(rv: RecyclerView) {
        /**
         * Only children currently attached to rv are checked, so an item that was never laid out
         * is never logged.
         */
        rv.children.forEach { child ->
            val position = rv.getChildAdapterPosition(child)
            // A child that is being removed or is not yet bound has no adapter position; skipping
            // it keeps getItem from being called with -1.
            if (position == RecyclerView.NO_POSITION) return@forEach

            if (ViewUtils.isMostlyVisible(child)) {
                val item = getItem(position)
                // A null filterType or styleName becomes the text null in the key, and two items
                // with the same styleName under one filterType share a key, so only the first of
                // them is logged.
                val key = "ai_filter_${filterType}_${item.styleName}"
                // add returns true only when the key was absent, so this one call is both the
                // check and the record.
                val shown = shownKeys.add(key)
                if (shown) {
                    AnalyticsUtils.logEventWithCommonParams(
                        AnalyticsUtils.createEventBundle(
                            trackName.orEmpty(),
                            filterType,
                            item.styleName
                        ),
                        "ac_res_show",
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter_all, parent, false)
        // Look up every required child view; the id of the first missing one is reported.
        var id = R.id.card
        val card = ViewLookup.findChild(id, view) as CardView?
        if (card != null) {
            id = R.id.cl_image
            // cl_image is only checked for presence; it is not passed into the binding.
            if ((ViewLookup.findChild(id, view) as ConstraintLayout?) != null) {
                id = R.id.failed_img
                val failedImg = ViewLookup.findChild(id, view) as ImageFilterView?
                if (failedImg != null) {
                    id = R.id.iv_flash
                    val ivFlash = ViewLookup.findChild(id, view) as ImageView?
                    if (ivFlash != null) {
                        id = R.id.lottieAnimationView
                        val lottieAnimationView =
                            ViewLookup.findChild(id, view) as LottieAnimationView?
                        if (lottieAnimationView != null) {
                            id = R.id.tvName
                            val tvName = ViewLookup.findChild(id, view) as TextView?
                            if (tvName != null) {
                                // The cast requires the layout root to be a ConstraintLayout;
                                // otherwise this throws ClassCastException instead of the
                                // NullPointerException below.
                                val binding = ItemFilterAllBinding(
                                    view as ConstraintLayout,
                                    card,
                                    failedImg,
                                    ivFlash,
                                    lottieAnimationView,
                                    tvName
                                )
                                return AllViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id because each
        // step assigns id before its lookup.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AllViewHolder.
        val holder = holder as AllViewHolder
        val item = getItem(position)
        val octItem = item.getLocalizedStyleName(lan)
        val binding = holder.binding
        val screenWidth = DisplayUtils.getScreenWidth(binding.root.context)
        // 39dp is converted with the system display metrics and truncated. For example, a 1080px
        // screen at density 3 gives 39dp = 117px, and (1080 - 117) / 2 = 481px.
        val itemWidth =
            (screenWidth - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                39f,
                Resources.getSystem().displayMetrics
            ).toInt()) / 2
        binding.card.layoutParams.width = itemWidth
        // Integer division comes first: 481 / 3 = 160, times 4 gives 640, so the height can be a
        // few pixels below an exact 4:3.
        binding.card.layoutParams.height = itemWidth / 3 * 4

        val flashImageView = binding.ivFlash
        // Holders are reused, so the flash and failure views are reset here before the new preview
        // starts loading.
        flashImageView.visibility = View.VISIBLE
        binding.failedImg.visibility = View.GONE
        binding.tvName.text = octItem

        val lightDrawable =
            ContextCompat.getDrawable(binding.root.context, R.drawable.img_flash)
        // The flash travels the card width plus its own drawable width, so it fully leaves the
        // card before it restarts; a null drawable counts as zero width.
        val offset = (itemWidth + (lightDrawable?.intrinsicWidth ?: 0)).toFloat()
        holder.flashAnimator?.cancel()
        val animator =
            ObjectAnimator.ofFloat(
                flashImageView,
                "translationX",
                0f,
                offset
            )
        // Restarts from 0 every 1500 ms and never ends on its own; only the failure listener or
        // the load listener below stops it.
        animator.apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 1500
            start()
        }
        holder.flashAnimator = animator

        val animView = binding.lottieAnimationView

        // On a load failure, the flash is stopped and hidden, the failed image takes its place,
        // and the root is enabled again.
        animView.setFailureListener(LottieListener<Throwable> {
            // 隐藏闪光
            if (animator.isRunning) animator.end()
            flashImageView.visibility = View.GONE
            binding.failedImg.visibility = View.VISIBLE
            holder.binding.root.isEnabled = true
        })
        // The failure listener is set before this call, so it is already in place whenever the
        // load fails.
        animView.setAnimationFromUrl(item.livePreViewUrl)

        val listener =
            LottieOnCompositionLoadedListener { comp ->
                if (comp == null) return@LottieOnCompositionLoadedListener
                // A holder that was recycled or detached from the adapter before the composition
                // arrived is left untouched.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@LottieOnCompositionLoadedListener
                // 成功加载，隐藏闪光
                if (animator.isRunning) animator.end()
                binding.ivFlash.visibility = View.GONE
                holder.binding.root.isEnabled = true
            }
        animView.removeAllLottieOnCompositionLoadedListener()
        animView.addLottieOnCompositionLoadedListener(listener)

        // The tap passes on the item captured at bind time.
        holder.binding.root.setOnClickListener {
            callback?.invoke(item.styleId)
        }
    }

    /**
     * DiffUtil treats items with the same styleId as one item and redraws it only when equals
     * reports a difference.
     */
    class FilterAllDiffCallback : DiffUtil.ItemCallback<FilterSubBean>() {
        override fun areItemsTheSame(
            oldItem: FilterSubBean,
            newItem: FilterSubBean
        ): Boolean {
            return oldItem.styleId == newItem.styleId
        }

        override fun areContentsTheSame(
            oldItem: FilterSubBean,
            newItem: FilterSubBean
        ): Boolean = oldItem == newItem
    }

}
