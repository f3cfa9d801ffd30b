/*
 * The first interceptor of the app's API client (BaseUrlSetup registers it in
 * NetworkUtils.interceptors): in development builds it logs each request and its response, bodies
 * included, as NetworkClient does for the chat client; in release builds requests pass untouched.
 */
package app.network

import android.util.Log
import buildflags.BuildFlags
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class RequestInterceptor : Interceptor {

    private val logger = HttpLoggingInterceptor { message -> Log.i("Retrofit", message) }.apply {
        setLevel(if (BuildFlags.IS_DEV) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
    }

    override fun intercept(chain: Interceptor.Chain): Response = logger.intercept(chain)
}
