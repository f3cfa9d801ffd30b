/*
 * Handles a tap on a template by logging a click event first. For a VIP style, a user without the
 * feature is sent to billing. Everyone else reaches the template settings screen, which receives
 * the chosen style and the category name.
 */
package app.dorratra.template

import android.content.Context
import android.content.Intent
import app.chat.support.AnalyticsUtils
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity
import content.catalog.isFeatureEnabled

class TemplateClickHandler(
    private val source: String,
    private val category: TemplateCategory,
    private val style: TemplateStyle,
    private val context: Context
) : (TemplateStyle) -> Unit {

    override fun invoke(it: TemplateStyle){
            // Analytics uses the style captured at construction, while navigation below uses the
            // tapped argument.
            val params = AnalyticsUtils.createEventBundle(source, category.name, style.name)
            AnalyticsUtils.logEventWithCommonParams(params, "ac_res_click")
            // Only an isVip of exactly 1 is gated; the return skips opening the settings screen.
            if (it.isVip == 1) {
                if (!isFeatureEnabled()) {
                    context.startActivity(Constants.getBillingIntent(context, "logo"))
                    return
                }
            }
            val intent = Intent(context, LogoTemplateSettingActivity::class.java)
            intent.putExtra("key_data", it)
            intent.putExtra("key_category_name", category.name)
            context.startActivity(intent)
    }
}
