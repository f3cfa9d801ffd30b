/*
 * Holds the lifetime, yearly and weekly option views; each may be null, so callers must check
 * before use.
 */
package app.billing.listeners2

data class BillingLifetimeView(
    val lifetime: LifetimeView?,
    val yearly: YearlyView?,
    val weekly: WeeklyView?,
)
