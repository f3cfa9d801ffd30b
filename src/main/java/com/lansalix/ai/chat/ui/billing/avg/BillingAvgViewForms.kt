/*
 * The forms in which the avg paywalls (BillingAvgActivity, BillingAIDanceActivity and their layout
 * listeners) name their binding and their view groups: the binding is fetched with getBinding<T>(),
 * the generated binding's views go by the names these screens give them, and the shared controls
 * and plan rows are built with named arguments. Each form hands on to the binding field or the
 * app.billing.listeners2 class that holds it, in the same order as the positional screens
 * (BillingFixOldPhotoActivity, BillingHighResolutionActivity) pass them.
 */
@file:JvmName("BillingAvgViewForms")

package com.lansalix.ai.chat.ui.billing.avg

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import app.billing.listeners2.BillingLifetimeView
import app.billing.listeners2.BillingNormalCheckStyleView
import app.billing.listeners2.WeeklyCheckStyleView
import app.billing.listeners2.YearlyCheckStyleView
import app.billing.listeners2.LifetimeView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import app.billing.listeners2.WeeklyView
import app.billing.listeners2.YearlyView
import app.ui.binding.BillingTermsBinding
import app.ui.binding.SubscriptionBillingBinding
import com.lansalix.ai.chat.ui.activity.BaseActivity

/** The screen's binding as the binding class the caller names. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> BaseActivity<*>.getBinding(): T = binding as T

/** The bottom block with the try card, terms and privacy links. */
val SubscriptionBillingBinding.termsBinding: BillingTermsBinding get() = bottomContent

val SubscriptionBillingBinding.playerView: PlayerView get() = exoPlayerView

/** The lifetime row's feature text, which highlightPlan whitens and bolds for the lifetime plan. */
val SubscriptionBillingBinding.lightIcon: TextView get() = subLifetimeFeature

val SubscriptionBillingBinding.lifetimeImage: ImageView get() = subLifetimeImg

val SubscriptionBillingBinding.lifetimeText: TextView get() = tvLifetime

/** The lifetime row's price text. */
val SubscriptionBillingBinding.onePurchaseCategoryTitle: TextView get() = onePurchasePrice

val SubscriptionBillingBinding.subYearOnlyWeekText: TextView get() = subYearOnlyWeekTv

val SubscriptionBillingBinding.subYearText: TextView get() = subYearTv

val SubscriptionBillingBinding.weekText: TextView get() = tvWeek

val SubscriptionBillingBinding.subWeekText: TextView get() = subWeekTv

/** The bottom block's background image, the one getBackgroundImage hands to the base class. */
val BillingTermsBinding.lightIcon: ImageView get() = lightIv

/** Close, restore, try card, try button, terms and privacy, as BillingCommonView takes them. */
fun BillingCommonView(
    closeIv: View?,
    restoreTv: View?,
    tryCard: View,
    tryButton: TextView,
    termsTv: TextView,
    privacyTv: TextView,
): app.billing.listeners2.BillingCommonView =
    app.billing.listeners2.BillingCommonView(closeIv, restoreTv, tryCard, tryButton, termsTv, privacyTv)

fun LifetimeView(
    oneContainerCl: ConstraintLayout,
    liftimeIcon: TextView,
    icon: ImageView,
    card: TextView,
    oneCategory: TextView,
): LifetimeView = app.billing.listeners2.LifetimeView(oneContainerCl, liftimeIcon, icon, card, oneCategory)

fun YearlyView(
    yearContainerCl: ConstraintLayout,
    year: TextView,
    yearCategory: TextView,
    oneMoreWeek: TextView,
    card: TextView,
): YearlyView = app.billing.listeners2.YearlyView(yearContainerCl, year, yearCategory, oneMoreWeek, card)

fun WeeklyView(
    weekContainerCl: ConstraintLayout,
    week: TextView,
    weekCategory: TextView,
    describe: TextView,
    card: TextView,
): WeeklyView = app.billing.listeners2.WeeklyView(weekContainerCl, week, weekCategory, describe, card)

fun BillingLifetimeView(
    lifetimeView: LifetimeView,
    yearlyView: YearlyView,
    weeklyView: WeeklyView,
): BillingLifetimeView = app.billing.listeners2.BillingLifetimeView(lifetimeView, yearlyView, weeklyView)

/*
 * The named forms of the old-filter paywall (BillingOldFilterActivity), called inside the screen,
 * and of the water-colour paywall's shared controls (BillingWaterColorActivity). They take the
 * screen as receiver, which keeps them apart from the forms above with the same parameter types.
 */
fun BaseActivity<*>.LifetimeView(
    container: ConstraintLayout,
    title: TextView,
    category: ImageView,
    saleOff: TextView,
    price: TextView,
): LifetimeView = app.billing.listeners2.LifetimeView(container, title, category, saleOff, price)

fun BaseActivity<*>.YearlyView(
    container: ConstraintLayout,
    title: TextView,
    category: TextView,
    saleOff: TextView,
    price: TextView,
): YearlyView = app.billing.listeners2.YearlyView(container, title, category, saleOff, price)

fun BaseActivity<*>.WeeklyView(
    container: ConstraintLayout,
    title: TextView,
    category: TextView,
    saleOff: TextView,
    price: TextView,
): WeeklyView = app.billing.listeners2.WeeklyView(container, title, category, saleOff, price)

fun BaseActivity<*>.BillingCommonView(
    closeIcon: View?,
    restoreTv: View?,
    subTryCard: View,
    subBtnTry: TextView,
    termsTv: TextView,
    privacyTv: TextView,
): app.billing.listeners2.BillingCommonView =
    app.billing.listeners2.BillingCommonView(closeIcon, restoreTv, subTryCard, subBtnTry, termsTv, privacyTv)

fun android.app.Activity.BillingCommonView(
    root: View?,
    restore: View?,
    buy: View,
    subBtnTry: TextView,
    terms: TextView,
    privacy: TextView,
): app.billing.listeners2.BillingCommonView =
    app.billing.listeners2.BillingCommonView(root, restore, buy, subBtnTry, terms, privacy)

/** The bottom block's background image under the name the water-colour screen gives it. */
val BillingTermsBinding.subIcon: ImageView get() = lightIv

/*
 * The water-colour paywall's three plans. Every other paywall on this layout and artwork
 * (BillingAvgActivity, BillingAvgNewXmasActivity, BillingOldFilterActivity, the fix-old-photo
 * screen) sells the same three products, the lifetime7 purchase, the new one-year sub and the
 * no-trial weekly sub, each from its own equal copy in ProductIds; these are the avg screen's.
 */
val ProductIds.LIFETIME: SubscriptionItem get() = ProductIds.lifetimePurchase7Alt2

val ProductIds.WEEKLY: SubscriptionItem get() = ProductIds.weekNoTrialSubAlt5

val ProductIds.YEARLY: SubscriptionItem get() = ProductIds.newYearSubAlt3

/** The xmas paywall's bottom block background image, as getBackgroundImage names it. */
val app.ui.binding.BottomContentBinding.lightIcon: ImageView get() = lightIv

/*
 * The AI dance paywall's two check-style rows, named as BillingAIDanceActivity names them: each
 * view goes to the field of the same meaning (priceTv to price, normalPriceTv and descTv to desc,
 * periodTv to perWeek).
 */
fun YearlyCheckStyleView(
    binding: ConstraintLayout,
    selectionView: ImageView,
    titleView: TextView,
    normalPriceTv: TextView,
    priceTv: TextView,
    periodTv: TextView,
): YearlyCheckStyleView =
    app.billing.listeners2.YearlyCheckStyleView(binding, selectionView, titleView, normalPriceTv, priceTv, periodTv)

fun WeeklyCheckStyleView(
    binding: ConstraintLayout,
    selectionView: ImageView,
    titleView: TextView,
    priceTv: TextView,
    descTv: TextView,
    periodTv: TextView,
): WeeklyCheckStyleView =
    app.billing.listeners2.WeeklyCheckStyleView(binding, selectionView, titleView, descTv, priceTv, periodTv)

fun BillingNormalCheckStyleView(
    yearlyView: YearlyCheckStyleView,
    weeklyView: WeeklyCheckStyleView,
): BillingNormalCheckStyleView = app.billing.listeners2.BillingNormalCheckStyleView(yearlyView, weeklyView)
