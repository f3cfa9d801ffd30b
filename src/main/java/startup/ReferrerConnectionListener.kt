package startup

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.tencent.mmkv.MMKV

/**
 * Finishes the referrer step of an official build installed from a listed store: on OK the
 * referrer is read and reported as "my_gp_install" with its parameters, and the step is marked
 * finished; an unsupported or unavailable service is reported by its status instead.
 */
class ReferrerConnectionListener(
    private val referrerClient: InstallReferrerClient,
    private val listener: AttributionListener,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                var referrer = ""
                var clickTime = -1L
                try {
                    val details = referrerClient.installReferrer
                    referrer = details.installReferrer ?: ""
                    clickTime = details.referrerClickTimestampSeconds
                } catch (e: Exception) {
                    referrer = ""
                } finally {
                    listener.onEvent(ReferrerTracker.buildReferrerParams(referrer, clickTime), "my_gp_install")
                    MMKV.defaultMMKV().encode("has_fetched_referrer_version2", 0)
                    referrerClient.endConnection()
                }
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                listener.onEvent(null, "feature_not_supported")

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                listener.onEvent(null, "service_unavailable")
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
