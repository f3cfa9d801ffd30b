/*
 * Chooses a TopicsManagerImplCommon from the SDK level and the AdServices and S extension versions
 * (as AdServicesInfo reads them), then wraps it in TopicsManagerImpl, or returns null when no branch fits.
 * TopicsManagerImpl turns each request into a coroutine and returns a ListenableFuture, so callers
 * never suspend.
 */
package app.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi31Ext11Impl
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi31Ext9Impl
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext11Impl
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext4Impl
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext5Impl
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon
import android.content.Context
import android.os.Build
import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture

/**
 * 对外根据不同的系统使用不同的版本来实现topics
 */
abstract class TopicsManagers {




    companion object {

        /**
         * 对外提供创建api
         */
        @JvmStatic
        fun createTopicsManager(context: Context): TopicsManagerImpl? {
            val sdkVersion = Build.VERSION.SDK_INT
            val apexInfo = android.os.ext.SdkExtensions.AD_SERVICES
            val extensionInfo = Build.VERSION_CODES.S
            var service: TopicsManagerImplCommon? = null

            // On SDK 33+ the checks go from high to low: a value of 12 gives Ext11Impl, 7 gives Ext5Impl and
            // 4 gives Ext4Impl. A value below 4 falls to the else branch, where version is 0 and
            // service stays null.
            if (sdkVersion >= 33 && android.os.ext.SdkExtensions.getExtensionVersion(apexInfo) >= 11) {
                service = TopicsManagerApi33Ext11Impl(context)
            } else if (sdkVersion >= 33 && android.os.ext.SdkExtensions.getExtensionVersion(apexInfo) >= 5) {
                service = TopicsManagerApi33Ext5Impl(context)
            } else if (sdkVersion >= 33 && android.os.ext.SdkExtensions.getExtensionVersion(apexInfo) == 4) {
                service = TopicsManagerApi33Ext4Impl(context)
            } else {
                // Only SDK 31 and 32 read the extension value; SDK 31 with 10 picks Api31Ext9Impl.
                val version =
                    if (sdkVersion == 31 || sdkVersion == 32) android.os.ext.SdkExtensions.getExtensionVersion(extensionInfo) else 0
                if (version >= 11) {
                    // NoClassDefFoundError is only logged, which leaves service null so the method
                    // returns null.
                    try {
                        service = TopicsManagerApi31Ext11Impl(context)
                    } catch (e: NoClassDefFoundError) {
                        // classnotfound error
                        Log.d(
                            "TopicsManager",
                            "Unable to find adservices code, check manifest for uses-library tag, versionS=$version"
                        )
                    }
                } else if (version >= 9) {
                    try {
                        service = TopicsManagerApi31Ext9Impl(context)
                    } catch (e: NoClassDefFoundError) {
                        Log.d(
                            "TopicsManager",
                            "Unable to find adservices code, check manifest for uses-library tag, versionS=$version"
                        )
                    }
                }
            }

            /**
             * 创建对象，本质上就是委托模式
             */
            return if (service != null) {
                TopicsManagerImpl(service)
            } else {
                null
            }
        }
    }

    class TopicsManagerImpl(val service: TopicsManager) :
        TopicsManagers() {

        /**
         * Returns the Topic API data that the caller application and/or SDK has access to the app.
         */
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {

            // 使用协程的方式实现异步操作
            return CoroutineScope(Dispatchers.Main).async {
                // async starts at once in a new scope on Dispatchers.Main; asListenableFuture receives the
                // Deferred and its future is returned.
                service.getTopics(request)
            }.asListenableFuture();
        }

    }
}
