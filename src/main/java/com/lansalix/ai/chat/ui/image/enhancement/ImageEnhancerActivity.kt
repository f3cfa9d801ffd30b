/*
 * Shows a source image and the enhanced version that the view model publishes, with before and
 * after image views for comparing them. The image URI comes either from Launcher's intent extra,
 * read by handleIntent, or from the content picker. Both paths reset the per-image state and call
 * loadImage, which shows the loading UI, passes a local file to the view model and draws the
 * source bitmap into ivBefore. When stateLiveData emits a non-null answer, loadEnhancedImage
 * downloads its imagePath with Glide and switches the display to ivAfter. The flags
 * comparisonEnabled and hasEnhancedImage are set by these load callbacks and read by the touch
 * listeners.
 */
package com.lansalix.ai.chat.ui.image.enhancement

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.view.DispatchTouchView

import hb.ImageEnhancerBinding

import java.io.File

import app.ui.handlers.BaseBindingActivity

import rb.ImageEnhancerViewModel

import yb.Analytics

class ImageEnhancerActivity : BaseBindingActivity<ImageEnhancerBinding>() {

    /**
     * Builds the start intent and logs an analytics event each time it is called; the file is
     * stored as a file: URI under BUNDLE_KEY_IMAGE_URL, which handleIntent reads back.
     */
    object Launcher {
        fun createIntent(context: FragmentActivity, file: File): Intent {
            Analytics.onEvent("ac_chat_new_function_add", "title", "enhance")
            return Intent(context, ImageEnhancerActivity::class.java)
                .apply {
                    putExtra(BUNDLE_KEY_IMAGE_URL, file.toUri())
                }
        }
    }

    private companion object {

        /**
         * The same key is used to write the extra in createIntent and to read it in handleIntent,
         * so both must keep this one constant.
         */
        private const val BUNDLE_KEY_IMAGE_URL = "key_image_url"

        /**
         * Passed to setImageResource to clear the after view; resource id 0 sets no drawable.
         */
        private const val DEFAULT_INT = 0

    }


    /**
     * Inflates the layout by resource id and resolves each child by id; findRequired throws for
     * any id missing from the inflated tree. The argument order must match ImageEnhancerBinding's
     * constructor.
     */
    override fun createBinding(): ImageEnhancerBinding {
        val view = layoutInflater.inflate(2131623975, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        return ImageEnhancerBinding(
            view as ConstraintLayout,
            findRequired<ImageView>(2131427584),
            findRequired<DispatchTouchView>(2131427872),
            findRequired<View>(2131427876),
            findRequired<LinearLayout>(2131427957),
            findRequired<LinearLayout>(2131428026),
            findRequired<PhotoView>(2131428229),
            findRequired<ImageView>(2131428231),
            findRequired<PhotoView>(2131428232),
            findRequired<ImageView>(2131428239),
            findRequired<ImageView>(2131428242),
            findRequired<ImageView>(2131428253),
            findRequired<LottieAnimationView>(2131428442),
            findRequired<FrameLayout>(2131428529),
            findRequired<LinearLayout>(2131429242).also { findRequired<TextView>(2131429256) },
            findRequired<TextView>(2131429281),
            findRequired<FrameLayout>(2131429546)
        )
    }

    private val viewModel by viewModels<ImageEnhancerViewModel>()

    private var isLoading = false

    /**
     * Becomes true only in the enhanced load's success callback; it blocks the retry in tvAction
     * and controls whether featureLayout hides during bottom-bar gestures.
     */
    private var hasEnhancedImage = false

    private var imageUri: Uri? = null

    /**
     * Null after each new image; the switch button sets it to true, so repeated taps do nothing
     * until the next image resets it.
     */
    private var lastResult: Boolean? = null

    /**
     * True only while an enhanced result is shown; while it is false, the bottom-bar interceptor
     * consumes touches and the switch button does nothing.
     */
    private var comparisonEnabled = false

    /**
     * The last pair received from stateLiveData; it is cleared whenever a new source image is
     * loaded.
     */
    private var answer: Pair<GetAnswerResponse, Boolean>? = null


    /**
     * Kept so that the switch button can later show the enhanced result in ivBefore.
     */
    private var enhancedBitmap: Bitmap? = null


    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // Reads the launch URI and starts loading it; if the extra is missing, handleIntent calls
        // finish, but the rest of this method still runs.
        handleIntent()

        binding.backView.setOnClickListener {
            finish()
        }

        binding.tvAction.setOnClickListener {
            // Retry with the current image while no enhanced result is shown
            if (!hasEnhancedImage) {
                imageUri?.let { loadImage(it) }
            }
        }

        // The picker's result is delivered to pickImageLauncher.
        binding.ivChooseImage.setOnClickListener {
            Analytics.onEvent("ac_chat_new_function_click", "title", "enhance")
            pickImageLauncher.launch("image/*")
        }

        // Acts only after comparison is enabled, and only once per image: it blanks ivAfter and
        // moves the enhanced bitmap into ivBefore.
        binding.ivSwitch.setOnClickListener {
            if (comparisonEnabled) {
                if (lastResult != true) {
                    binding.ivAfter.setImageResource(0)
                    binding.ivBefore.setImageBitmap(enhancedBitmap)
                    lastResult = true
                }
            }
        }

        binding.ivReset.setOnClickListener {
            Analytics.onEvent("ac_chat_new_function_click2", "title", "enhance")
        }
        // Subtracts ivBefore's left and top from the touch position, offset by this view's scroll;
        // for example, ivBefore.left = 40, no scroll and event.x = 30 give localX = -10, so the
        // touch is ignored. Returning true consumes every event, so later events of the same
        // gesture keep arriving.
        binding.ivCompare.setOnTouchListener { v, event ->
            // 将触摸事件转换为本地坐标
            val localX =
                event.x + v.scrollX - binding.ivBefore.left
            val localY =
                event.y + v.scrollY - binding.ivBefore.top
            // 检查触摸点是否在目标区域内
            if (localX >= 0 && localX <= binding.ivBefore.width && localY >= 0 && localY <= binding.ivBefore.height) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> Log.e(
                        "ImageEnhancement",
                        "Touch down in target area"
                    )

                    MotionEvent.ACTION_MOVE -> Log.e(
                        "ImageEnhancement",
                        "Touch move in target area"
                    )

                    // Only a release inside the area reports a compare event; down and move events
                    // are only logged.
                    MotionEvent.ACTION_UP -> Analytics.onEvent("ac_chat_new_function_compare", "title", "enhance")
                }
            }
            v.performClick()
            true
        }

        val matrix = Matrix()
        // On each matrix change, ivBefore gets a pure translation of (two thirds of the displayed
        // width minus rect.left, rect.top); for example, left 0, width 900 and top 50 give a
        // translation of (600, 50). One Matrix object is reused across all callbacks.
        binding.ivAfter.setOnMatrixChangeListener { rect ->
            val rectX = rect.width() * 2 / 3
            matrix.set(binding.ivAfter.imageMatrix)
            matrix.reset()
            matrix.setTranslate(rectX - rect.left, rect.top)
            binding.ivBefore.imageMatrix = matrix
        }



        // While comparison is off, every touch is consumed. Once it is on, the interceptor returns
        // false so children still get events, and with an enhanced image it hides featureLayout
        // during a press or drag and shows it again on release, cancel or outside touch.
        binding.llBottom.setTouchInterceptor {
            if (!comparisonEnabled) {
                // 若不可比较，则拦截点击
                true
            } else {
                // ANDing actionMasked with action gives the same value as actionMasked, so
                // pointer-index bits don't affect the match.
                when (it.actionMasked and it.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        if (hasEnhancedImage) {
                            binding.featureLayout.visibility = View.GONE
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                        if (hasEnhancedImage) {
                            binding.featureLayout.visibility = View.VISIBLE
                        }
                    }
                }
                false
            }
        }

        // Both views allow zooming up to 20 times.
        binding.ivBefore.maximumScale = 20f
        binding.ivAfter.maximumScale = 20f


        // Only non-null emissions start a load of the enhanced image.
        viewModel.stateLiveData.observe(this) {
            if (it != null) {
                loadEnhancedImage(it)
            }
        }

        viewModel.uiTipsLiveData.observe(this) {

        }

    }


    /**
     * Resets the view model after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.reset()
    }


    /**
     * A null result, such as a cancelled pick, leaves the current state untouched; otherwise it
     * clears the same per-image fields as handleIntent and loads the new image.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) {
            imageUri = it
            lastResult = null
            comparisonEnabled = false
            answer = null
            enhancedBitmap = null
            loadImage(it)
            Analytics.onEvent("ac_chat_new_function_upload", "title", "enhance")
        }
    }

    /**
     * Stores the new intent so that handleIntent reads its extra instead of the one from the
     * original launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
    }


    /**
     * Loads the image at its original size, without transformation and without the memory or disk
     * cache. On success it swaps ivBefore for ivAfter, enables comparison, marks the window secure
     * and keeps the bitmap; a failure goes to onError. Clearing the target does nothing.
     */
    private fun loadEnhancedImage(answer: Pair<GetAnswerResponse, Boolean>) {
        val url = answer.first.imagePath
        this.answer = answer

        // Glide asyncLoadBitmap
        isLoading = true
        hasEnhancedImage = false

        showLoadingState()

        Glide.with(this).asBitmap()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .load(url)
            .dontTransform()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hasEnhancedImage = true
                    binding.ivBefore.visibility = View.GONE
                    binding.ivAfter.visibility = View.VISIBLE
                    comparisonEnabled = true
                    binding.loadingLayout.visibility = View.GONE
                    binding.lavLoading.visibility = View.GONE
                    binding.lavLoading.cancelAnimation()
                    binding.tvAction.visibility = View.VISIBLE

                    binding.tvAction.setText(2131953498)

                    binding.tipsLayout.visibility = View.GONE

                    binding.ivChooseImage.visibility = View.VISIBLE
                    binding.featureLayout.visibility = View.VISIBLE
                    binding.errorLayout.visibility = View.GONE
                    binding.ivAfter.setImageBitmap(resource)
                    // FLAG_SECURE stays set while the result is shown; handleIntent clears it when
                    // it loads an image from an intent.
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )

                    binding.ivSwitch.setImageResource(2131231632)
                    binding.ivReset.setImageResource(2131231635)

                    enhancedBitmap = resource

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onError()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
    }

    /**
     * Clears FLAG_SECURE and resets the per-image state before loading; it finishes the activity
     * and returns when the intent has no URI.
     */
    private fun handleIntent() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        imageUri = intent.getParcelableExtra<Uri>(BUNDLE_KEY_IMAGE_URL)
        val uri = imageUri ?: kotlin.run { finish(); return }
        lastResult = null
        comparisonEnabled = false
        answer = null
        enhancedBitmap = null
        loadImage(uri)
    }
    /**
     * Shared by both loads; it sets comparisonEnabled to false, so the bottom bar consumes touches
     * until a result arrives or an error is shown.
     */
    private fun showLoadingState() {
        binding.ivBefore.visibility = View.VISIBLE
        binding.ivAfter.visibility = View.GONE
        comparisonEnabled = false

        binding.loadingLayout.visibility = View.VISIBLE
        binding.lavLoading.visibility = View.VISIBLE
        binding.lavLoading.playAnimation()
        binding.featureLayout.visibility = View.GONE
        binding.ivChooseImage.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.tipsLayout.visibility = View.VISIBLE
        binding.tvAction.visibility = View.INVISIBLE
    }

    /**
     * Steps run in order: the loading UI first, then the local file for the view model, copied
     * synchronously by toLocalFile, then the source bitmap drawn into ivBefore with ivAfter
     * cleared.
     */
    private fun loadImage(it: Uri) {
        isLoading = false
        hasEnhancedImage = false

        showLoadingState()

        // A file: scheme URI is used directly, and any other URI is copied into the cache first.
        viewModel.parentCacheFile(toLocalFile(it))

        Glide.with(this).asBitmap()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .load(it)
            .dontTransform()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.ivBefore.setImageBitmap(resource)
                    binding.ivAfter.setImageResource(DEFAULT_INT)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onError()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Every URI that is not a file: URI is copied to the same cache file name, so each new pick
     * overwrites the previous copy. If openInputStream returns null, nothing is written and the
     * file is returned as it is.
     */
    private fun toLocalFile(uri: Uri): File {
        if (uri.scheme == "file") return uri.toFile()
        val file = File(cacheDir, "enhance_source")
        contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }

    /**
     * Shows the source view again, disables comparison and replaces the loader with the error
     * layout; it also relabels tvAction, whose click reloads imageUri while no enhanced image is
     * shown.
     */
    private fun onError() {
        binding.ivBefore.visibility = View.VISIBLE
        binding.ivAfter.visibility = View.GONE
        comparisonEnabled = false

        binding.loadingLayout.visibility = View.GONE
        binding.lavLoading.visibility = View.GONE
        binding.lavLoading.cancelAnimation()
        binding.tipsLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.tipsLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.ivChooseImage.visibility = View.VISIBLE
        binding.tvAction.visibility = View.VISIBLE
        binding.tvAction.setText(2131953981)
    }


}
