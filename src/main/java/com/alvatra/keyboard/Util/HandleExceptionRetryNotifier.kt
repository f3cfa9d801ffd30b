/*
 * Wraps the tip in an ErrorMsg with no code and hands it to errorMessages.setValue, exactly as
 * HandleExceptionNotifier does.
 */
package com.alvatra.keyboard.Util

class HandleExceptionRetryNotifier(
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
