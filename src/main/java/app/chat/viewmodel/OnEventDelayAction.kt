/*
 * Asks UserRegistrationManager for a verdict from a suspend context.
 */
package app.chat.viewmodel

import app.chat.support.UserRegistrationManager

internal class OnEventDelayAction {
    suspend operator fun invoke() {
        UserRegistrationManager.requestVerdict()
    }
}
