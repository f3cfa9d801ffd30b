/*
 * Handles a tap on a template tile. A VIP selection while the feature is not enabled opens the
 * billing screen tagged "logo". Any other selection opens the template settings screen, carrying
 * the item and its category name.
 */
package app.dorratra.template

import android.content.Context
import android.content.Intent
import app.chat.viewmodel.SubscriptionViewModel
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity
import com.safedk.android.utils.Logger

class TemplateItemClickHandler(
    private val activity: DorraTraTemplateActivity,
    private val item: TemplateStyle,
    private val category: TemplateCategory,
) : (TemplateStyle) -> Unit {

    override fun invoke(selected: TemplateStyle) {
        val ctx = activity.selfActivity

        // The VIP check uses the tapped style, while the intent below carries the item given to
        // the constructor.
        if (selected.isVip == 1 && !SubscriptionViewModel.isSubscribedUser()) {
            startActivityLogged(ctx, Constants.getBillingIntent(ctx, "logo"))
            return
        }

        val intent = Intent(activity, LogoTemplateSettingActivity::class.java)
        // This extra only compiles if TemplateStyle is Parcelable or Serializable.
        intent.putExtra("key_data", item)
        intent.putExtra("key_category_name", category.name)
        startActivityLogged(activity, intent)
    }

    companion object {
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
