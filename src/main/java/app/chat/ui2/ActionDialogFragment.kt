/*
 * Shows a bottom sheet with a left and a right tappable container and reports taps to an optional
 * ActionListener. The view is inflated once per instance, when onCreateView first reads the
 * binding. The right container calls onPositiveClick and the left one calls onNegativeClick. The
 * sheet takes a fixed style in onCreate, a back-key listener in onCreateDialog and a rounded
 * background on its parent in onStart.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.FramePairBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.R

class ActionDialogFragment : BottomSheetDialogFragment() {
    /**
     * When this is null, taps on either container do nothing.
     */
    var listener: ActionListener? = null

    /**
     * Checks that six child views exist but keeps only the root and the two containers. The id
     * variable tracks the view being checked, so the exception names the first one missing.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.dialog_frame_pair, null, false)
        var id = R.id.fl_left
        val leftContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (leftContainer != null) {
            id = R.id.fl_right
            val rightContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (rightContainer != null) {
                id = R.id.iv_indicator
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.tv_left
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        id = R.id.tv_message
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            id = R.id.tv_right
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                return@lazy FramePairBinding(
                                    view as ConstraintLayout,
                                    leftContainer,
                                    rightContainer
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.defaultBottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DismissOnBackKeyListener2(dialog, 1))
        return dialog
    }

    /**
     * The inflater argument is not used. The view comes from the lazy binding, which is built with
     * the fragment's own layoutInflater and no parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.run {
            rightContainer.setOnClickListener {
                listener?.onPositiveClick()
            }

            leftContainer.setOnClickListener {
                listener?.onNegativeClick()
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The background goes on the view's parent. Nothing is changed when no dialog exists or
        // when the parent is not a ViewGroup.
        if (dialog != null) {
            (view?.parent as? ViewGroup)?.setBackgroundResource(R.drawable.bg_white_semi24)
        }
    }

    interface ActionListener {
        fun onPositiveClick()

        fun onNegativeClick()
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
