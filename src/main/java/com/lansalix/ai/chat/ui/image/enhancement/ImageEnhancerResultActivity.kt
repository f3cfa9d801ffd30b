package com.lansalix.ai.chat.ui.image.enhancement

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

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
            .b()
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
