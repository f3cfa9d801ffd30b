/*
 * Turns pairs of SKU id and on-screen View into the PayOffer list for visible plans. Views not
 * shown or with zero size are dropped. The rest are ordered top to bottom by the second element of
 * screenLocationInWindow, with getWeight breaking ties. SKUs with no known period are skipped, and
 * the period name is placed in the price field.
 */
package app.chat.support

import android.view.View

object SubscriptionMapper {
    @JvmStatic
    fun collectSubscriptions(vararg viewInfos: Pair<String, View>): ArrayList<PayOffer> {
        return viewInfos.filter {
            val view = it.second
            view.isShown && view.width > 0 && view.height > 0
        }.sortedWith(compareBy({ it.second.screenLocationInWindow()[1] }, { it.second.getWeight() }))
            .mapNotNullTo(ArrayList()) {
                val id = it.first
                // An id that getSubscriptionPeriod does not recognise drops that view from the
                // result.
                val period = getSubscriptionPeriod(id) ?: return@mapNotNullTo null
                PayOffer(productId = id, plan = period)
            }
    }

    /**
     * Maps known SKU ids to "weekly", "yearly" or "lifetime". A null or unknown id yields null, so
     * a new SKU must be added here to appear in offers.
     */
    fun getSubscriptionPeriod(skuId: String?): String? {
        return when (skuId) {
            "aichat_one_week_sub_plus" -> "weekly"
            "aichat_one_week_notrial_sub" -> "weekly"
            "aichat_new_one_week_sub" -> "weekly"
            "aichat_one_week_sub" -> "weekly"
            "aichat_one_year_sub" -> "yearly"
            "aichat_new_one_year_sub" -> "yearly"
            "aichat_one_year_notrial_sub" -> "yearly"
            "aic.purchase.lifetime" -> "lifetime"
            "aic_purchase_lifetime" -> "lifetime"
            "aichat_one_week_notrial_sub6" -> "weekly"
            "aichat.one.year.notrial.sub" -> "yearly"
            "aichat.one.year.notrial.sub3" -> "yearly"
            "aichat.one.year.notrial.sub4" -> "yearly"
            "aichat.one.year.notrial.sub6" -> "yearly"
            "aichat.one.year.notrial.sub8" -> "yearly"
            "aic.purchase.lifetime3" -> "lifetime"
            "aic.purchase.lifetime4" -> "lifetime"
            "aic.purchase.lifetime5" -> "lifetime"
            "aic.purchase.lifetime7" -> "lifetime"
            "aic.purchase.lifetime8" -> "lifetime"
            else -> null
        }
    }
}
