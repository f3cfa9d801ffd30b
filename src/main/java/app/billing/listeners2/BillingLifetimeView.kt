/*
 * Holds the lifetime, yearly and weekly option views.
 */
package app.billing.listeners2

data class BillingLifetimeView(
    val lifetime: LifetimeView,
    val yearly: YearlyView,
    val weekly: WeeklyView,
)
