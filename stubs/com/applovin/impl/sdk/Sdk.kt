/*
 * Stand-in for the AppLovin SDK's internal core (com.applovin:applovin-sdk, not served here) under
 * its minified name j_2. The app looks for it by reflection on AppLovinSdk's coreSdk field, which the
 * stand-in SDK does not have, so it is never found; its members do nothing.
 */
package com.applovin.impl.sdk

class j_2 {
    class b_2 {
        fun a(enabled: Boolean) {
        }
    }

    fun B(): b_2 = b_2()
}
