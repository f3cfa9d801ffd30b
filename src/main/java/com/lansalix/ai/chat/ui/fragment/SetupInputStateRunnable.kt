/*
 * Defers ChatFragment.setupInputState to whichever thread or queue runs this Runnable.
 */
package com.lansalix.ai.chat.ui.fragment

class SetupInputStateRunnable(private val fragment: ChatFragment) : Runnable {
    override fun run() {
        fragment.setupInputState()
    }
}
