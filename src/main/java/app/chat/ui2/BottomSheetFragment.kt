/*
 * Bottom sheet that wires its three text views to click handlers built around itself, installs a
 * key listener on its dialog, and on start makes the sheet container transparent and fixes the
 * content height at 325 dp. The binding is inflated lazily on first access, so onCreateView and
 * onStart work on the same view tree. onStart depends on the root returned from onCreateView
 * already being attached, because it reads that view's parent and layout params.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.SheetCloseListener
import app.ads.ViewClickDispatcher
import app.binding.DialogSheetBinding
import app.chat.support.dpToPx
import com.alvatra.keyboard.app.theme.ThemeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.R

class BottomSheetFragment : BottomSheetDialogFragment() {
    interface OnActionListener {
        fun onSelected(option: RecognizerLanguage)
    }

    /**
     * Callback for a chosen RecognizerLanguage; it stays null until the host assigns one.
     */
    var listener: OnActionListener? = null

    private val binding by lazy {
        DialogSheetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is already in place when onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTransparent)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogKeyListener(dialog, BACK_KEY_MODE))
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding.optionText.setOnClickListener(ViewClickDispatcher(this, 15))
        binding.closeText.setOnClickListener(SheetCloseListener(this))
        binding.themeText.setOnClickListener(ThemeClickListener(this, 19))

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            //background and height set here
            val bottomSheet = view?.parent as? ViewGroup
            bottomSheet?.setBackgroundResource(R.color.transparent)
            val layoutParams = view?.layoutParams
            // The dp value goes through dpToPx before being written. If the view or its params are
            // null, the safe calls skip the change.
            layoutParams?.height =325.dpToPx()
        }
    }

    companion object {
        private const val BACK_KEY_MODE = 5
    }
}
