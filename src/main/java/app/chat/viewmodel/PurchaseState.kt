/*
 * How the signed-in user came by premium, as the user-info response tells it: ByInvite when the
 * premium was granted as an invite reward, None otherwise. SubscriptionViewModel.subscriptionState
 * pairs it with the subscribed flag; the title bar's free-premium label and the invite success
 * dialog show only for ByInvite.
 */
package app.chat.viewmodel

enum class PurchaseState {
    None,
    ByInvite
}
