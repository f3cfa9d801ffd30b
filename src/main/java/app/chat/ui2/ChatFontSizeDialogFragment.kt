/*
 * Shows a bottom sheet that holds a ChatFontSizeView and passes each value change on as a call to
 * the optional onDismiss callback. The view is inflated once per instance, when onCreateView first
 * reads the binding. The rest follows the usual styled-sheet steps: a style in onCreate, a
 * back-key listener in onCreateDialog and a parent background in onStart.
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
import app.binding.FontSizeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.view.ChatFontSizeView

class ChatFontSizeDialogFragment : BottomSheetDialogFragment() {
    /**
     * Called on every font size change. The sheet does not dismiss itself here, so closing it is
     * up to whoever sets this callback.
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * Verifies that four child views exist but keeps only the root and the font size view. The id
     * variable names the first missing view in the exception.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.dialog_font_size, null, false)
        var id = R.id.font_size_view
        val fontSizeView = ViewBindings.findChildViewById<ChatFontSizeView>(view, id)
        if (fontSizeView != null) {
            id = R.id.iv_indicator
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = R.id.tv_content
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = R.id.tv_title
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        return@lazy FontSizeBinding(view as ConstraintLayout, fontSizeView)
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
        dialog.setOnKeyListener(DismissOnBackKeyListener(dialog, 0))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.fontSizeView.run {
            onValueChanged = {
                onDismiss?.invoke()
            }
        }
        // Returns the binding's rootLayout; the inflater argument is not used.
        return binding.rootLayout
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            (view?.parent as? ViewGroup)?.setBackgroundResource(R.drawable.bg_white_semi24)
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
