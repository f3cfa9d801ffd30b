/*
 * Views of activity_math_scan that MathScanActivity keeps: the back button, the crop view holding
 * the photo, the divider and the recognize button.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.canhub.cropper.CropImageView

class ActivityMathScanBinding(
    private val rootView: ConstraintLayout,
    @JvmField val backIv: ImageView,
    @JvmField val cropImageView: CropImageView,
    @JvmField val divider: View,
    @JvmField val tvRecognize: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
