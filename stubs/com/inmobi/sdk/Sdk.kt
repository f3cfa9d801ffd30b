/*
 * Stand-ins for the InMobi SDK entry (com.inmobi.monetization, not served here), named by a case of
 * the app's merged runnable that never runs, as InMobi is never initialized here.
 */
package com.inmobi.sdk

interface SdkInitializationListener

class InMobiSdk {
    companion object {
        @JvmStatic
        fun c(listener: SdkInitializationListener?, accountId: String?) {
        }
    }
}
