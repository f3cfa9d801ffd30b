/*
 * Shows a network-error dialog whose two tappable views run retry or dismiss actions supplied by
 * the caller. The companion show applies the caller's lambda to a fresh NetworkErrorConfig, stores
 * the config on the dialog and shows it under a fixed tag. It does nothing if the fragment manager
 * has saved state or been destroyed. onCreateView wires iconImage to onRetry and titleText to
 * onDismiss, each followed by dismiss. onStart sizes the transparent window to 6/7 of the screen
 * width and makes the dialog non-cancelable.
 */
package app.chat.ui2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.binding.ConstraintImageTextBinding
import com.lansalix.ai.chat.R

class NetworkErrorDialog : DialogFragment() {

    /**
     * Five children are required by numeric id and only two are kept; the id checked last names
     * the missing view in the exception message.
     */
    private val binding : ConstraintImageTextBinding by lazy {
        val view = layoutInflater.inflate(
            R.layout.dialog_network_error,
            null,
            false
        )
        var id = 2131428308
        val iconImage = ViewBindings.findChildViewById<ImageView>(view, id)
        if (iconImage != null) {
            id = 2131428407
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = 2131429350
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = 2131429389
                    val titleText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (titleText != null) {
                        id = 2131429480
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            return@lazy ConstraintImageTextBinding(view as ConstraintLayout, iconImage, titleText)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Not saved with the fragment's state; when it is null, for example after the system recreates
     * the fragment, both taps only dismiss.
     */
    var config: NetworkErrorConfig? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back on key-up dismisses without calling onRetry or onDismiss.
        dialog.setOnKeyListener { d, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                d.dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.iconImage.setOnClickListener {
            // Here the action runs before dismiss, which is the reverse of the confirm order in
            // LinkParsingLimitedDialogFragment.
            config?.onRetry?.invoke()
            dismiss()
        }
        binding.titleText.setOnClickListener {
            config?.onDismiss?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dlg = dialog ?: return
        dlg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        dlg.window?.apply {
            val layoutParams = attributes
            layoutParams.width = width / 7 * 6
            attributes = layoutParams
        }
        isCancelable = false
    }

    companion object{
        /**
         * configure runs on the new config before show, so a caller sets only the actions it needs
         * and leaves the others null.
         */
        fun show(fm: FragmentManager, configure: NetworkErrorConfig.() -> Unit) {
            if (!fm.isStateSaved && !fm.isDestroyed) {
                NetworkErrorDialog()
                    .apply {
                        config = NetworkErrorConfig().apply(configure)
                    }
                    .show(fm, "NetworkErrorDialog")
            }
        }
    }

    class NetworkErrorConfig {
        var onRetry: (() -> Unit)? = null
        var onDismiss: (() -> Unit)? = null
    }
}
