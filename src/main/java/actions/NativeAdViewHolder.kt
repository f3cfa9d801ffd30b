/*
 * Binds an ad slot row in a RecyclerView: it sizes the row, runs a sweeping flash placeholder and
 * shows a preloaded ad from a CachedAd once its provider ad is ready. Showing marks the CachedAd
 * CONSUME and moves it from AdPreloader.readyAds to pendingAds, so it is not handed out again and
 * is released later through AdPreloader. When nothing can be shown, a provider ad that exists is
 * logged as an Ad_Show event with its limitation, and the ad container is hidden.
 */
package actions

import android.view.View
import android.view.ViewGroup
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import adsdk.AdFormat
import ads.AdEventLogger
import app.chat.support.dpToPx
import app.ui.binding.ExploreAdBinding
import com.lansalix.ai.chat.assistant.robot.R
import eb.NativeAdConfig
import java.lang.ref.WeakReference

class NativeAdViewHolder(
    val binding: ExploreAdBinding,
    private val placement: AdStyle,
    private val layoutId: Int,
    private val adHeight: Int,
    private val bottomMargin: Int = dpToPx(0)
) : RecyclerView.ViewHolder(binding.root) {

    private var flashAnimator: ObjectAnimator? = null

    /**
     * A null cached behaves like an unconsumed entry: the flash starts, and with no ad the
     * container is hidden.
     */
    fun bind(shouldShow: Boolean, cached: CachedAd?) {
        if (!shouldShow) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.height = adHeight
        params.bottomMargin = bottomMargin
        binding.root.layoutParams = params
        if (flashAnimator == null) {
            // Width 0 means the row is not laid out yet, and the animation range depends on that
            // width, so the start is posted until after layout.
            if (binding.root.width == 0) {
                binding.root.post {
                    if (cached?.state != ActionSignal.CONSUME) {
                        startFlashAnimation()
                    }
                }
            } else {
                if (cached?.state != ActionSignal.CONSUME) {
                    startFlashAnimation()
                }
            }
        }

        val source = AdPreloader
        val poolSize = source.poolSize
        val activity = layoutId
        val position = placement.placementName
        val containerForAd = binding.adContainer

        // Both returns leave the container as the last bind set it.
        if (NativeAdLoader.isSubscribed) return
        if (cached?.state == ActionSignal.CONSUME) {
            return
        }

        val nativeController = cached?.ad
        if (cached != null && nativeController != null &&
            nativeController.adStates[nativeController.provider]?.isReady() == true
        ) {
            val target = cached
            // The entry takes this row's placement name before showing, so releasePlacement can
            // later find it by that name.
            target.adPlacement = position
            target.state = ActionSignal.CONSUME
            val holderRef = WeakReference(containerForAd)
            val mediaId = R.id.ad_image
            val mediaIconId = R.id.ad_icon
            val headlineId = R.id.ad_title
            val bodyId = R.id.ad_desc
            val ctaId = R.id.ad_action
            val optionsViewId = R.id.ad_options_view

            val controller = NativeAdConfig().apply {
                this.layoutId = activity
                this.titleId = headlineId
                this.descId = bodyId
                this.imageId = mediaId
                this.iconId = mediaIconId
                this.actionId = ctaId
                this.optionsViewId = optionsViewId
            }
            val provider = nativeController.provider

            nativeController.nativeConfig = controller
            nativeController.adStates[provider]?.let { ad ->
                ad.nativeConfig = controller
            }

            val viewHost = containerForAd
            val card = viewHost

            viewHost.removeAllViews()
            card.visibility = View.VISIBLE

            val placementKey = target.adPlacement

            nativeController.adStates[nativeController.provider]?.apply {
                showAd(placementKey, card)
            }
            val snapshot = source.readyAds
            // Moving the ad to pendingAds keeps it alive but out of reach of takeReadyAd until
            // releasePending or releasePlacement destroys it.
            if (snapshot.contains(target)) {
                synchronized(snapshot) {
                    source.pendingAds.add(target)
                    snapshot.remove(target)
                }
            }

            stopAnimation()
            return
        }
        val pending = cached?.ad?.let { it.adStates[it.provider] }
        if (pending != null) {
            val errorCode = AdFormat.NATIVE
            val slot = pending.adUnitId
            // A provider ad that is not ready supplies its own failure text, which may be null and
            // is then left out of the bundle.
            val contentDescription = when {
                !pending.isReady() -> pending.appendFailureReason("Ad Not Ready")
                else -> "Ad Not Ready"
            }
            val bundle = AdEventLogger.createBaseBundle(errorCode, slot, position)
            if (contentDescription != null) {
                bundle.putString("Limitation", contentDescription)
            }
            AdEventLogger.logEvent("Ad_Show", bundle)
        }

        // Reached when nothing was shown, so the container is hidden while the row keeps its set
        // height.
        containerForAd.visibility = View.GONE
    }

    /** bind under the name the app.chat.ui lists call it by. */
    fun updateAdVisibility(shouldShow: Boolean, cached: CachedAd?) = bind(shouldShow, cached)

    fun stopAnimation() {
        binding.flashLayout.visibility = View.GONE
        flashAnimator?.cancel()
        flashAnimator = null
    }

    fun startFlashAnimation() {
        flashAnimator?.cancel()
        // A missing drawable gives width 0, and the sweep then runs from 0 to the row width.
        val flashWidth = androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_flash)?.intrinsicWidth ?: 0
        val containerWidth = binding.root.width

        binding.flashLayout.visibility = View.VISIBLE
        // The icon travels from just off the left edge to just off the right: a 1000 px row with a
        // 40 px icon animates translationX from -40 to 1040 over 1.8 s and restarts forever.
        flashAnimator = ObjectAnimator.ofFloat(
            binding.flashLayout,
            "translationX",
            -flashWidth.toFloat(),
            (containerWidth + flashWidth).toFloat()
        ).apply {
            duration = 1800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }
}
