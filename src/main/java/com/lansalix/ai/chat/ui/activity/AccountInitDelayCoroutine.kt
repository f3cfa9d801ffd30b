/*
 * Waits one second, turns off the sign-out loading state, then rebuilds the login view.
 */
package com.lansalix.ai.chat.ui.activity

import kotlinx.coroutines.delay

suspend fun AccountActivity.initAccountDelay() {
    delay(1000L)
    setSignOutLoading(false)
    initLoginView()
}
