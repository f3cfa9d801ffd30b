package com.lansalix.ai.chat.ui.image.enhancement

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.net.Uri
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rb.ImageEnhancerViewModel

import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import com.lansalix.ai.chat.R

import databinding.ActivityImageEnhancerResultBinding

import app.ui.handlers.BaseBindingActivity

import utils.handleResult
import utils.onSaveDoneCallback
import utils.onShareCallback
import util.setEnabledWithAlpha
import utils.speechDoneBitmap

class ImageEnhancerResultActivity : BaseBindingActivity<ActivityImageEnhancerResultBinding>() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    var imagePath: String? = null
    var messageId = 0L
    override fun createBinding() = ActivityImageEnhancerResultBinding.inflate(layoutInflater)
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {

        imagePath = intent.getStringExtra("key_image_path")
        // Without a path there is nothing to show. The return keeps the rest of setup from
        // running, which is what makes the non-null assertion on loadImage hold.
        if (imagePath.isNullOrEmpty()){
            finish()
            return
        }
        // A missing id reads as 0, which is treated as "no message" below.
        messageId = intent.getLongExtra("key_msg_id", DEFAULT_VALUE.toLong())
        binding.backButton.setOnClickListener {
            finish()
        }
        // The icon and the click action test the same condition. A 0 id gets speech, any other id
        // gets save, so keep the two in step.
        binding.ivRight.setImageResource(
            if (messageId == 0L)
            R.drawable.icon_hd_volume_up
        else R.drawable.icon_hd_download_24)
        binding.ivRight.setOnClickListener {

            if (messageId == 0L) {
                speechDoneBitmap(binding.ivResult, this)
            }else{
                onSaveDoneCallback(this,imagePath)
            }
        }
        binding.ivShare.setOnClickListener {
            onShareCallback(this,imagePath,false)
        }
        binding.tvChooseImage.setOnClickListener {
            imagePicker.launch(AppConstant.IMAGE_TYPE)
        }
        // Retries the load for the current path after a failure.
        binding.ivGlideFailure.setOnClickListener {
            imagePath?.run {
                loadImage(this)
            }
        }
        loadImage(imagePath!!)

    }
    /**
     * A null uri means the pick was cancelled. On completion imagePath is replaced before loading,
     * so share and save act on the new result.
     */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()){ uri ->
        uri ?: return@registerForActivityResult
        messageUri2File(uri,this){filePath ->
            handleResult(this,
                enhancer,
                filePath,
                enhanceCompleteCallback = {enhanceResult ->
                    imagePath = enhanceResult.imagePath
                    loadImage(enhanceResult.imagePath)
                })
        }
    }
    /**
     * Choose, share and the right action stay disabled until the bitmap arrives. They are
     * re-enabled only in onResourceReady, so after a failure only the retry icon is usable.
     */
    fun loadImage(path:String){
        binding.loadingLayout.visibility = View.VISIBLE
        binding.lavLoading.visibility = View.VISIBLE
        binding.lavLoading.playAnimation()
        binding.ivGlideFailure.visibility = View.GONE
        binding.tvChooseImage.setEnabledWithAlpha(false,0.8f)
        binding.ivShare.setEnabledWithAlpha(false,0.8f)
        binding.ivRight.setEnabledWithAlpha(false,0.8f)
        Glide.with(this)
            .asBitmap()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .load(path)
            .dontTransform()
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.loadingLayout.visibility = View.GONE
                    binding.lavLoading.cancelAnimation()
                    binding.tvChooseImage.setEnabledWithAlpha(true,1f)
                    binding.ivShare.setEnabledWithAlpha(true,1f)
                    binding.ivRight.setEnabledWithAlpha(true,1f)
                    binding.ivResult.setImageBitmap(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.lavLoading.visibility = View.GONE
                    binding.lavLoading.cancelAnimation()
                    binding.ivGlideFailure.visibility = View.VISIBLE
                }
            })
    }
}

/*
 * The names the enhancer result screen (ImageEnhancerResultActivity) and its callbacks use: the
 * binding's back and choose-image buttons (back_iv, and ivNew, which picks a new photo), the
 * picker's MIME type, the enhancer the screen runs (its ImageEnhancerViewModel), the copy of a
 * picked photo into the cache, and the callback that shows a finished result.
 */

object AppConstant {
    /** What the photo pickers ask GetContent for. */
    const val IMAGE_TYPE = "image/*"
}

val ActivityImageEnhancerResultBinding.backButton: ImageView
    get() = backIv

val ActivityImageEnhancerResultBinding.tvChooseImage: View
    get() = ivNew

/** The enhancer the result screen runs a new photo through; it lives as long as the screen. */
val ImageEnhancerResultActivity.enhancer: ImageEnhancerViewModel
    get() = ViewModelProvider(this)[ImageEnhancerViewModel::class.java]

/**
 * Copies the picked photo at uri into the cache (off the main thread) and hands the copy's path to
 * callback on the main thread; nothing is handed on when the photo can't be read.
 */
fun messageUri2File(uri: Uri, activity: ComponentActivity, callback: (String) -> Unit) {
    activity.lifecycleScope.launch {
        val path = withContext(Dispatchers.IO) {
            runCatching {
                val file = File(activity.cacheDir, "enhance_${System.currentTimeMillis()}.jpg")
                val input = activity.contentResolver.openInputStream(uri) ?: return@runCatching null
                input.use { src -> file.outputStream().use { src.copyTo(it) } }
                file.absolutePath
            }.getOrNull()
        }
        if (path != null) callback(path)
    }
}

/** Shows a finished enhancement: its image becomes the screen's result and is loaded. */
class EnhanceCompleteCallback(private val activity: ImageEnhancerResultActivity) : (GetAnswerResponse) -> Unit {
    override fun invoke(enhanceResult: GetAnswerResponse) {
        activity.imagePath = enhanceResult.imagePath
        activity.loadImage(enhanceResult.imagePath)
    }
}
