/*
 * Pairs the yearly and weekly check-style option views.
 */
package app.billing.listeners2

data class BillingNormalCheckStyleView(
    val yearly: YearlyCheckStyleView,
    val weekly: WeeklyCheckStyleView,
)
