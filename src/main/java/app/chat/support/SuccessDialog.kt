/*
 * Shows a non-cancelable success dialog from the dialog_success layout, closed only by its
 * continue button, which calls the optional DismissCallback and then dismisses. Before showing, it
 * passes "ac_if_suc_show" to logAnalyticsEvent and checks that the content, continue and title
 * views exist.
 */
package app.chat.support

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.appcompat.app.AppCompatActivity
import com.lansalix.ai.chat.R

object SuccessDialog {

    /**
     * 展示成功提示弹窗。
     *
     * @param activity UI界面
     * @param callback 关闭弹框的回调
     */
    fun show(
        activity: AppCompatActivity,
        callback: DismissCallback?
    ) {
        logAnalyticsEvent(null, "ac_if_suc_show")
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_success, null, false)
        // Tracks the view id that is checked, for the error message
        var viewId = R.id.dialog_content
        // The checks run in the order content, continue, title, and viewId moves ahead before each
        // one, so the exception names the first view that is missing.
        if (ViewBindings.findChildViewById<TextView>(view, viewId) != null) {
            viewId = R.id.dialog_continue
            val dialogContinue = ViewBindings.findChildViewById<TextView>(view, viewId)
            if (dialogContinue != null) {
                viewId = R.id.dialog_title
                if (ViewBindings.findChildViewById<TextView>(view, viewId) != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    val root = view as ConstraintLayout
                    val dialog = AlertDialog.Builder(activity, R.style.transparent_dialog_theme)
                        .setView(root)
                        .create()
                        .apply {
                            setCancelable(false)
                        }
                    dialogContinue.setOnClickListener {
                        callback?.onDismiss()
                        dialog.dismiss()
                    }
                    dialog.show()
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Lets a caller learn that the continue button closed the dialog; onDismiss runs before
     * dismiss().
     */
    interface DismissCallback {
        fun onDismiss()
    }
}
