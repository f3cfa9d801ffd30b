/*
 * The app's merged Runnable (target plus kind) that R8 placed in this package. Kind 1 is posted by
 * ui.start.StartActivity 200 ms after its first page is laid out: it reports and resets the
 * application's logger data (StartActivity.flushLogger), as the other start screen does at the
 * same moment.
 */
package com.applovin.impl.sdk

import com.lansalix.ai.chat.ui.start.StartActivity

class StartLoggerFlushRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        StartActivity.flushLogger(target as StartActivity)
    }
}
