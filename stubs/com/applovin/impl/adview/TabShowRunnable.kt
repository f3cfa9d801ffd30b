/*
 * Stand-in for the AppLovin SDK class com.applovin.impl.adview.w_2 (not served here), in the role
 * the minifier merged into it for the app: app.callbacks.TabSelectAction posts w_2(mainActivity, 1)
 * to the main view's root after the assistant tab is shown again (posted only when the
 * AssistantFragment is reused). That kind's body is in no file. Its sibling runnables posted by the
 * same tab switch (MainActivityCheckRunnable, MainActivityFlagRunnable) only read a MainActivity
 * flag and change nothing, so this stand-in changes nothing either when it runs.
 */
package com.applovin.impl.adview

class w_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
    }
}
