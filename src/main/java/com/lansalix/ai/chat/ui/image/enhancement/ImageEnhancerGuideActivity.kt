/*
 * Shows a guide screen that demonstrates image enhancement with a before/after comparison driven
 * by a slider. createBinding inflates the layout and checks every required child before building
 * the binding, and initViews then wires the back button, slider, checkbox and choose-image button.
 * Slider progress from 0 to 100 becomes a fraction that both moves a divider across the slider and
 * sets the compare layout's percent, so the line and the split stay together. The starting value
 * of 50 is applied only after the slider has a real width, because the divider offset is computed
 * from it.
 */
package com.lansalix.ai.chat.ui.image.enhancement

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.view.ViewCompareLayout
import databinding.ActivityImageEnhancerGuideBinding
import guide.GuideCheckedListener
import guide.GuideClickListener
import guide.GuideResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import listeners.GuideNextClickListener
import app.chat.support.dpToPx

class ImageEnhancerGuideActivity : BaseActivity<ActivityImageEnhancerGuideBinding>() {

    init {
        // Registration happens while the activity is being constructed, which the Activity Result
        // API requires before the activity reaches STARTED.
        registerForActivityResult(StartActivityForResult(), GuideResultCallback(this, 0))
    }

    // Looks up every required child view and fails with the missing view's resource name.
    override fun createBinding(): ActivityImageEnhancerGuideBinding {
        val view = layoutInflater.inflate(R.layout.activity_image_enhancer_guide, null, false)
        // `id` is reassigned before each check, so when a check fails it still holds the id of the
        // first missing view for the error message below.
        var id = R.id.back_iv
        val backIv = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id)
        if (backIv != null) {
            id = R.id.cbNotShowAgain
            val cbNotShowAgain = androidx.viewbinding.ViewBindings.findChildViewById<CheckBox>(view, id)
            if (cbNotShowAgain != null) {
                id = R.id.divider
                val divider = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id)
                if (divider != null) {
                    id = R.id.guideLayout
                    val guideLayout = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(view, id)
                    if (guideLayout != null) {
                        id = R.id.seekBar
                        val seekBar = androidx.viewbinding.ViewBindings.findChildViewById<SeekBar>(view, id)
                        if (seekBar != null) {
                            id = R.id.seekBarDivider
                            val seekBarDivider = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id)
                            if (seekBarDivider != null) {
                                id = R.id.title_tv
                                // The title, guide and not-show-again text views must exist, but
                                // they are not passed to the binding.
                                if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    id = R.id.tvChooseImage
                                    val tvChooseImage = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvChooseImage != null) {
                                        id = R.id.tvGuide
                                        if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = R.id.tvNotShowAgain
                                            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                id = R.id.viewCompareLayout
                                                val viewCompareLayout = androidx.viewbinding.ViewBindings.findChildViewById<ViewCompareLayout>(view, id)
                                                if (viewCompareLayout != null) {
                                                    // The layout root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    return ActivityImageEnhancerGuideBinding(
                                                        view as ConstraintLayout,
                                                        backIv,
                                                        cbNotShowAgain,
                                                        divider,
                                                        guideLayout,
                                                        seekBar,
                                                        seekBarDivider,
                                                        tvChooseImage,
                                                        viewCompareLayout
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the checks above fails; getResourceName yields the full
        // "package:type/entry" name of that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        binding.backIv.setOnClickListener(GuideClickListener(this))

        // The thumb is a 24 dp square, converted to pixels for the current screen density.
        val thumbSize = 24.dpToPx()
        val thumbDrawable = ContextCompat.getDrawable(this, R.drawable.ic_enhance_contrast)
        // The cast requires the drawable to be a BitmapDrawable; a vector drawable here would
        // throw ClassCastException.
        val bitmap = (thumbDrawable as BitmapDrawable).bitmap
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, true)
        val thumb = BitmapDrawable(resources, scaledBitmap)
        binding.seekBar.thumb = thumb
        // Zero padding lets the track span the whole view width, which the offset formula below
        // assumes when it multiplies by seekBar.width.
        binding.seekBar.setPadding(0, 0, 0, 0)

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This assumes the default maximum of 100. For example, progress 50 on a 1000 px
                // slider with a 4 px divider gives dx = 500 - 2 = 498, which centres the divider
                // on the midpoint.
                val percent = progress / 100f
                binding.seekBarDivider.let {
                    // The offset is measured from the divider's laid-out position, so it matches
                    // the thumb only when that position lines up with the slider's left edge.
                    val dx = (seekBar.width * percent) - (it.width / 2f)
                    it.translationX = dx
                }
                binding.viewCompareLayout.percent = percent
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Before layout the width is 0, so the offset would collapse to minus half the divider
        // width. The first value is therefore deferred until a layout pass has happened.
        if (!binding.seekBar.isLaidOut || binding.seekBar.isLayoutRequested) {
            binding.seekBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself so that later layouts do not reset the user's
                    // position to 50.
                    v.removeOnLayoutChangeListener(this)
                    // Progress starts at 0, so setting 50 is a change and fires onProgressChanged,
                    // which places the divider and the compare split.
                    binding.seekBar.progress = 50
                }
            })
        } else {
            binding.seekBar.progress = 50
        }

        binding.cbNotShowAgain.setOnCheckedChangeListener(GuideCheckedListener())
        // The box starts checked. Because the listener is attached first, it is told about this
        // change when the box was not already checked.
        binding.cbNotShowAgain.isChecked = true
        binding.tvChooseImage.setOnClickListener(GuideNextClickListener(this, 1))
    }

    companion object {
        /** Slider position the comparison starts at: the middle of 0..100. */
        const val DEFAULT_PROGRESS = 50
    }
}
