/*
 * Posts the message to repository.chatResult as an ErrorMsg with a null second argument.
 */
package com.alvatra.keyboard.Util

class HandleExceptionAction constructor(
    private val repository: KeyboardChatRepository,
    private val message: String?,
) {
    fun execute() {
        repository.chatResult.post(KeyboardChatRepository.ErrorMsg(message, null))
    }
}
