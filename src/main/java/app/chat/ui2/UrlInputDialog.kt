/*
 * Shows a bottom-sheet dialog for entering a link, prefilled from the "key_url" argument. The view
 * binding is inflated lazily and checks that every required child is present. onCreateView wires
 * the editor, buttons and keyboard layout listener, and observes the view model's upload result
 * and error code. The send container starts disabled and dimmed.
 */
package app.chat.ui2

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.ads.ChatClickListener
import app.binding.EditorLottieBinding
import app.ui.click.ActionClickListener
import chat.viewmodel.UploadLinkViewModel
import com.airbnb.lottie.LottieAnimationView
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView

class UrlInputDialog : BottomSheetDialogFragment() {

    companion object Factory {
        /**
         * A null url is stored as is, and the editor then shows empty text.
         */
        fun newInstance(url: String?) = UrlInputDialog().apply {
            arguments = Bundle().apply {
                putString("key_url", url)
            }
        }
    }

    /**
     * The view model is scoped to this fragment.
     */
    private val viewModel: UploadLinkViewModel by viewModels()

    /**
     * Inflated once, on first access, with no parent. Some children are looked up only to check
     * that they exist and are not passed to the binding.
     */
    val binding by lazy {
        val view = layoutInflater.inflate(2131624162, null, false)

        // The first missing required child aborts the inflation with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val contentLayout = requireChild<ConstraintLayout>(2131427712)
        val inputLayout = requireChild<ConstraintLayout>(2131427727)
        val editor = requireChild<EditTextWithScrollView>(2131427975)
        val container = requireChild<FrameLayout>(2131428060)
        val sendButton = requireChild<ImageView>(2131428308)
        val micButton = requireChild<ImageView>(2131428342)
        requireChild<ImageView>(2131428345)
        requireChild<ImageView>(2131428417)
        val lottieView = requireChild<LottieAnimationView>(2131428439)
        val scrollView = requireChild<NestedScrollView>(com.bytedance.R.id.scrollView)
        requireChild<TextView>(2131429350)
        requireChild<TextView>(2131429354)
        val titleView = requireChild<TextView>(2131429378)
        requireChild<TextView>(2131429430)
        requireChild<TextView>(2131429480)
        // The root must be a ConstraintLayout; any other type fails this cast.
        EditorLottieBinding(
            view as ConstraintLayout,
            contentLayout,
            inputLayout,
            editor,
            container,
            sendButton,
            micButton,
            lottieView,
            scrollView,
            titleView
        )
    }

    var mode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, for it to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, 2132017475)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back is consumed and dismisses the sheet; any other key returns false, so default
            // handling still applies.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    true
                } else {
                    false
                }
            }
            setOnShowListener(ExpandOnShowListener(this@UrlInputDialog))
        }
    }


    @SuppressLint("UseKtx")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists at this point, because DialogFragment creates it before the
        // view.
        dialog?.setOnCancelListener(FragmentCancelListener(this))
        // The container is disabled at alpha 0.2 until input arrives.
        disableSendButton()
        binding.editor.addTextChangedListener(InputStateWatcher(this))
        binding.micButton.visibility = View.GONE
        // The text is set after the watcher is attached, so the watcher also sees the prefilled
        // url.
        binding.editor.setText(arguments?.getString("key_url"))
        binding.micButton.setOnClickListener(ActionClickListener(this, 14))
        binding.sendButton.setOnClickListener(b_2(this, 19))
        binding.container.setOnClickListener(ChatClickListener(this, 23))
        // Both observers are tied to the fragment's own lifecycle rather than the view's.
        viewModel.uploadLink.observe(this, UploadLinkSuccessHandler(this))
        viewModel.errorCode.observe(this, LinkUploadStateHandler(this))
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this))
        return binding.rootLayout
    }


    fun disableSendButton() {
        binding.container.isEnabled = false
        binding.container.alpha = 0.2f
    }

    override fun onStart() {
        super.onStart()
        // The background is applied only when a dialog exists and the content view's parent is a
        // ViewGroup.
        dialog?.let { dialog ->
            (view?.parent as? ViewGroup)?.setBackgroundResource(2131100991)
        }
    }
}
