/*
 * Views of fragment_switch_dialog_feedback, the answer feedback dialog (RateUsDialog): the later
 * area, the progress bar, the feedback, submit and title texts. RateUsDialog finds the views and
 * passes them in; the ConstraintLayout root is the root.
 */
package app.binding

import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class FragmentSwitchDialogFeedbackBinding(
    private val root: ConstraintLayout,
    @JvmField val laterButton: ConstraintLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val feedbackButton: TextView,
    @JvmField val submitButton: TextView,
    @JvmField val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
