/*
 * Shows text passed in the fragment arguments inside a bottom sheet that a close icon dismisses.
 * onCreateDialog attaches a key listener and a BottomSheetShowListener, which later sizes and
 * expands the sheet through this fragment's binding. onCreateView fills that same lazily built
 * binding, and onStart sets a background on the sheet container.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ConstraintImageLabelBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.R

/**
 * 文本对话框
 */
class ContentBottomSheet : BottomSheetDialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BasicDialog)
    }

    /**
     * The cast to BottomSheetDialog holds because BottomSheetDialogFragment creates one, and the
     * show listener needs that type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            it.setOnKeyListener(DialogBackKeyListener(it, 4))
            it.setOnShowListener(BottomSheetShowListener(this, it as BottomSheetDialog))
        }

    // Inflates the layout and binds its views; fails with the name of the first missing view
    val binding: ConstraintImageLabelBinding by lazy {
        // The layout is inflated once per fragment instance, and later reads of binding return the
        // same views.
        val view = layoutInflater.inflate(2131624123, null, false)
        // missingId is moved to each ID just before it is looked up, so when a lookup fails the
        // exception names that ID's resource.
        var missingId = 2131428308
        val icon = ViewBindings.findChildViewById<ImageView>(view, 2131428308)
        if (icon != null) {
            missingId = 2131428345
            if (ViewBindings.findChildViewById<ImageView>(view, 2131428345) != null) {
                missingId = 2131429350
                val label = ViewBindings.findChildViewById<TextView>(view, 2131429350)
                if (label != null) {
                    missingId = 2131429456
                    if (ViewBindings.findChildViewById<TextView>(view, 2131429456) != null) {
                        return@lazy ConstraintImageLabelBinding(view as ConstraintLayout, icon, label)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding.apply {
            // A missing arguments bundle or a missing key gives an empty label rather than an
            // error.
            label.setText(arguments?.getString("key_content") ?: "")
            label.setTextIsSelectable(true)


            icon.setOnClickListener {
                dismiss()
            }
        }
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // The parent of the fragment view is the sheet container, and the ?. skips this step if
        // the view is not attached.
        if (dialog != null) {
            (view?.parent as? ViewGroup)?.setBackgroundResource(2131100991)
        }
    }

}
