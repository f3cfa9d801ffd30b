/*
 * Chooses a catalog entity's display name from its JSON map of translations, and reads the
 * subscription flag.
 */
package content.catalog

import app.chat.viewmodel.SubscriptionViewModel
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import org.json.JSONObject

/**
 * Tries the requested language, then "en", then the plain name. An empty or malformed lans string
 * also falls back to the plain name.
 */
fun localizedName(entity: CatalogEntity, lan: String): String {
    if (entity.lans.length == 0) return entity.name
    try {
        val json = JSONObject(entity.lans)
        val name =
            Constants.safeGetString(json, lan)
                ?: Constants.safeGetString(json, "en")
        return name ?: entity.name
    } catch (e: Exception) {
        e.printStackTrace()
        return entity.name
    }
}
fun isFeatureEnabled(): Boolean {
    val vm: SubscriptionViewModel = AiChatApplication.AppHolder.getInstance().getBillingViewModel()
    return SubscriptionViewModel.readSubscribedFlag()
}
