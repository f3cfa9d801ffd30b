/*
 * Adds UID, VERSION, TIMESTAMP, RANDKEY, a JSON content type and a fixed User-Agent to every
 * request. Requests carrying the SkipInterceptors marker are forwarded unchanged apart from
 * removing that marker.
 */
package app.network

import android.content.pm.PackageManager
import app.context.AppGlobals
import app.chat.support.DeviceInfo
import com.cipher.CipherUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class VersionHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The property "aichat.backend.url" (e.g. http://127.0.0.1:8080/) sends the request to that host instead.
        val originalRequest = chain.request().let { r -> System.getProperty("aichat.backend.url")?.toHttpUrl()?.let { r.newBuilder().url(r.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build()).build() } ?: r }
        if (originalRequest.header("SkipInterceptors") == "true") {
            return chain.proceed(originalRequest.newBuilder().apply {
                removeHeader("SkipInterceptors")
            }.build())
        }

        val deviceId = DeviceInfo.getDeviceId()
        val timestampHeader = originalRequest.header("TIMESTAMP")
        // Reuses a numeric TIMESTAMP header (set by ParamInjector on assistant paths), so RANDKEY
        // matches it. A missing or non-numeric value falls back to the current epoch seconds.
        val timestampValue = timestampHeader?.toIntOrNull() ?: (System.currentTimeMillis() / 1000).toInt()

        // RANDKEY is the MD5 of timestamp, device id and the JNI key, concatenated in that order.
        val rawKey = timestampValue.toString() + deviceId + CipherUtils.getCipherKeyFromJNI()
        val randomKey = CipherUtils.getMD5(rawKey.toByteArray(Charsets.UTF_8))

        val builder = originalRequest.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("UID", deviceId)

        // Stays -1 when the package lookup throws NameNotFoundException.
        var versionCode = -1
        try {
            val context = AppGlobals.appContext
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignore and keep default value
        }

        builder.addHeader("VERSION", versionCode.toString())
        // header() replaces any incoming TIMESTAMP, so the sent value is exactly the one hashed
        // into RANDKEY.
        builder.header("TIMESTAMP", timestampValue.toString())
            .addHeader("RANDKEY", randomKey)
            .removeHeader("User-Agent")
            .addHeader("User-Agent", "aichat Android " + AppGlobals.versionName)

        return chain.proceed(builder.build())
    }
}
