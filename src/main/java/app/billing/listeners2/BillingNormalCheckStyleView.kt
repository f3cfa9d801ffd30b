/*
 * Pairs the yearly and weekly check-style option views; either may be null, so callers must check
 * before use.
 */
package app.billing.listeners2

data class BillingNormalCheckStyleView(
    val yearly: YearlyCheckStyleView?,
    val weekly: WeeklyCheckStyleView?,
)
