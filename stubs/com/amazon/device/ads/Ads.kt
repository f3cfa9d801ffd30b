/*
 * Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk), which no registry here
 * serves. Registration is remembered, but no bid ever comes: every ad request fails with no fill.
 * The internal classes at the end are named by cases of the app's merged runnables under their
 * minified members; nothing here creates them, so those cases never run and they do nothing.
 * Only the members the app calls are here.
 */
package com.amazon.device.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

enum class DTBAdNetwork {
    ADMOB,
    MAX,
    OTHER
}

class DTBAdNetworkInfo(network: DTBAdNetwork)

enum class MRAIDPolicy {
    CUSTOM
}

class AdRegistration private constructor() {
    companion object {
        private var instance: AdRegistration? = null

        @JvmStatic
        fun getInstance(appKey: String?, context: Context?): AdRegistration =
            instance ?: AdRegistration().also { instance = it }

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun enableLogging(enabled: Boolean) {
        }

        @JvmStatic
        fun enableTesting(enabled: Boolean) {
        }

        @JvmStatic
        fun setAdNetworkInfo(info: DTBAdNetworkInfo?) {
        }

        @JvmStatic
        fun setMRAIDSupportedVersions(versions: Array<String>?) {
        }

        @JvmStatic
        fun setMRAIDPolicy(policy: MRAIDPolicy?) {
        }
    }
}

open class DTBAdSize(width: Int, height: Int, slotUUID: String?) {
    class DTBVideo(width: Int, height: Int, slotUUID: String?) : DTBAdSize(width, height, slotUUID)

    class DTBInterstitialAdSize(slotUUID: String?) : DTBAdSize(9999, 9999, slotUUID)
}

class AdError(code: ErrorCode, message: String) {
    enum class ErrorCode {
        NO_FILL
    }
}

class DTBAdResponse

interface DTBAdCallback {
    fun onFailure(adError: AdError)

    fun onSuccess(dtbAdResponse: DTBAdResponse)
}

class DTBAdRequest {
    fun setSizes(vararg sizes: DTBAdSize) {
    }

    /** No bid is ever made: the callback hears of no fill on the main thread. */
    fun loadAd(callback: DTBAdCallback) {
        Handler(Looper.getMainLooper()).post {
            callback.onFailure(AdError(AdError.ErrorCode.NO_FILL, "No fill"))
        }
    }
}

class DtbOmSdkSessionManager {
    companion object {
        @JvmStatic
        fun a(manager: DtbOmSdkSessionManager?) {
        }

        @JvmStatic
        fun h(manager: DtbOmSdkSessionManager?) {
        }

        @JvmStatic
        fun i(manager: DtbOmSdkSessionManager?, webView: WebView?) {
        }
    }
}

class DTBAdMRAIDBannerController {
    companion object {
        @JvmStatic
        fun t(controller: DTBAdMRAIDBannerController?) {
        }
    }
}

class DTBAdMRAIDInterstitialController {
    companion object {
        @JvmStatic
        fun h(controller: DTBAdMRAIDInterstitialController?) {
        }
    }
}
