/*
 * Classifies how the app was installed and logs it as analytics events, after refreshing remote
 * data for a registered user. A single InstallEventReporter, built with the registration flag,
 * carries every event, so backend invite reports go out only when the user is registered.
 * Classification runs while has_fetched_referrer_version2 reads as anything but 0. The signing
 * certificates are hashed and compared with one expected digest, and the installer package name is
 * matched against InstallerPackageNames. A genuine build from a listed installer hands off to an
 * InstallReferrerClient connection, and every other case logs its event directly with a fixed
 * audience value.
 */
package app.chat.tasks

import android.content.pm.PackageManager
import android.util.Base64
import com.android.installreferrer.api.InstallReferrerClient
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.utils.PromptUtils
import com.tencent.mmkv.MMKV
import app.ui.InstallReferrerListener
import app.ui.InstallerPackageNames
import app.ui.ReferrerUtil
import app.chat.support.UserRegistrationManager
import java.security.MessageDigest

class AfterRegisterUserJob(private val application: AiChatApplication) {
    suspend operator fun invoke() {
        val isRegistered = UserRegistrationManager.isRegistered()
        // Only a registered user gets these refreshes; the install checks below run either way.
        if (isRegistered) {
            PromptUtils.getRemotePrompt()
            application.getKeyboardPromptAsync()
            application.billingViewModel.getAccessRegionCoroutine()
            application.uploadUserInfo()
        }

        val installEventReporter = InstallEventReporter(report = isRegistered, application = application)
        val installerPackages = InstallerPackageNames.installerPackages
        // getBoolean defaults to false, so install_all is logged whenever no
        // has_all_install_recorded entry exists yet.
        if (!MMKV.j().getBoolean("has_all_install_recorded", false)) {
            installEventReporter.logEvent(null, "install_all")
            MMKV.j().n("has_all_install_recorded", true)
        }
        // getInt defaults to -1, so a missing entry counts as unfinished; the branches that log
        // directly pass 0 with this key.
        if (MMKV.j().getInt("has_fetched_referrer_version2", -1) != 0) {
            // 签名与正式签名不一致或读取失败时视为盗版安装
            var isCrackVersion = true
            try {
                val packageInfo = application.packageManager.getPackageInfo(application.packageName,
                    PackageManager.GET_SIGNATURES)
                // Each certificate is SHA-1 hashed and Base64-encoded. Base64.DEFAULT ends the
                // text with a newline, which trim drops before the compare, and the first match
                // clears isCrackVersion.
                for (signature in packageInfo.signatures!!) {
                    val signatureMsg = StringBuilder()
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    signatureMsg.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                    if (signatureMsg.toString().trim() == "3l5ZEqN5j6GUS56ibWjTdIKNFeM=") {
                        isCrackVersion = false
                        break
                    }
                }
            } catch (e: Exception) {
                // 未知安装，当做盗版安装
            }
            if (isCrackVersion) {
                val installerPackageName = application.packageManager.getInstallerPackageName(application.packageName)
                // A null installer name always takes the else branch; the two branches differ only
                // in event name and audience value.
                if (installerPackageName != null && listOf(*installerPackages).contains(installerPackageName)) {
                    ReferrerUtil.logInstallEvent(installEventReporter,
                        "crack_gp_install",
                        application.packageName)
                    MMKV.j()
                        .l(10008, "com.install.referrer.audiences.type.version2")
                } else {
                    ReferrerUtil.logInstallEvent(installEventReporter,
                        "crack_ngp_install",
                        application.packageName)
                    MMKV.j()
                        .l(10009, "com.install.referrer.audiences.type.version2")
                }
                MMKV.j().l(0, "has_fetched_referrer_version2")
            } else {
                val installerPackageName = application.packageManager.getInstallerPackageName(application.packageName)
                if (installerPackageName != null && listOf(*installerPackages).contains(installerPackageName)) {
                    // The referrer lookup completes later in InstallReferrerListener, which is
                    // given the client and this reporter.
                    try {
                        val referrerClient = InstallReferrerClient.newBuilder(application)
                            .build()
                        referrerClient.startConnection(
                            InstallReferrerListener(referrerClient,
                                installEventReporter)
                        )
                    } catch (e: Exception) {
                        installEventReporter.logEvent(null, "startConnection_error")
                        ReferrerUtil.logInstallEvent(installEventReporter,
                            "my_gp_install_third_part",
                            null)
                    }
                } else {
                    ReferrerUtil.logInstallEvent(installEventReporter, "my_ngp_install", null)
                    MMKV.j()
                        .l(10007, "com.install.referrer.audiences.type.version2")
                    MMKV.j().l(0, "has_fetched_referrer_version2")
                }
            }
        }
    }
}
