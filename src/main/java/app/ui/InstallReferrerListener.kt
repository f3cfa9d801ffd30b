/*
 * Turns the setup result of the install referrer client into a report to the InstallEventReporter.
 * On OK it reads the referrer string and click timestamp, builds a bundle through ReferrerUtil and
 * passes it to reportGclid. On unsupported feature or unavailable service it reports a status
 * string instead. The referrerClient given to the constructor is the one read from and closed
 * here.
 */
package app.ui

import app.chat.tasks.InstallEventReporter
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class InstallReferrerListener(
    private val referrerClient: InstallReferrerClient,
    private val callback: InstallEventReporter
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(
        responseCode: Int,
    ) {
        // Response codes other than these three produce no report.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established, process the referrer response and notify the caller.
                // 连接已建立，请处理推荐人响应并通知调用者。
                var referrerUrl = ""
                // -1 stands for a click time that was never read, and it stays -1 if the read
                // throws.
                var referrerClickTime = -1L
                try {
                    val response = referrerClient.installReferrer
                    referrerUrl = response.installReferrer // 谷歌推参
                    referrerClickTime = response.referrerClickTimestampSeconds
                } catch (e: Exception) {
                    // On failure an empty referrer is reported.
                    referrerUrl = ""
                } finally {
                    // The finally block runs whether the read succeeded or not, so an OK result
                    // always reaches reportGclid and always ends the connection. If the read
                    // failed, the bundle carries an empty referrer and a click time of -1.
                    val referrerBundle = ReferrerUtil.buildBundle(
                        callback,
                        referrerUrl,
                        referrerClickTime
                    )
                    callback.reportGclid(referrerBundle)
                    referrerClient.endConnection()
                }
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                ReferrerUtil.reportStatus(callback, "feature_not_supported")
            }

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                ReferrerUtil.reportStatus(callback, "service_unavailable")
            }
        }
    }

    /**
     * A disconnect is ignored: nothing is reported and no reconnect is tried.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }
}
