/*
 * Stand-in for the AppLovin SDK class com.applovin.impl.sdk.nativeAd.d_2 (not served here), in the
 * role the minifier merged into it for the app: app.callbacks.TabSelectAction posts
 * d_2(mainActivity, 1) to the main view's root after the discover tab is shown (posted for a new
 * and a reused DiscoverFragment). That kind's body is in no file. Its sibling runnables posted by
 * the same tab switch (MainActivityCheckRunnable, MainActivityFlagRunnable) only read a
 * MainActivity flag and change nothing, so this stand-in changes nothing either when it runs.
 */
package com.applovin.impl.sdk.nativeAd

class d_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
    }
}
