/*
 * Wraps the tip in an ErrorMessage with no code and hands it to errorMessages.j, exactly as
 * HandleExceptionNotifier does.
 */
package com.alvatra.keyboard.Util

class HandleExceptionRetryNotifier(
    private val repository: KeyboardChatRepository,
    private val tip: String
) {
    operator fun invoke() {
        repository.errorMessages.j(
            KeyboardChatRepository.ErrorMessage(
                message = tip,
                code = null
            )
        )
    }
}
