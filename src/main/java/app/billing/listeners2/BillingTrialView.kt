/*
 * Bundles the trial-enable, trial yearly and trial weekly views.
 */
package app.billing.listeners2

data class BillingTrialView(
    val trial: TrialEnableView,
    val yearly: TrialYearlyView,
    val weekly: TrialWeeklyView,
)
