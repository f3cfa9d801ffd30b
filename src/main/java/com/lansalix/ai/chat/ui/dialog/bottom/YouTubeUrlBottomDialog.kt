/*
 * Bottom-sheet dialog that takes a YouTube URL: initView wires the URL field, its delete icon, the
 * close and continue buttons, and observes the upload view model's link result and upload state,
 * while getBind inflates the layout and checks that every required child view exists. The text
 * watcher is attached before the field is filled from the "key_url" argument, so a prefilled URL
 * goes through the watcher like typed text. The continue button starts disabled, and
 * disableSubmitButton is the shared way to put it back in that dimmed state.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import app.chat.floatwindow.MultiActionClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import binding.DialogBottomYoutubeUrlBinding
import app.ui.callbacks2.MultiActivityHandler
import app.callbacks.ClickActionHandler
import app.chat.floatwindow.InputClickListener
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView
import app.ui.listener.YouTubeUrlCancelListener
import app.ui.listener.YouTubeUrlLayoutListener
import app.ui.listener.YouTubeUrlTextWatcher
import app.ui.listener.YouTubeUrlUploadCallback
import app.chat.viewmodel.UploadViewModel
import views.ViewFinder

class YouTubeUrlBottomDialog : BaseBottomDialog<ViewBinding>() {

    @JvmField
    var mode = 0

    /**
     * Created lazily and scoped to this dialog fragment, so the observers in initView and any
     * later upload calls share one instance.
     */
    val viewModel by viewModels<UploadViewModel>()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun release() {
        // Fires only when the dialog is cancelled, for example by back press or an outside touch,
        // not on a plain dismiss().
        dialog?.setOnCancelListener(YouTubeUrlCancelListener(this))
        // Keeps continue unusable until the listeners have a chance to judge the input.
        disableSubmitButton()
        (binding as DialogBottomYoutubeUrlBinding).etEnterUrl.addTextChangedListener(YouTubeUrlTextWatcher(this))
        (binding as DialogBottomYoutubeUrlBinding).ivInputDelete.visibility = View.GONE
        (binding as DialogBottomYoutubeUrlBinding).etEnterUrl.setText(arguments?.getString("key_url"))
        (binding as DialogBottomYoutubeUrlBinding).ivInputDelete.setOnClickListener(MultiActionClickListener(this, 3))
        (binding as DialogBottomYoutubeUrlBinding).ivClose.setOnClickListener(ClickActionHandler(this, 3))
        (binding as DialogBottomYoutubeUrlBinding).flContinue.setOnClickListener(InputClickListener(this, 1))

        // The dialog is the lifecycle owner, so both observers stop receiving updates once it is
        // destroyed.
        viewModel.linkUploadResult.observe(this) { YouTubeUrlUploadCallback(this).invoke(it) }
        viewModel.uploadState.observe(this, MultiActivityHandler(this, 1))
        (binding as DialogBottomYoutubeUrlBinding).root.viewTreeObserver
            .addOnGlobalLayoutListener(YouTubeUrlLayoutListener(this))
    }

    // Binds the layout; fails with the id of the first required view that is missing
    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        // Inflated with no parent and not attached, so the root's own layout params come from the
        // binding's user; the root is later cast to ConstraintLayout.
        val view = inflater.inflate(R.layout.dialog_bottom_youtube_url, null, false)
        // id always holds the view being looked up, so after an early return@run it names the
        // missing one; for example, if et_enter_url is absent, id stays R.id.et_enter_url and the
        // exception reports that resource.
        var id = R.id.cl_enter
        run {
            val clEnter = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.cl_loading
            val clLoading = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.et_enter_url
            val etEnterUrl = ViewFinder.findChildViewById(id, view) as EditTextWithScrollView? ?: return@run
            id = R.id.fl_continue
            val flContinue = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
            id = R.id.iv_close
            val ivClose = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.iv_input_delete
            val ivInputDelete = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.iv_line
            // Views not kept in the binding are still required, so a missing one fails in the same
            // way.
            ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.iv_youtube
            ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.lav_loading
            val lavLoading = ViewFinder.findChildViewById(id, view) as LottieAnimationView? ?: return@run
            id = R.id.scrollView
            val scrollView = ViewFinder.findChildViewById(id, view) as NestedScrollView? ?: return@run
            id = R.id.tv_content
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tv_continue
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tv_error
            val tvError = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tv_parsing
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tv_title
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            // Reached only when all fifteen lookups succeed; because run is inline, this return
            // leaves getBind itself.
            return DialogBottomYoutubeUrlBinding(
                view as ConstraintLayout, clEnter, clLoading, etEnterUrl, flContinue,
                ivClose, ivInputDelete, lavLoading, scrollView, tvError
            )
        }
        // Runs only after a return@run, turning the numeric id into a readable resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun isBottomOfSafeSpace(): Boolean {
        return false
    }

    /**
     * Disabling blocks clicks, and the 0.2 alpha is the only visual cue; nothing here re-enables
     * the button.
     */
    fun disableSubmitButton() {
        (binding as DialogBottomYoutubeUrlBinding).flContinue.isEnabled = false
        (binding as DialogBottomYoutubeUrlBinding).flContinue.alpha = 0.2f
    }
}
