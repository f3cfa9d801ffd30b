/*
 * Asks UserRegistrationManager for a verdict and suspends until it returns.
 */
package app.chat.viewmodel

import app.chat.support.UserRegistrationManager

internal class ChatEventDelayCoroutine() {
    suspend fun run() {
        UserRegistrationManager.requestVerdict()
    }
}
