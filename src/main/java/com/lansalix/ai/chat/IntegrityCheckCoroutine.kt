/*
 * Asks UserRegistrationManager for a verdict only when the user is not yet registered.
 */
package com.lansalix.ai.chat

import app.chat.support.UserRegistrationManager

suspend fun integrityCheckCoroutine() {
    if (UserRegistrationManager.isRegistered()) {
        return
    }
    UserRegistrationManager.requestVerdict()
}
