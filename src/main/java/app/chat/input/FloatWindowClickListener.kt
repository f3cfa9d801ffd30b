/*
 * Handles taps in the floating chat window, with the branch chosen by the type passed at
 * construction. Type 0 inflates the edit-text panel and checks each required child by id in a
 * fixed order. It wraps the children in a ConstraintEditTextBinding and makes that panel the
 * host's only child. It then focuses the field, shows the keyboard and wires the icon, switch and
 * confirm listeners. Any other type logs a VIP click, opens the billing screen tagged with the
 * float-window source and starts the billing connection. The companion launcher logs the call and
 * skips the start when the intent is null.
 */
package app.chat.input

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ConstraintEditTextBinding
import app.billing.BillingConfig
import app.billing.BillingCore
import app.chat.support.AnalyticsTracker
import app.chat.input.ChatFloatingView as FloatWindowBlockView
import app.chat.ui.IndexedClickListener
import app.chat.ui3.ClickHandler
import app.ui.click.SwitchClickListener
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.safedk.android.utils.Logger

/**
 * The type decides the branch in onClick: 0 builds the text-entry panel and every other value goes
 * to billing. The host is both the parent container and the source of the context.
 */
class FloatWindowClickListener(
    private val host: FloatWindowBlockView,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Inflated with attachToRoot false, so the views can be checked before the panel
                // replaces the host's current children.
                val contentLayout = LayoutInflater.from(host.context)
                    .inflate(R.layout.constraint_edit_text, host, false)
                // Binds the inflated layout; the last id checked is reported if a child is missing
                var missingId = 2131427706
                // The nested checks stop at the first absent child. Because missingId is set just
                // before each lookup, the exception below names exactly the id that failed. The
                // last TextView is checked but is not stored in the binding.
                if (ViewBindings.findChildViewById(contentLayout, 2131427706) as ConstraintLayout? != null) {
                    missingId = 2131427971
                    val editText = ViewBindings.findChildViewById(contentLayout, 2131427971) as EditText?
                    if (editText != null) {
                        missingId = 2131428308
                        val iconView = ViewBindings.findChildViewById(contentLayout, 2131428308) as ImageView?
                        if (iconView != null) {
                            missingId = 2131429335
                            val confirmTextView = ViewBindings.findChildViewById(contentLayout, 2131429335) as TextView?
                            if (confirmTextView != null) {
                                missingId = 2131429342
                                val switchTextView = ViewBindings.findChildViewById(contentLayout, 2131429342) as TextView?
                                if (switchTextView != null) {
                                    missingId = 2131429361
                                    if (ViewBindings.findChildViewById(contentLayout, 2131429361) as TextView? != null) {
                                        val rootLayout = contentLayout as ConstraintLayout
                                        val constraintEditTextBinding = ConstraintEditTextBinding(
                                            rootLayout,
                                            editText,
                                            iconView,
                                            confirmTextView,
                                            switchTextView
                                        )
                                        // The existing children are cleared first, so the host
                                        // shows only the new panel.
                                        host.removeAllViews()
                                        host.addView(rootLayout)
                                        // The field takes focus before the keyboard helper is
                                        // asked to show the keyboard for it.
                                        editText.requestFocus()
                                        host.softKeyboardHelper.showKeyboard(editText)
                                        iconView.setOnClickListener(
                                            IndexedClickListener(3)
                                        )
                                        switchTextView.setOnClickListener(
                                            SwitchClickListener(
                                                host,
                                                18
                                            )
                                        )
                                        // The confirm handler receives the whole binding together
                                        // with the host, which gives it access to every view of
                                        // the panel.
                                        confirmTextView.setOnClickListener(
                                            ClickHandler(
                                                9,
                                                constraintEditTextBinding,
                                                host
                                            )
                                        )
                                        // Returning here is the only way out of the success path;
                                        // falling through means a required child was missing.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the failing id into its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + contentLayout.resources.getResourceName(missingId)
                )
            }
            else -> {
                AnalyticsTracker.trackVipClick()
                val billingIntent = Constants.getBillingIntent(host.context)
                // Tags the billing intent with the float-window source under KEY_VIP_TYPE.
                billingIntent.putExtra("KEY_VIP_TYPE", "floatwindow")
                val isInited = BillingConfig.isInited
                BillingCore.startConnection()
                // FLAG_ACTIVITY_NEW_TASK lets the launch work when the host's context is not an
                // Activity, because Android requires this flag when starting from a non-Activity
                // context.
                billingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                safedkStartActivity(host.context, billingIntent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d(
                "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V"
            )
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
