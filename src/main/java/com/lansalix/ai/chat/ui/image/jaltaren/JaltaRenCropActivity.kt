/*
 * Shows a crop screen for an image file whose path arrives in the launching intent. When the
 * function key is "image2video", the crop frame is fixed to a 3:4 ratio. createIntent builds that
 * intent with the path, the function key and optional analytics parameters. createBinding inflates
 * the layout and checks that every required child view exists. initViews reads the extras, loads
 * the image and wires up the back and confirm buttons.
 */
package com.lansalix.ai.chat.ui.image.jaltaren

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.canhub.cropper.CropImageView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import app.jaltaren.CropButtonClickListener
import databinding.ActivitySpaceDesignerCropBinding
import app.ui.callbacks2.ActivityClickListener
import java.io.File

class JaltaRenCropActivity : BaseActivity<ViewBinding>() {

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_space_designer_crop, null, false)
        // id always holds the view looked up last, so the exception below names the first required
        // view that is missing.
        var id = R.id.back_iv
        val backIv = ViewBindings.findChildViewById<ImageView>(view, id)
        if (backIv != null) {
            id = R.id.cropImageView
            val cropImageView = ViewBindings.findChildViewById<CropImageView>(view, id)
            if (cropImageView != null) {
                id = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(view, id)
                if (divider != null) {
                    id = R.id.title_tv
                    // title_tv must exist, but it is not passed into the binding.
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        id = R.id.tv_recognize
                        val tvRecognize = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvRecognize != null) {
                            // The layout's root must be a ConstraintLayout, because any other root
                            // type fails this cast.
                            return ActivitySpaceDesignerCropBinding(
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
        // For example, if divider is absent, id is still R.id.divider, so the error message
        // reports that view's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object CropActivityIntentBuilder {

        @JvmStatic
        fun createIntent(
            context: Context,
            path: String,
            key_func: String?,
            mFuncAddAnalyticsParams: NewSelectPhotoBottomDialog.FuncAddAnalyticsParams?
        ): Intent {
            val intent = Intent(context, JaltaRenCropActivity::class.java)
                .putExtra("key_path", path)
                .putExtra("key_func", key_func)
            // When the analytics params are null, the intent carries only the path and the
            // function key.
            mFuncAddAnalyticsParams?.attachToIntent(intent)

            return intent
        }
    }

    var funcName: String? = null

    override fun initViews() {

        // If the path extra is missing or the file does not exist, the method returns early,
        // leaving the screen with no image and no click listeners.
        val keyPath = intent.getStringExtra("key_path") ?: return
        funcName = intent.getStringExtra("key_func")
        val file = File(keyPath)
        if (!file.exists()) return

        // This cast relies on createBinding returning an ActivitySpaceDesignerCropBinding.
        val viewBinding = binding as ActivitySpaceDesignerCropBinding
        val cropImageView = viewBinding.cropImageView
        cropImageView.setImageUriAsync(Uri.fromFile(file))
        if (funcName == "image2video") {
            cropImageView.setFixedAspectRatio(true)
            // Lock the crop frame to 3:4
            cropImageView.setAspectRatio(3, 4)
        }

        viewBinding.backIv.setOnClickListener(ActivityClickListener(this, 1))
        // The confirm listener receives both the binding and this activity, so it can reach the
        // crop view and the screen together.
        viewBinding.tvRecognize.setOnClickListener(CropButtonClickListener(viewBinding, this))
    }
}
