/*
 * Chooses a p_2 implementation from the SDK level and version numbers read from v8.b_2.a and
 * v8.a_2.a, then wraps it in TopicsManagerImpl, or returns null when no branch fits.
 * TopicsManagerImpl turns each request into a coroutine and returns a ListenableFuture, so callers
 * never suspend.
 */
package app.topics

import app.util.b_2
import app.util.d_2
import app.util.g_2
import app.util.h_2
import app.util.i_2
import app.util.l_2
import app.util.m_2
import app.util.n_2
import app.util.p_2
import android.content.Context
import android.os.Build
import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import w8.c_2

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
            val apexInfo = v8.b_2.a
            val extensionInfo = v8.a_2.a
            var service: p_2? = null

            // On SDK 33+ the checks go from high to low: a value of 12 gives l_2, 7 gives n_2 and
            // 4 gives m_2. A value below 4 falls to the else branch, where version is 0 and
            // service stays null.
            if (sdkVersion >= 33 && apexInfo.a() >= 11) {
                service = l_2(context)
            } else if (sdkVersion >= 33 && apexInfo.a() >= 5) {
                service = n_2(context)
            } else if (sdkVersion >= 33 && apexInfo.a() == 4) {
                service = m_2(context)
            } else {
                // Only SDK 31 and 32 read the extension value; SDK 31 with 10 picks i_2.
                val version =
                    if (sdkVersion == 31 || sdkVersion == 32) extensionInfo.a() else 0
                if (version >= 11) {
                    // NoClassDefFoundError is only logged, which leaves service null so the method
                    // returns null.
                    try {
                        service = h_2(context)
                    } catch (e: NoClassDefFoundError) {
                        // classnotfound error
                        Log.d(
                            "TopicsManager",
                            "Unable to find adservices code, check manifest for uses-library tag, versionS=$version"
                        )
                    }
                } else if (version >= 9) {
                    try {
                        service = i_2(context)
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

    class TopicsManagerImpl(val service: g_2) :
        TopicsManagers() {

        /**
         * Returns the Topic API data that the caller application and/or SDK has access to the app.
         */
        fun getTopicsAsync(request: b_2): ListenableFuture<d_2> {

            // 使用协程的方式实现异步操作
            return c_2.a(CoroutineScope(Dispatchers.Main).async {
                // async starts at once in a new scope on Dispatchers.Main; c_2.a receives the
                // Deferred and its future is returned.
                service.e(request)
            });
        }

    }
}
