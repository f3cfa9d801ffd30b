/*
 * Stand-in for the AppLovin SDK's internal core (com.applovin:applovin-sdk, not served here) under
 * its minified name j_2. The app looks for it by reflection on AppLovinSdk's coreSdk field, which the
 * stand-in SDK does not have, so it is never found; its members, some called from cases of the
 * app's merged runnables that never run, do nothing.
 */
package com.applovin.impl.sdk

class j_2 {
    class b_2 {
        fun a(enabled: Boolean) {
        }
    }

    fun B(): b_2 = b_2()

    companion object {
        @JvmStatic
        fun h(sdk: j_2?, configuration: com.applovin.sdk.AppLovinSdkInitializationConfiguration?) {
        }

        @JvmStatic
        fun p(sdk: j_2?) {
        }
    }
}
