/*
 * The billing view model's subscription update under the name the account log-out (logoutAdmin in
 * LogoutAdminTask.kt) calls it by: loginOutAdmin beside it ends the same server log-out with
 * setSubscribed(false, true), i.e. updateSubscription, which keeps the flag while the account is
 * still signed in and otherwise clears it and fetches the user info again.
 */
package com.lansalix.ai.chat.ui.activity

import app.chat.viewmodel.SubscriptionViewModel

fun SubscriptionViewModel.updateLoginState(isSubscribed: Boolean, fetchUserInfo: Boolean) =
    updateSubscription(isSubscribed, fetchUserInfo)
