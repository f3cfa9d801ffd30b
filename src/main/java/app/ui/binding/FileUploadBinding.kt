/*
 * Views of the file upload row inside the chat input: the file type icon and name, the delete
 * button and the loading animation shown while the file uploads. The row's RelativeLayout is the
 * root.
 */
package app.ui.binding

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

class FileUploadBinding(
    private val root: RelativeLayout,
    val ivFileDelete: ImageView,
    val ivFileType: ImageView,
    val lavLoading: LottieAnimationView,
    val tvFileName: TextView,
    val tvFileType: TextView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = root
}
