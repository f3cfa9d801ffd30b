/*
 * Shows one preview image in a rounded card and switches between three states: a loading
 * animation, the image with an optional expand icon, and an error icon. loadImage is the entry
 * point. It checks the request, skips work if an equal request already shows an existing file, and
 * clears old state. It then stores the request, sizes the view and either loads the local file
 * through Glide or first downloads the remote address. The request field is the shared token: the
 * download coroutine and the Glide callbacks compare against it and drop results meant for an
 * older request.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.lansalix.ai.chat.assistant.robot.R
import databinding.PreviewImageViewBinding
import imageutil.ImageUtils
import app.chat.floatwindow.ImagePreviewRequest
import app.chat.floatwindow.PreviewClickListener
import app.chat.floatwindow.PreviewImageAboutClickListener
import app.chat.floatwindow.PreviewImageClickListener
import app.chat.floatwindow.PreviewImageRefreshRunnable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.bumptech.glide.request.RequestListener
import app.ui.compose.LoadState
import app.chat.support.ImageLayout
import app.chat.support.dpToPx
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlin.math.roundToInt

class PreviewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflate the layout, attach it and bind its child views
    val binding: PreviewImageViewBinding = LayoutInflater.from(context)
        .inflate(R.layout.view_preview_image_view, this, false)
        .let { root ->
            addView(root)
            // missingId always holds the id being looked up, so if ViewBindings.findChildViewById returns null for any
            // child, the lookups stop and the exception below names that first missing id.
            var missingId = R.id.iv_error
            val ivError: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId)
            if (ivError != null) {
                missingId = R.id.iv_expand
                val ivExpand: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId)
                if (ivExpand != null) {
                    missingId = R.id.iv_image
                    val ivImage: ImageFilterView? = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId)
                    if (ivImage != null) {
                        missingId = R.id.lav_loading
                        val lavLoading: LottieAnimationView? = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId)
                        if (lavLoading != null) {
                            // The layout's root must be a MaterialCardView; any other root type
                            // fails this cast.
                            return@let PreviewImageViewBinding(
                                root as MaterialCardView,
                                ivError,
                                ivExpand,
                                ivImage,
                                lavLoading
                            )
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }

    /**
     * Read from previewShowExpand in init, default true; it only decides whether the expand icon
     * appears after a successful load.
     */
    var showExpand = true
    /**
     * Async results are applied only while this still equals the request they were started for;
     * reset sets it to null so every pending result is dropped.
     */
    @JvmField
    var request: ImagePreviewRequest? = null
    /**
     * Absolute path of the file found for the current request; it is null while a download runs or
     * after clearImage, and loadImage checks it to skip reloading.
     */
    @JvmField
    var imagePath: String? = null
    /**
     * The download coroutine, cancelled by clearImage so a replaced request cannot keep
     * downloading.
     */
    var loadJob: Job? = null
    /**
     * Called with the remote address and the local absolute path after a download succeeds, before
     * the image is shown.
     */
    var onLocalImageCached: ((String, String) -> Unit)? = null
    var onExpandClick: ((String) -> Unit)? = null
    var onStateChanged: ((LoadState) -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PreviewImageView, 0, 0).apply {
            showExpand = getBoolean(R.styleable.PreviewImageView_previewShowExpand, true)
            // One radius, default 10dp, goes to both the card and the image so the image's corners
            // match the card's.
            val corner = getDimension(R.styleable.PreviewImageView_previewCornerRadius, 10.dpToPx().toFloat())
            binding.root.radius = corner
            binding.ivImage.round = corner
        }.recycle()
    }

    fun applyImageSize(request: ImagePreviewRequest, size: ImageLayout?) {
        // fixedSize uses maxSize as is. Otherwise the image is scaled by the smaller ratio, up or
        // down: in a 300x300 box a 600x400 image gets min(0.5, 0.75) = 0.5 and becomes 300x200,
        // and a 100x50 image gets min(3, 6) = 3 and becomes 300x150.
        val resolvedLayout = if (request.useFixedSize) {
            request.maxSize
        } else {
            // Fit the intrinsic size into maxSize while keeping the aspect ratio
            val intrinsicWidth = size?.width ?: 0
            val intrinsicHeight = size?.height ?: 0
            // The 1-pixel floors keep every resulting side above zero.
            val maxWidth = request.maxSize.width.coerceAtLeast(1)
            val maxHeight = request.maxSize.height.coerceAtLeast(1)
            if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                val scale = min(maxWidth / intrinsicWidth.toDouble(), maxHeight / intrinsicHeight.toDouble())
                ImageLayout(
                    (intrinsicWidth * scale).roundToInt().coerceAtLeast(1),
                    (intrinsicHeight * scale).roundToInt().coerceAtLeast(1)
                )
            } else {
                // An unknown or non-positive size, such as a file whose bounds could not be read,
                // fills the whole maxSize box.
                ImageLayout(maxWidth, maxHeight)
            }
        }

        // If there are no layout params yet, new FrameLayout params are made; assigning them back
        // makes the new size apply on the next layout pass.
        val layoutParams = this.layoutParams ?: LayoutParams(resolvedLayout.width, resolvedLayout.height)
        layoutParams.width = resolvedLayout.width
        layoutParams.height = resolvedLayout.height
        this@PreviewImageView.layoutParams = layoutParams
    }

    fun measureImageBounds(request: ImagePreviewRequest) {
        val localFile = request.image.localFile
        val size = if (localFile != null) {
            // inJustDecodeBounds fills only outWidth and outHeight from the file header and
            // returns no bitmap; an unreadable file leaves them non-positive and gives null.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(localFile.absolutePath, options)
            if (options.outWidth > 0 && options.outHeight > 0) {
                ImageLayout(options.outWidth, options.outHeight)
            } else {
                null
            }
        } else {
            null
        }

        // Sizing before any load gives the loading placeholder the image's final proportions.
        applyImageSize(request, size)
    }



    /**
     * Unlike clearImage, this also forgets the request and all callbacks, so nothing pending can
     * report back afterwards.
     */
    fun reset() {
        request = null
        clearImage()
        onStateChanged = null
        onLocalImageCached = null
        onExpandClick = null
    }

    /**
     * Cancels the download, clears any Glide load on ivImage so a late result cannot land, hides
     * every child and removes all click listeners; request and callbacks stay set.
     */
    fun clearImage() {
        loadJob?.cancel()
        loadJob = null
        imagePath = null

        val ivImage = binding.ivImage
        val ivError = binding.ivError
        val lavLoading = binding.lavLoading
        val ivExpand = binding.ivExpand

        Glide.with(this).clear(ivImage)
        ivImage.setImageDrawable(null)
        ivImage.setOnClickListener(null)
        ivExpand.setOnClickListener(null)
        lavLoading.cancelAnimation()
        lavLoading.visibility = GONE
        ivImage.visibility = GONE
        ivError.visibility = GONE
        ivExpand.visibility = GONE
        ivError.setOnClickListener(null)
    }

    /**
     * Shows loading first, so onStateChanged hears Loading even if the method then gives up at
     * once.
     */
    fun downloadRemoteImage(request: ImagePreviewRequest, addr: String, fromReattach: Boolean) {
        showLoading()

        // If no lifecycle owner is found, a fromReattach call posts a PreviewImageRefreshRunnable
        // to the view's queue; any other call shows the error state.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: run {
            if (fromReattach) {
                post(PreviewImageRefreshRunnable(this, request, addr))
            } else {
                showError()
            }
            return
        }

        // Runs in the owner's lifecycleScope, so the download is also cancelled when that
        // lifecycle is destroyed.
        loadJob = lifecycleOwner.lifecycleScope.launch {
            val localFile = try {
                ImageUtils.downloadFile(
                    context.applicationContext,
                    request.dirName,
                    addr
                )
            } catch (cancelled: CancellationException) {
                // Cancellation is rethrown so a cancelled job ends without showing the error
                // state; every other failure becomes null and then showError.
                throw cancelled
            } catch (error: Throwable) {
                null
            }

            // If the request changed during the download, the result is dropped without touching
            // the view.
            if (this@PreviewImageView.request != request) return@launch
            if (localFile == null || !localFile.exists()) {
                showError()
                return@launch
            }

            imagePath = localFile.absolutePath
            onLocalImageCached?.invoke(addr, localFile.absolutePath)
            showLocalImage(request, localFile)
        }
    }

    /**
     * Returns at once unless request is still current. Bounds are read again because this also
     * runs after a download, when measureImageBounds found no local file and used the full maxSize
     * box.
     */
    fun showLocalImage(request: ImagePreviewRequest, localFile: File) {
        if (this.request != request) return

        imagePath = localFile.absolutePath

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(localFile.absolutePath, options)
        val imageLayout = if (options.outWidth > 0 && options.outHeight > 0) {
            ImageLayout(options.outWidth, options.outHeight)
        } else {
            null
        }

        applyImageSize(request, imageLayout)
        // On the download path this reports Loading a second time.
        showLoading()

        val targetView = binding.ivImage
        // override uses the layout params just set by applyImageSize, so they are not null here
        // and the decoded drawable matches the view's box.
        Glide.with(this)
            .`as`(Drawable::class.java)
            .load(Uri.fromFile(localFile))
            .override(layoutParams.width, layoutParams.height)
            .listener(object : RequestListener<Drawable> {
                // Shows the error state only if this request is still current.
                override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
                    if (this@PreviewImageView.request == request) {
                        showError()
                    }
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
                    val drawable = resource
                    if (this@PreviewImageView.request != request) return false
                    // Resizes again from the decoded drawable's own size, which can differ from
                    // the file bounds; non-positive intrinsic sizes fall back to the maxSize box.
                    applyImageSize(
                        request,
                        ImageLayout(
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                    )

                    // Switches to the image state and wires the image and expand clicks; Success
                    // is reported last, after the views are ready.
                    binding.run {
                        lavLoading.cancelAnimation()
                        lavLoading.visibility = GONE
                        ivError.visibility = GONE
                        ivImage.visibility = VISIBLE
                        ivExpand.visibility = if (showExpand) VISIBLE else GONE
                        ivError.setOnClickListener(null)
                        ivImage.setOnClickListener(PreviewClickListener(this@PreviewImageView, 0))
                        ivExpand.setOnClickListener(PreviewImageClickListener(this@PreviewImageView))
                        onStateChanged?.invoke(LoadState.Success)
                    }
                    return false
                }
            })
            .into(targetView)
    }


    fun loadImage(
        request: ImagePreviewRequest
    ) {
        val media = request.image
        // require throws IllegalArgumentException for a blank dirName or for a maxSize with either
        // side at or below zero.
        require(!request.dirName.isBlank()) {
            "dirName must not be blank"
        }
        require(request.maxSize.width > 0 && request.maxSize.height > 0) {
            "maxSize must be positive"
        }
        // An equal request is skipped only when its file is still on disk; if the file was deleted
        // or the earlier download never finished, the image loads again.
        if (request == this.request && imagePath?.let { File(it).exists() } == true) return

        // clearImage must run before the new request is stored, and the request must be stored
        // before showLocalImage, whose guard compares against it.
        clearImage()
        this.request = request
        measureImageBounds(request)

        // A local file is used before the remote address; if there is neither, the error state is
        // shown.
        val localFile = media.localFile
        if (localFile != null) {
            showLocalImage(request, localFile)
            return
        }

        val remoteUrl = media.remoteUrl
        if (remoteUrl == null) {
            showError()
            return
        }
        // Passing true means a missing lifecycle owner leads to a posted runnable rather than the
        // error state.
        downloadRemoteImage(request, remoteUrl, true)
    }

    /**
     * Hides the loading and image views, leaves only the error icon clickable and reports Failure.
     */
    fun showError() {
        binding.run {
            lavLoading.cancelAnimation()
            lavLoading.visibility = GONE
            ivImage.visibility = GONE
            ivExpand.visibility = GONE
            ivError.visibility = VISIBLE
            ivImage.setOnClickListener(null)
            ivExpand.setOnClickListener(null)
            ivError.setOnClickListener(PreviewImageAboutClickListener(this@PreviewImageView, 0))
            onStateChanged?.invoke(LoadState.Failure)
        }
    }

    fun showLoading() {
        binding.run {
            ivImage.visibility = GONE
            ivError.visibility = GONE
            ivExpand.visibility = GONE
            lavLoading.visibility = VISIBLE
            ivError.setOnClickListener(null)
            // lavLoading.playAnimation() runs only while attached; onAttachedToWindow makes the call later if
            // the loader is still visible then.
            if (isAttachedToWindow) lavLoading.playAnimation()
            onStateChanged?.invoke(LoadState.Loading)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (binding.lavLoading.visibility == VISIBLE)
            binding.lavLoading.playAnimation()
    }

    /**
     * This pairs with onAttachedToWindow: the loader stays VISIBLE while detached, so reattaching
     * during a load calls lavLoading.playAnimation() again.
     */
    override fun onDetachedFromWindow() {
        // Stop the loading animation while detached
        binding.lavLoading.pauseAnimation()
        super.onDetachedFromWindow()
    }
}
