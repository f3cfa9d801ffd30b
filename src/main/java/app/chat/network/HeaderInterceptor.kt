/*
 * Rewrites each outgoing request, optionally redirecting it through a system property and then
 * stamping headers on it. RANDKEY is a digest of the TIMESTAMP value, the UID installation id and
 * a CipherUtils key, joined in that order.
 */
package app.chat.network

import android.content.pm.PackageManager

import com.cipher.CipherUtils

import app.context.AppGlobals
import appcontext.AppContextHolder

import app.chat.support.getInstallationId

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The property "aichat.backend.url" (e.g. http://127.0.0.1:8080/) sends the request to that host instead.
        val originalRequest = chain.request().let { r -> System.getProperty("aichat.backend.url")?.toHttpUrl()?.let { r.newBuilder().url(r.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build()).build() } ?: r }
        val uid = getInstallationId()
        // Whole seconds since the epoch: a clock reading of 5,999 ms gives 5.
        val timestamp = (System.currentTimeMillis() / 1000).toInt()
        val rk = (timestamp.toString() + uid + CipherUtils.getCipherKeyFromJNI())
        val randKey = CipherUtils.getMD5(rk.toByteArray())
        // addHeader appends rather than replaces, so any existing header of the same name is kept
        // alongside.
        val builder = originalRequest.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("UID", uid)
        val context = AppContextHolder.appContext
        // Stays -1 if the package lookup fails, and that value is sent as VERSION.
        var versionCode = -1
        try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val newRequest = builder.addHeader("VERSION", "$versionCode")
            .addHeader("TIMESTAMP", timestamp.toString())
            .addHeader("RANDKEY", randKey)
            .removeHeader("User-Agent")
            .addHeader("User-Agent", "aichat Android " + AppGlobals.versionName)
            .build()
        return chain.proceed(newRequest)
    }
}
