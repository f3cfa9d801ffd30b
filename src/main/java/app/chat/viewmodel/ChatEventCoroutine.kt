/*
 * Wraps one suspending call to UserRegistrationManager.requestVerdict so callers can await it.
 */
package app.chat.viewmodel

import app.chat.support.UserRegistrationManager

class ChatEventCoroutine {
    suspend fun invokeSuspend() {

        UserRegistrationManager.requestVerdict()
    }
}
