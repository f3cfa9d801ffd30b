/*
 * Shows up to three plant identification candidates from the launching intent, each as a card with
 * a name, an alias, an image and a click handler, and re-sends an identification request when
 * asked. createBinding looks up every required view by hand and builds the binding. initViews
 * fills the best-match card and two other-match cards through loadPlantImage, then observes the
 * view model's status and identifyResult. requestPlantMatch shows the result overlay and passes
 * the activity's name, id and retry fields to the view model; the outcome comes back through the
 * observers registered in initViews, and onResume can re-issue the request when needsRefresh is
 * set.
 */
package com.lansalix.ai.chat.ui.plant

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.binding.OtherMatchBinding
import app.ui.binding.PlantMatchBinding
import app.callbacks.ChatResultHandler
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.PlantMatch
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.dialog.remind.NetWorkErrorDialog
import com.lansalix.ai.chat.ui.view.StatusBarView
import app.chat.support.dpToPx
import app.chat.support.noOp
import app.chat.support.setRoundedCorners
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.bumptech.glide.request.RequestListener
import plant.FinishOrDismissClickListener
import plant.OtherMatch1ClickListener
import plant.MultiClickListener
import plant.PlantAnalyseMatchViewModel
import plant.PlantMatchClickListener

class PlantMatchActivity : BaseActivity<PlantMatchBinding>() {
    /**
     * Returned by isStatusBarTransparent; it is never reassigned, so that method always answers
     * true.
     */
    val statusBarEnabled: Boolean = true
    val viewModel by viewModels<PlantAnalyseMatchViewModel>()
    @JvmField
    var plantName: String = ""
    @JvmField
    var botanicalName: String = ""
    @JvmField
    var requestId: String = ""
    @JvmField
    var sessionId: String = ""
    /**
     * retryCount, requestId and sessionId are passed unchanged to identifyResultCoroutine on every
     * request.
     */
    @JvmField
    var retryCount = 0
    /**
     * onResume checks this flag and clears it only when it actually re-sends the request.
     */
    @JvmField
    var needsRefresh = false

    /**
     * Each lookup stores its id in id before searching, so a missing view breaks out with id still
     * naming it; if ivError is absent, the exception reports the resource name of R.id.ivError.
     * Views such as ivBestMatch, ivPlantMore and statusBar are only checked for presence and are
     * not kept in the binding.
     */
    override fun createBinding(): PlantMatchBinding {
        val view = layoutInflater.inflate(R.layout.activity_plant_match, null, false)
        var id = R.id.ivBestMatch
        // The do-while(false) is a block that break can leave; success returns from inside it, so
        // any code after the loop runs only when a required view was not found.
        do {
            if (ViewBindings.findChildViewById(view, id) as ImageView? == null) break
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById(view, id) as ImageView? ?: break
            id = R.id.ivError
            val ivError = ViewBindings.findChildViewById(view, id) as ImageView? ?: break
            id = R.id.ivMatchPlant
            val ivMatchPlant = ViewBindings.findChildViewById(view, id) as ImageView? ?: break
            id = R.id.ivOtherMatch
            if (ViewBindings.findChildViewById(view, id) as ImageView? == null) break
            id = R.id.ivPlantMore
            if (ViewBindings.findChildViewById(view, id) as ImageView? == null) break
            id = R.id.layoutBestMatch
            val layoutBestMatch = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = R.id.layoutLoadingResult
            val layoutLoadingResult = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: break
            id = R.id.loading
            val loading = ViewBindings.findChildViewById(view, id) as LottieAnimationView? ?: break
            id = R.id.loadingResult
            val loadingResult = ViewBindings.findChildViewById(view, id) as LottieAnimationView? ?: break
            id = R.id.otherMatch1
            val otherMatch1View = ViewBindings.findChildViewById<View>(view, id) ?: break
            // otherMatch1 and otherMatch2 are included layouts, so each is bound with
            // OtherMatchBinding to reach its own child views.
            val otherMatch1 = OtherMatchBinding.bind(otherMatch1View)
            id = R.id.otherMatch2
            val otherMatch2View = ViewBindings.findChildViewById<View>(view, id) ?: break
            val otherMatch2 = OtherMatchBinding.bind(otherMatch2View)
            id = R.id.statusBar
            if (ViewBindings.findChildViewById(view, id) as StatusBarView? == null) break
            id = R.id.tvBestMatch
            if (ViewBindings.findChildViewById(view, id) as TextView? == null) break
            id = R.id.tvOtherMatch
            if (ViewBindings.findChildViewById(view, id) as TextView? == null) break
            id = R.id.tvPlantAlias
            val tvPlantAlias = ViewBindings.findChildViewById(view, id) as TextView? ?: break
            id = R.id.tvPlantName
            val tvPlantName = ViewBindings.findChildViewById(view, id) as TextView? ?: break
            return PlantMatchBinding(
                view as ConstraintLayout,
                ivClose,
                ivError,
                ivMatchPlant,
                layoutBestMatch,
                layoutLoadingResult,
                loading,
                loadingResult,
                otherMatch1,
                otherMatch2,
                tvPlantAlias,
                tvPlantName
            )
        } while (false)
        // id holds the last id looked up, which is the one that failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        // With a transparent status bar and these layout flags, content is drawn behind the status
        // bar.
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // The result overlay starts hidden; requestPlantMatch is the method that shows it.
        binding.layoutLoadingResult.visibility = View.GONE
        binding.loadingResult.cancelAnimation()

        binding.ivClose.setOnClickListener(FinishOrDismissClickListener(this, 0))
        setRoundedCorners(8.dpToPx(), binding.ivMatchPlant)
        setRoundedCorners(8.dpToPx(), binding.otherMatch1.ivOtherMatch)
        setRoundedCorners(8.dpToPx(), binding.otherMatch2.ivOtherMatch)
        // Both extras are required; if either is missing, the else branch finishes the activity
        // without filling any card.
        val requestIdExtra = intent.getStringExtra("key_request_id")
        val resultList: ArrayList<PlantMatch>? =
            intent.getParcelableArrayListExtra<PlantMatch>("key_match_result")
        if (requestIdExtra != null && resultList != null) {
            // getOrNull lets a list shorter than three fill only the cards it has entries for; a
            // list of size 2 fills the best match and otherMatch1 and leaves otherMatch2 as laid
            // out.
            val plantMatch1 = resultList.getOrNull(0)
            if (plantMatch1 != null) {
                binding.loading.visibility = View.VISIBLE
                binding.loading.playAnimation()
                binding.tvPlantName.text = getString(R.string.plant_scientific_name, plantMatch1.name)
                binding.tvPlantAlias.text = getString(R.string.plant_alias, plantMatch1.botanicalName)
                // Every click listener receives the same request id from the intent, together with
                // its own candidate.
                binding.layoutBestMatch.setOnClickListener(
                    PlantMatchClickListener(this, plantMatch1, requestIdExtra)
                )
                loadPlantImage(
                    plantMatch1.imageUrl,
                    binding.loading,
                    binding.ivError,
                    binding.ivMatchPlant
                )
            }
            val plantMatch2 = resultList.getOrNull(1)
            if (plantMatch2 != null) {
                binding.otherMatch1.tvOtherMatchName.text = getString(R.string.plant_scientific_name, plantMatch2.name)
                binding.otherMatch1.tvOtherMatchAlias.text = getString(R.string.plant_alias, plantMatch2.botanicalName)
                binding.otherMatch1.root.setOnClickListener(
                    OtherMatch1ClickListener(this, plantMatch2, requestIdExtra)
                )
                loadPlantImage(
                    plantMatch2.imageUrl,
                    binding.otherMatch1.loadingOtherMatch,
                    binding.otherMatch1.ivError,
                    binding.otherMatch1.ivOtherMatch
                )
            }
            val plantMatch3 = resultList.getOrNull(2)
            if (plantMatch3 != null) {
                binding.otherMatch2.tvOtherMatchName.text = getString(R.string.plant_scientific_name, plantMatch3.name)
                binding.otherMatch2.tvOtherMatchAlias.text = getString(R.string.plant_alias, plantMatch3.botanicalName)
                binding.otherMatch2.root.setOnClickListener(
                    MultiClickListener(this, plantMatch3, requestIdExtra, 0)
                )
                loadPlantImage(
                    plantMatch3.imageUrl,
                    binding.otherMatch2.loadingOtherMatch,
                    binding.otherMatch2.ivError,
                    binding.otherMatch2.ivOtherMatch
                )
            }
            // Every status emission, whatever its value, waits one second, hides the result
            // overlay and then offers the network error dialog. That dialog is shown only when
            // both fragment manager checks are false, and its retry calls requestPlantMatch.
            // Because the coroutine runs in lifecycleScope, it is cancelled if the activity is
            // destroyed during the delay.
            viewModel.status.observe(this) {
                lifecycleScope.launch {
                    delay(1000L)
                    binding.layoutLoadingResult.visibility = View.GONE
                    binding.loadingResult.cancelAnimation()
                    val fragmentManager = supportFragmentManager
                    if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
                        val dialog = NetWorkErrorDialog()
                        val callback = NetWorkErrorDialog.Builder()
                        callback.onRetryCallback = { requestPlantMatch() }
                        dialog.actions = callback
                        dialog.show(fragmentManager, "NetworkErrorDialog")
                    }
                }
            }
            // Identification results go to a ChatResultHandler built with this activity and 1.
            viewModel.identifyResult.observe(this, Observer(ChatResultHandler(this, 1)))
        } else {
            finish()
        }
    }

    override fun isStatusBarTransparent(): Boolean
    {
        return statusBarEnabled
    }

    /**
     * keepScreenOn stays true from here until onDestroy clears it; the overlay is hidden again by
     * the status observer or by onResume.
     */
    fun requestPlantMatch() {
        binding.root.keepScreenOn = true
        binding.layoutLoadingResult.visibility = View.VISIBLE
        binding.loadingResult.playAnimation()

        viewModel.identifyResultCoroutine(
            plantName,
            botanicalName,
            retryCount,
            requestId,
            sessionId
        )
    }

    /**
     * Puts one card into its loading state and starts a Glide load of url into imageView.
     * progressBar stays visible until one of the ImageLoadCallback lambdas hides it, and
     * background, the error image, is shown only on the path that reports a failure.
     */
    fun loadPlantImage(
        url: String?,
        progressBar: LottieAnimationView,
        background: ImageView,
        imageView: ImageView
    ) {
        // Resets the card: the progress animation is visible, the error image is hidden, and the
        // placeholder drawable stays until a load completes.
        progressBar.visibility = View.VISIBLE
        progressBar.playAnimation()
        background.visibility = View.GONE
        imageView.setImageResource(R.drawable.shape_bg_plant_match_loading)

        val request = Glide.with(this).load(url).centerCrop()
        // Both requests load the same url; only the second one carries the callback that reveals
        // the error image.
        val fallbackRequest = Glide.with(this).load(url).centerCrop()
        val onFallbackFailed = {
            progressBar.cancelAnimation()
            progressBar.visibility = View.GONE
            background.visibility = View.VISIBLE
        }
        val onFallbackReady = {
            progressBar.cancelAnimation()
            progressBar.visibility = View.GONE
        }
        // The second request, with its own callback, is combined with the first through error(); either
        // callback's success path stops and hides the progress animation.
        val combined = request.error(fallbackRequest.listener(ImageLoadCallback(onFallbackFailed, onFallbackReady)))
        val onReady = {
            progressBar.cancelAnimation()
            progressBar.visibility = View.GONE
        }
        // The outer callback does nothing on failure, so the error image becomes visible only
        // through the second request's failure lambda.
        combined.listener(ImageLoadCallback(noOp, onReady)).into(imageView)
    }

    /**
     * Finishes directly without calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Clears the flag set by requestPlantMatch before the views are torn down.
     */
    override fun onDestroy() {
        binding.root.keepScreenOn = false
        super.onDestroy()
    }

    /**
     * When needsRefresh is set and the billing subscriptionState holds a pair whose first
     * element is true, the flag is cleared and the request re-sent. If the value is null or the
     * first element is false, the overlay is hidden and needsRefresh stays set for the next
     * resume. A first element that is not a Boolean makes the cast throw.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            val billing = AiChatApplication.instance.billingViewModel.subscriptionState.value
            if (billing != null && (billing as Pair<*, *>?)!!.first as Boolean) {
                needsRefresh = false
                requestPlantMatch()
                return
            }
            binding.layoutLoadingResult.visibility = View.GONE
            binding.loadingResult.cancelAnimation()
        }
    }

    /**
     * Adapts the listener to two lambdas: onSuccess runs when a resource is ready, and onError
     * runs on failure.
     */
    class ImageLoadCallback(
        val onError: () -> Unit,
        val onSuccess: () -> Unit,
    ) : RequestListener<Drawable> {

        override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
            onSuccess()
            return false
        }

        override fun onLoadFailed(failure: com.bumptech.glide.load.engine.GlideException?, model: Any?, e: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean
        {
            onError()
            // Returns true after calling onError on every failure.
            return true
        }
    }

    /**
     * The network-error step as a block the Java error handler launches (PlantMatchActions, state
     * 1): like the status observer, it waits one second, hides the result overlay and offers the
     * network error dialog, whose retry sends the request again. The completion the decompiled
     * call passes (null for a new block) is unused.
     */
    class ShowNetworkErrorCoroutine(
        private val activity: PlantMatchActivity,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            delay(1000L)
            activity.binding.layoutLoadingResult.visibility = View.GONE
            activity.binding.loadingResult.cancelAnimation()
            val fragmentManager = activity.supportFragmentManager
            if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
                val dialog = NetWorkErrorDialog()
                val callback = NetWorkErrorDialog.Builder()
                callback.onRetryCallback = { activity.requestPlantMatch() }
                dialog.actions = callback
                dialog.show(fragmentManager, "NetworkErrorDialog")
            }
        }
    }

    companion object {
        /** Read (and unused) by the Java error handler before it acts (a class-load marker, always 0). */
        const val DEFAULT_CODE = 0

        /** Read (and unused) by the result image's swap action (SwitchAction) before it acts, always 0. */
        const val DEFAULT_STATE = 0
    }
}
