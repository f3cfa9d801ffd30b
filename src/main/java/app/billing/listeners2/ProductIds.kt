/*
 * Catalogs billing products as SubscriptionItem constants, each pairing a store product id with a
 * price string resource. Many entries repeat an earlier id and resource; as SubscriptionItem is a
 * data class, such repeats compare equal with == and share a hash code while staying separate
 * instances. All properties are set in declaration order when the object is first accessed.
 */
package app.billing.listeners2

import com.lansalix.ai.chat.assistant.robot.R

object ProductIds {
    val lifetimePurchase = SubscriptionItem("aic_purchase_lifetime", R.string.one_purchase_default_price)
    val yearNoTrialSub = SubscriptionItem("aichat.one.year.notrial.sub", R.string.sub_year_no_trial2_default_price)
    val yearNoTrialSub3 = SubscriptionItem("aichat.one.year.notrial.sub3", R.string.aid_sub_year_default_price)
    val weekNoTrialSub6 = SubscriptionItem("aichat_one_week_notrial_sub6", R.string.price_5_99)
    val weekSubPlus = SubscriptionItem("aichat_one_week_sub_plus", R.string.price_5_99)
    val lifetimePurchase3 = SubscriptionItem("aic.purchase.lifetime3", R.string.aid_one_purchase_default_price)
    val lifetimePurchase8 = SubscriptionItem("aic.purchase.lifetime8", R.string.price_129_99)
    val yearNoTrialSub8 = SubscriptionItem("aichat.one.year.notrial.sub8", R.string.price_59_99)
    /**
     * Shares its product id with yearNoTrialSub3 but carries a different price resource, so the
     * two are not equal.
     */
    val yearNoTrialSub29 = SubscriptionItem("aichat.one.year.notrial.sub3", R.string.price_29_99)
    val weekNoTrialSub = SubscriptionItem("aichat_one_week_notrial_sub", R.string.price_6_99)
    val yearOneYearDefault = SubscriptionItem("aichat_one_year_notrial_sub", R.string.logo_sub_year_default_price)
    /**
     * Equal by value to weekNoTrialSub above, as is weekNoTrialSubAlt2.
     */
    val weekNoTrialSubAlt = SubscriptionItem("aichat_one_week_notrial_sub", R.string.price_6_99)
    val weekSub = SubscriptionItem("aichat_one_week_sub", R.string.price_6_99)
    val newYearSub = SubscriptionItem("aichat_new_one_year_sub", R.string.price_39_99)
    val weekNoTrialSubAlt2 = SubscriptionItem("aichat_one_week_notrial_sub", R.string.price_6_99)

    /**
     * From here the sub4 yearly, lifetime7, new-year and no-trial weekly items recur in groups,
     * each copy equal to its first occurrence.
     */
    val yearNoTrialSub4 = SubscriptionItem("aichat.one.year.notrial.sub4", R.string.price_19_99)
    val lifetimePurchase7 = SubscriptionItem("aic.purchase.lifetime7", R.string.price_79_99)
    val newYearSubAlt = SubscriptionItem("aichat_new_one_year_sub", R.string.price_39_99)
    val weekNoTrialSubAlt3 = SubscriptionItem("aichat_one_week_notrial_sub", R.string.price_6_99)
    val yearNoTrialSub4Alt = SubscriptionItem("aichat.one.year.notrial.sub4", R.string.price_19_99)
    val lifetimePurchase7Alt = SubscriptionItem("aic.purchase.lifetime7", R.string.price_79_99)
    val newYearSubAlt2 = SubscriptionItem("aichat_new_one_year_sub", R.string.price_39_99)
    val weekNoTrialSubAlt4 = SubscriptionItem("aichat_one_week_notrial_sub", R.string.price_6_99)
    val yearNoTrialSub4Alt2 = SubscriptionItem("aichat.one.year.notrial.sub4", R.string.price_19_99)
    /**
     * These reuse instances declared above instead of building new ones, so each is === to its
     * source; they must stay below those sources, since object properties initialize in order and
     * an earlier read would see null.
     */
    val lifetimePurchase7Alt2 = lifetimePurchase7Alt
    val newYearSubAlt3 = newYearSubAlt2
    val weekNoTrialSubAlt5 = weekNoTrialSubAlt4
    val yearNoTrialSub4Alt3 = yearNoTrialSub4Alt2
    val lifetimePurchase7Alt3 = SubscriptionItem("aic.purchase.lifetime7", R.string.price_79_99)
    /**
     * Same product id as yearOneYearDefault but a different price resource, so the two are not
     * equal.
     */
    val yearNoTrialSub39 = SubscriptionItem("aichat_one_year_notrial_sub", R.string.price_39_99)
    val newWeekSub = SubscriptionItem("aichat_new_one_week_sub", R.string.sub_week_default_price)
    val yearNoTrialSub4Alt4 = SubscriptionItem("aichat.one.year.notrial.sub4", R.string.price_19_99)
    /**
     * Its id uses dots, so it is a different string from lifetimePurchase's underscored id.
     */
    val lifetimePurchase99 = SubscriptionItem("aic.purchase.lifetime", R.string.price_99_99)
    val yearNoTrialSub8Alt = SubscriptionItem("aichat.one.year.notrial.sub8", R.string.price_59_99)
    val newWeekSubAlt = SubscriptionItem("aichat_new_one_week_sub", R.string.sub_week_default_price)
    val yearNoTrialSub3Alt = SubscriptionItem("aichat.one.year.notrial.sub3", R.string.price_29_99)
}
