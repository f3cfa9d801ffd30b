/*
 * Shows a full-theme bottom sheet around an inflated scroll layout. The dialog closes on Back and
 * draws through a transparent sheet container. The view wires two dismiss handlers and a
 * background that depends on scroll position, and onStart restyles the sheet's parent. Closing
 * through either view runs the optional callback before dismiss, while closing with Back dismisses
 * without it.
 */
package app.chat.ui2

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ConstraintNestedScrollBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.R

/**
 * A bottom sheet showing scrollable content with a close button and an action text.
 */
class ScrollableBottomSheet : BottomSheetDialogFragment() {

    /**
     * Inflated on first access with the fragment's layoutInflater, so it must not be touched
     * before the fragment can supply one; later accesses reuse the same views.
     */
    val binding by lazy {
        app.binding.ConstraintNestedScrollBinding.inflate(layoutInflater)
    }

    class DismissListenerHolder {
        var onDismiss: (() -> Unit)? = null
    }

    /**
     * Optional; when null, the click handlers only dismiss.
     */
    var callback: DismissListenerHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialogInterface.dismiss()
                true
            } else {
                false
            }
        }

        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as? BottomSheetDialog
            sheetDialog?.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )?.setBackgroundColor(Color.TRANSPARENT)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Close button and card click handlers
        binding.imageView.setOnClickListener {
            callback?.onDismiss?.invoke()
            dismiss()
        }

        binding.textView.setOnClickListener {
            callback?.onDismiss?.invoke()
            dismiss()
        }

        // Scroll listener for API level compatibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // At offset 0 or less the root uses one background, and any positive offset switches
            // to the other; both API paths apply the same rule.
            binding.scrollView.setOnScrollChangeListener { _, _, y, _, _ ->
                if (y <= 0) {
                    binding.root.setBackgroundResource(R.drawable.sample_image_bkg2)
                } else {
                    binding.root.setBackgroundResource(R.drawable.sample_image_bkg)
                }
            }
        } else {
            binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
                if (binding.scrollView.scrollY <= 0) {
                    binding.root.setBackgroundResource(R.drawable.sample_image_bkg2)
                } else {
                    binding.root.setBackgroundResource(R.drawable.sample_image_bkg)
                }
            }
        }

        // Initialize with center content position
        binding.scrollView.post {
            // Posted so both heights are measured. Example: content 2000 px tall in an 800 px
            // viewport scrolls to 2000 - 400 = 1600.
            val scrollHeight = binding.scrollView.getChildAt(0).height -
                    binding.scrollView.height / 2
            binding.scrollView.scrollTo(0, scrollHeight)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            // The parent is read only after the view is attached; as? yields null otherwise and
            // the background call is skipped.
            val sheet = (view?.parent as? ViewGroup)
            sheet?.setBackgroundResource(2131100991)
        }
    }
}
