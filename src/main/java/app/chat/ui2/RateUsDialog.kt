/*
 * Shows a feedback dialog whose layout is inflated and bound lazily on first use in onCreateView.
 * Each view creation logs an analytics event. Submit and later run onCloseCallback and then
 * dismiss, while feedback only dismisses. Back is swallowed by the key listener, and isCancelable
 * is turned off in onStart, so these three buttons are the ways out. onStart also makes the window
 * background transparent and sets its width from the screen width.
 */
package app.chat.ui2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.chat.support.logAnalyticsEvent
import app.binding.FragmentSwitchDialogFeedbackBinding as RateUsDialogBinding

class RateUsDialog : DialogFragment() {

    /**
     * Each child id is stored in id just before its lookup, so a null lookup leaves id naming the
     * first missing view. Some children are only checked for presence and are not kept in the
     * binding. The root is inflated without a parent because onCreateView returns it as the dialog
     * content.
     */
    val binding: RateUsDialogBinding by lazy {
        val view = layoutInflater.inflate(2131624156, null, false)
        var id = 2131427752
        val laterButton = ViewBindings.findChildViewById(view, 2131427752) as ConstraintLayout?
        if (laterButton != null) {
            id = 2131428407
            if ((ViewBindings.findChildViewById(view, 2131428407) as ImageView?) != null) {
                id = 2131428882
                val progressBar = ViewBindings.findChildViewById(view, 2131428882) as ProgressBar?
                if (progressBar != null) {
                    id = 2131429342
                    val feedbackButton = ViewBindings.findChildViewById(view, 2131429342) as TextView?
                    if (feedbackButton != null) {
                        id = 2131429350
                        if ((ViewBindings.findChildViewById(view, 2131429350) as TextView?) != null) {
                            id = 2131429380
                            val submitButton = ViewBindings.findChildViewById(view, 2131429380) as TextView?
                            if (submitButton != null) {
                                id = 2131429480
                                if ((ViewBindings.findChildViewById(view, 2131429480) as TextView?) != null) {
                                    id = 2131429489
                                    val titleText = ViewBindings.findChildViewById(view, 2131429489) as TextView?
                                    if (titleText != null) {
                                        return@lazy RateUsDialogBinding(
                                            view as ConstraintLayout,
                                            laterButton,
                                            progressBar,
                                            feedbackButton,
                                            submitButton,
                                            titleText,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null; getResourceName turns the
        // last id tried into a readable resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Set by the caller; when null, submit and later just dismiss.
     */
    var onCloseCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Returning true for the Back key consumes it, so Back never closes the dialog; every
            // other key falls through as unhandled.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so a re-created view logs the event again.
        logAnalyticsEvent(bundleOf("type" to "wrong_answer"), "ac_chatai_fb_show")
        binding.submitButton.setOnClickListener {
            onCloseCallback?.invoke()
            dismiss()
        }
        // Unlike the other two buttons, feedback closes without invoking onCloseCallback.
        binding.feedbackButton.setOnClickListener {
            dismiss()
        }
        binding.laterButton.setOnClickListener {
            onCloseCallback?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when no dialog was created for this fragment, and then none of this
        // styling runs.
        val d = dialog
        if (d != null) {
            // Color 0 is fully transparent, so the window draws no background of its own.
            d.window?.also { window ->
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            // The dialog takes six sevenths of the screen width
            with(DisplayMetrics()) {
                // Fills this DisplayMetrics with the display size; widthPixels is read from it
                // below.
                requireActivity().windowManager.defaultDisplay.getMetrics(this)
                d.window?.apply {
                    attributes = attributes.apply {
                        // Integer division comes first: a 1080 px wide display gives 1080 / 7 =
                        // 154, then 154 * 6 = 924 px.
                        this.width = widthPixels / 7 * 6
                    }
                }
            }
            // Also stops outside touches from cancelling the dialog.
            isCancelable = false
        }
    }
}
