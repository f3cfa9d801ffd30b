/*
 * Which way the chat input takes the next words, and so which icon its voice button shows: the
 * microphone while the keyboard is the current input, the keyboard icon (light or dark) while
 * voice input is the current one.
 */
package app.chat.floatwindow

enum class InputMode {
    MICROPHONE,
    KEYBOARD,
    KEYBOARD_DARK,
}
