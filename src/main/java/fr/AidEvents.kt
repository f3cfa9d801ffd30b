/*
 * The designer generation's own events, which a generate task sends past the three common
 * ScopeEvent kinds to its screen's progress listener: the create request was refused for
 * sensitive words (the generating screen hands the words back to the setting screen), and an item
 * picked on the screen whose value becomes the task id.
 */
package fr

import app.chat.state.ScopeEvent

sealed class AidEvents : ScopeEvent() {

    /** The create request was refused (code 902) for these words of the prompt. */
    data class SensitiveWords(@JvmField val words: List<String>) : AidEvents()

    /** An item was picked; value is the task id it stands for. */
    data class SelectedItem(@JvmField val value: String?) : AidEvents()
}
