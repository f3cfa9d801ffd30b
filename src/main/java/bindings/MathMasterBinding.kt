/*
 * Views of activity_math_master that MathMasterActivity keeps: the back button, the scan-a-photo
 * panel, the solve button, the question field and its length counter.
 */
package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView

class MathMasterBinding(
    private val rootView: ConstraintLayout,
    @JvmField val backIv: ImageView,
    @JvmField val bgMathScan: View,
    @JvmField val btnSolve: TextView,
    @JvmField val etMath: EditTextWithScrollView,
    @JvmField val tvLimit: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /** The math input under the name ActivityClickListener kind 0 shows the keyboard for. */
    @JvmField val inputField: EditTextWithScrollView = etMath
}
