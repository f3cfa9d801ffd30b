/*
 * The request option of the chat fragment of another app version: its requestOption field is always
 * null; the regenerate call of that version passes it on as the request's option.
 */
package app.chat.viewmodel

class ChatRequest {
    class Option
}
