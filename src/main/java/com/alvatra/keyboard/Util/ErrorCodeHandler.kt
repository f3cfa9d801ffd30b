/*
 * Posts an ErrorMsg carrying the given message and code to the repository's errorMessages.
 * When the message is null, nothing is posted and null is returned instead of Unit.
 */
package com.alvatra.keyboard.Util

class ErrorCodeHandler(
    private val message: String?,
    private val repository: KeyboardChatRepository,
    private val code: Int?
) {
    operator fun invoke(): Unit? {
        if (message == null) return null
        repository.errorMessages.setValue(
            KeyboardChatRepository.ErrorMsg(
                msg = message,
                code = code
            )
        )
        return Unit
    }
}
