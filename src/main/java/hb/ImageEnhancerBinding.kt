/*
 * The view binding of the image enhancer screen (ImageEnhancerActivity), which builds it itself in
 * createBinding from the inflated layout: the views come in the order the constructor lists them
 * (ids ascending), and each one the screen reads is a field under the name the screen uses.
 */
package hb

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.github.chrisbanes.photoview.PhotoView
import com.lansalix.ai.chat.ui.view.DispatchTouchView

class ImageEnhancerBinding(
    private val rootView: ConstraintLayout,
    /** The back arrow; it finishes the screen. */
    @JvmField val backView: ImageView,
    /** The bottom bar; it sees every touch before its children (setTouchInterceptor). */
    @JvmField val llBottom: DispatchTouchView,
    @JvmField val divider: View,
    /** Shown when the image could not be loaded or enhanced. */
    @JvmField val errorLayout: LinearLayout,
    /** The enhanced image's actions (switch, reset, compare). */
    @JvmField val featureLayout: LinearLayout,
    /** The enhanced image. */
    @JvmField val ivAfter: PhotoView,
    @JvmField val ivChooseImage: ImageView,
    /** The original image. */
    @JvmField val ivBefore: PhotoView,
    @JvmField val ivCompare: ImageView,
    @JvmField val ivReset: ImageView,
    @JvmField val ivSwitch: ImageView,
    @JvmField val lavLoading: LottieAnimationView,
    @JvmField val loadingLayout: FrameLayout,
    /** The tips shown while the image is being enhanced. */
    @JvmField val tipsLayout: LinearLayout,
    /** Retry after a failure, the result's label once it is shown. */
    @JvmField val tvAction: TextView,
    @JvmField val container: FrameLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
