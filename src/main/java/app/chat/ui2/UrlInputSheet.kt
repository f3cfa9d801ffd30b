/*
 * Bottom sheet that takes a URL from an edit field. When the send button or the submit container
 * is tapped with non-empty text, it launches WebLinkFetchUrlInfoCoroutine on Dispatchers.IO. It
 * observes the fragment-scoped UploadLinkViewModel: any uploadLink emission dismisses the sheet,
 * and an errorCode emission is shown in a toast. The layout is bound lazily, the sheet opens fully
 * expanded, and Back is swallowed. A global layout listener keeps keyboardHeight in step with how
 * much of the window is covered.
 */
package app.chat.ui2

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import chat.viewmodel.UploadLinkViewModel
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView
import app.binding.EditorScrollBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UrlInputSheet : BottomSheetDialogFragment() {

    /**
     * Pixels of the root view below the visible display frame. It is recomputed on each global
     * layout pass and stays 0 until the first pass.
     */
    var keyboardHeight = 0

    var onUrlSubmitted: ((String) -> Unit)? = null
    val history = ArrayList<String>()

    /**
     * Each child id is stored in id before its lookup, so the exception names the first missing
     * view. Views that are only checked for presence are not kept in the binding. The root is
     * inflated without a parent because onCreateView returns it as the sheet content.
     */
    val binding: EditorScrollBinding by lazy {
        val view = layoutInflater.inflate(2131624160, null, false)
        var id = 2131427712
        val contentLayout = ViewBindings.findChildViewById(view, 2131427712) as ConstraintLayout?
        if (contentLayout != null) {
            id = 2131427727
            val inputLayout = ViewBindings.findChildViewById(view, 2131427727) as ConstraintLayout?
            if (inputLayout != null) {
                id = 2131427975
                val etEnterUrl = ViewBindings.findChildViewById(view, 2131427975) as EditTextWithScrollView?
                if (etEnterUrl != null) {
                    id = 2131428060
                    val container = ViewBindings.findChildViewById(view, 2131428060) as FrameLayout?
                    if (container != null) {
                        id = 2131428308
                        val sendButton = ViewBindings.findChildViewById(view, 2131428308) as ImageView?
                        if (sendButton != null) {
                            id = 2131428342
                            val ivInputDelete = ViewBindings.findChildViewById(view, 2131428342) as ImageView?
                            if (ivInputDelete != null) {
                                id = 2131428345
                                if ((ViewBindings.findChildViewById(view, 2131428345) as ImageView?) != null) {
                                    id = 2131428415
                                    if ((ViewBindings.findChildViewById(view, 2131428415) as ImageView?) != null) {
                                        id = 2131428439
                                        val loadingView = ViewBindings.findChildViewById(view, 2131428439) as LottieAnimationView?
                                        if (loadingView != null) {
                                            id = com.bytedance.R.id.scrollView
                                            val scrollView =
                                                ViewBindings.findChildViewById(view, com.bytedance.R.id.scrollView) as NestedScrollView?
                                            if (scrollView != null) {
                                                id = 2131429350
                                                if ((ViewBindings.findChildViewById(view, 2131429350) as TextView?) != null) {
                                                    id = 2131429354
                                                    if ((ViewBindings.findChildViewById(view, 2131429354) as TextView?) != null) {
                                                        id = 2131429378
                                                        val tipText = ViewBindings.findChildViewById(view, 2131429378) as TextView?
                                                        if (tipText != null) {
                                                            id = 2131429430
                                                            if ((ViewBindings.findChildViewById(view, 2131429430) as TextView?) != null) {
                                                                id = 2131429480
                                                                if ((ViewBindings.findChildViewById(view, 2131429480) as TextView?) != null) {
                                                                    return@lazy EditorScrollBinding(
                                                                        view as ConstraintLayout,
                                                                        contentLayout,
                                                                        inputLayout,
                                                                        etEnterUrl,
                                                                        container,
                                                                        sendButton,
                                                                        ivInputDelete,
                                                                        loadingView,
                                                                        scrollView,
                                                                        tipText,
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child lookup returned null; the name comes from the last id
        // tried.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * viewModels yields a view model scoped to this fragment and created on first access.
     * viewModel exposes that Lazy, and uploadLinkViewModel delegates to the same instance.
     */
    val viewModel: Lazy<UploadLinkViewModel> = viewModels<UploadLinkViewModel>()
    private val uploadLinkViewModel by viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, so that the AiBottomSheet style
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.AiBottomSheet)
    }
    /**
     * A disabled view does not run its click listener, so the container's listener set in
     * onCreateView stays idle until it is enabled. The 0.2 alpha shows that state.
     */
    fun disableSubmit() {
        binding.container.isEnabled = false
        binding.container.alpha = 0.2f
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Returning true for Back consumes the key, so Back does not dismiss the sheet.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            // Once shown, the bottom sheet frame is forced to STATE_EXPANDED so the sheet opens at
            // full height rather than its collapsed peek height. If the frame is not found,
            // nothing changes.
            setOnShowListener {
                val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.run {
                    BottomSheetBehavior.from(this).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // DialogFragment builds its dialog before inflating the view, so dialog exists here. A
        // cancel, such as an outside touch, dismisses the sheet while allowing state loss.
        dialog?.setOnCancelListener {
            dismissAllowingStateLoss()
        }
        // Runs before the text watcher is attached, so the submit container starts disabled
        // whatever text the field holds.
        disableSubmit()

        binding.etEnterUrl.addTextChangedListener(InputTextWatcher(this))
        binding.sendButton.setOnClickListener {
            // Empty text only shows a toast. Otherwise the trimmed text goes to
            // WebLinkFetchUrlInfoCoroutine, launched in lifecycleScope, which is cancelled when
            // the fragment is destroyed.
            val text = binding.etEnterUrl.text.toString()
            if (binding.etEnterUrl.text.isNullOrEmpty()) {
                Toast.makeText(requireActivity(), R.string.msg_enter_url_address, Toast.LENGTH_SHORT).show()
            } else {
                lifecycleScope.launch(Dispatchers.IO) { WebLinkFetchUrlInfoCoroutine(this@UrlInputSheet, text.trim()).invoke() }
            }
        }
        // The clear icon starts hidden. Its setText("") also passes through any attached text
        // watcher.
        binding.ivInputDelete.visibility = View.GONE
        binding.ivInputDelete.setOnClickListener {
            binding.etEnterUrl.setText("")
        }
        // Same check and launch as the send button, but reachable only after the container has
        // been enabled.
        binding.container.setOnClickListener {
            val text = binding.etEnterUrl.text.toString()
            if (binding.etEnterUrl.text.isNullOrEmpty()) {
                Toast.makeText(requireActivity(), R.string.msg_enter_url_address, Toast.LENGTH_SHORT).show()
            } else {
                lifecycleScope.launch(Dispatchers.IO) { WebLinkFetchUrlInfoCoroutine(this@UrlInputSheet, text.trim()).invoke() }
            }
        }
        // Any emission closes the sheet whatever its value. Observing with viewLifecycleOwner
        // stops delivery once the view is destroyed.
        uploadLinkViewModel.uploadLink.observe(viewLifecycleOwner) {
            dismiss()
        }
        // The code is shown as its string form in a short toast.
        uploadLinkViewModel.errorCode.observe(this) { errorCode ->
            Toast.makeText(requireActivity(), errorCode.toString(), Toast.LENGTH_SHORT).show()
        }
        // Tracks how much of the window is covered, e.g. by the keyboard
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            // Example: with a root view 2400 px tall and a visible frame ending at 1500,
            // keyboardHeight becomes 900.
            keyboardHeight = binding.root.rootView.height - rect.bottom
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the fragment view's parent container transparent. It does nothing while view is
        // null or when its parent is not a ViewGroup.
        dialog?.apply {
            (view?.parent as? ViewGroup)?.run {
                setBackgroundResource(R.color.transparent)
            }
        }
    }

}
