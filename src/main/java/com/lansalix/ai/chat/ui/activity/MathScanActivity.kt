/*
 * Shows a picture file in a cropping view and wires up the screen's back and recognize buttons.
 * createBinding inflates the layout and builds the binding that initViews later casts and uses, so
 * it must run first. The image path arrives as the "key_path" intent extra.
 */
package com.lansalix.ai.chat.ui.activity

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ActivityMathScanBinding
import app.ui.callbacks2.MathScanClickListener
import com.canhub.cropper.CropImageView
import com.lansalix.ai.chat.assistant.robot.R
import app.chat.support.DialogActionClickListener
import views.ViewFinder
import java.io.File

class MathScanActivity : BaseActivity<ActivityMathScanBinding>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    /** Builds the intent that opens this screen on the photo at path (read back as "key_path"). */
    object IntentFactory {
        @JvmStatic
        fun newIntent(context: android.content.Context, path: String): android.content.Intent =
            android.content.Intent(context, MathScanActivity::class.java).putExtra("key_path", path)
    }

    // Binds each required child view, failing with the resource name of the first missing one
    override fun createBinding(): ActivityMathScanBinding {
        val view = layoutInflater.inflate(R.layout.activity_math_scan, null, false)
        var id = R.id.back_iv
        val backIv = ViewFinder.findChildViewById(id, view) as ImageView?
        if (backIv != null) {
            id = R.id.cropImageView
            val cropImageView = ViewFinder.findChildViewById(id, view) as CropImageView?
            if (cropImageView != null) {
                id = R.id.divider
                val divider = ViewFinder.findChildViewById(id, view)
                if (divider != null) {
                    id = R.id.title_tv
                    // title_tv must be present, but it is only checked and not kept in the
                    // binding.
                    if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                        id = R.id.tv_recognize
                        val tvRecognize = ViewFinder.findChildViewById(id, view) as TextView?
                        if (tvRecognize != null) {
                            return ActivityMathScanBinding(
                                view as ConstraintLayout,
                                backIv,
                                cropImageView,
                                divider,
                                tvRecognize
                            )
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still holds the absent view's id, so the message
        // names it, e.g. the divider's resource name when only the divider is missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        val filePath = intent.getStringExtra("key_path")
        // A missing extra, or a path to a file that does not exist, leaves the screen with no
        // image and no click listeners.
        if (filePath != null) {
            val file = File(filePath)
            if (file.exists()) {
                val activityMathScanBinding = binding as ActivityMathScanBinding

                // The file is handed to the crop view as a file URI; the cropper library loads it
                // asynchronously.
                activityMathScanBinding.cropImageView.setImageUriAsync(Uri.fromFile(file))

                activityMathScanBinding.backIv.setOnClickListener(DialogActionClickListener(this, 1))

                activityMathScanBinding.tvRecognize.setOnClickListener(
                    MathScanClickListener(
                        activityMathScanBinding,
                        this
                    )
                )
            }
        }
    }
}
