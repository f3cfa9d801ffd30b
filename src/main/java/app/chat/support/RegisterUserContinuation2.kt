/*
 * Suspending wrapper that calls UserRegistrationManager.retryIfOnline and does nothing else.
 */
package app.chat.support

suspend fun retryRegistration() {
    UserRegistrationManager.retryIfOnline()
}
