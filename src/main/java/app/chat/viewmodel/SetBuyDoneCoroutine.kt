/*
 * Marks purchase completion by setting restoreEvent to true.
 */
package app.chat.viewmodel

/**
 * Sets the purchase-done flag.
 */
internal suspend fun SubscriptionViewModel.setBuyDone() {
    restoreEvent.value = true
}
