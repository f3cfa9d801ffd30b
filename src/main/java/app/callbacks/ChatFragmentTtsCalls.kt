/*
 * What the chat screen's speech listeners (TtsProgressListener) read on the fragment: whether the
 * input has focus, which onInputFocusChanged keeps in isTyping, and the wake-up of the threads that
 * wait on the fragment's lock (a plain object, as the fragment itself notifies it).
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment

val ChatFragment.inputFocused: Boolean
    get() = isTyping

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal fun Any.notifyAll() = (this as Object).notifyAll()
