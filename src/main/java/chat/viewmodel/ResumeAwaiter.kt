/*
 * Re-registers the user through UserManager; the listener calls it on code 10201.
 */
package chat.viewmodel

import app.chat.support.UserManager

suspend fun resumeAwaiter() {
    UserManager.registerUser()
}
