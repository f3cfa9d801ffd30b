/*
 * Shows a non-cancelable dialog after a successful friend invite, after first logging the event
 * that it was shown. It inflates the layout, checks that three required views are present, then
 * wires the OK button to notify the listener and close the dialog. If a check fails, it throws
 * with the missing view's resource name.
 */
package app.chat.support

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity

object InviteSuccessDialog {


    fun show(context: Context, ll: InviteFriendsActivity.DismissListener) {
        AnalyticsUtils.logEventWithCommonParams(null, "ac_if_suc_show")
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_invite_friends_success, null, false)
        // 逐个检查布局中必需的控件
        var id = R.id.tv_content
        if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? != null) {
            id = R.id.tv_ok
            val tvOk = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
            if (tvOk != null) {
                id = R.id.tv_title
                if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    val root = view as ConstraintLayout
                    val dialog = AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
                        .setView(root).create()
                    // Back presses and outside taps do not close the dialog, so tv_ok is the only
                    // way out and ll.onDismiss runs before each dismissal.
                    dialog.setCancelable(false)
                    // 设置按钮点击监听器
                    tvOk.setOnClickListener {


                        ll.onDismiss()
                        dialog.dismiss()
                    }
                    dialog.show()
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    interface DismissListener {
        fun onDismiss()
    }
}
