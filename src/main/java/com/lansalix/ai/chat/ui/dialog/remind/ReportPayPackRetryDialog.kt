/*
 * Shows a retry dialog from R.layout.dialog_retry_repory_pay_pack whose only action is the
 * tv_try_again text. createBinding requires tv_content and tv_try_again and stores the latter as
 * the binding's label. The dialog cannot be cancelled by the user: onCreateDialog installs a
 * ConsumeKeyListener, and onViewCreated turns cancelation off. retryHelper must be assigned by the
 * caller.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.billing2.MainThreadHolder
import app.ui.binding.TitleTextBinding
import app.callbacks.RetryClickAction
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog
import dialoglisteners.ConsumeKeyListener
import views.ViewLookup
class ReportPayPackRetryDialog : BaseDialog<TitleTextBinding>() {

    /**
     * lateinit; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var retryHelper: MainThreadHolder

    /**
     * label is the tv_try_again view that createBinding passes to TitleTextBinding.
     */
    override fun release() {
        (binding as TitleTextBinding).label.setOnClickListener(
            RetryClickAction(this, 1)
        )
    }

    override fun inflate2(inflater: LayoutInflater): TitleTextBinding {
        val view = inflater.inflate(R.layout.dialog_retry_repory_pay_pack, null, false)
        // Holds the id being looked up so that a missing view can be named in the error.
        var missingId = R.id.tv_content
        if ((ViewLookup.findChildView(missingId, view) as TextView?) != null) {
            missingId = R.id.tv_try_again
            val tvTryAgain = ViewLookup.findChildView(missingId, view) as TextView?
            if (tvTryAgain != null) {
                // The root must be a RelativeLayout; tv_content is checked but not stored.
                return TitleTextBinding(view as RelativeLayout, tvTryAgain)
            }
        }
        // For example, if tv_content exists but tv_try_again does not, missingId is
        // R.id.tv_try_again.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The key listener is attached to the Dialog itself, so it sees key events for the whole
        // window rather than for a single view.
        dialog.setOnKeyListener(
            ConsumeKeyListener()
        )
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated, which blocks dismissal by back press and by outside touch
        // (standard DialogFragment behaviour).
        this.isCancelable = false
    }


}
