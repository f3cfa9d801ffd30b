/*
 * Each time it is invoked, it wraps the tip in an ErrorMessage with a null code and passes it to
 * the repository's errorMessages.
 */
package com.alvatra.keyboard.Util

class HandleExceptionNotifier(
    private val repository: KeyboardChatRepository,
    private val tip: String
) {
    operator fun invoke() {
        repository.errorMessages.setValue(
            KeyboardChatRepository.ErrorMsg(
                msg = tip,
                code = null
            )
        )
    }
}
