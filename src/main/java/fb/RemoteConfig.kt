/*
 * Prepares the process before ads of a mediation are requested: the WebView data directory suffix
 * of a secondary process has to be set before any ad WebView exists, and SdkInitializer sets it
 * once per process.
 */
package fb

import ads.SdkInitializer
import adsdk.AdMediation

class RemoteConfig private constructor() {
    fun e(mediation: AdMediation?) {
        SdkInitializer.setWebViewDataSuffix()
    }

    companion object {
        private val instance = RemoteConfig()

        @JvmStatic
        fun f(): RemoteConfig = instance
    }
}
