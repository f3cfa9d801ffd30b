/*
 * Signs each outgoing request with timestamp, app-signature hash, package, device id, version and
 * country headers. It retries once, with its clock re-based on the response's Date header, when a
 * 200 JSON body carries one specific authentication failure. The three nullable atomic fields hold
 * that clock offset, so after the first retry every later request derives its timestamp from the
 * server time plus the seconds elapsed locally. getSignatureMd5 reads requestTimestamp, so the
 * timestamp must be set before it is called. readJsonBody peeks at the body without consuming it,
 * so the untouched response can still be returned.
 */
package app.network

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.telephony.TelephonyManager
import androidx.core.os.ConfigurationCompat
import app.context.AppGlobals
import app.chat.support.DeviceInfo
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.lansalix.ai.chat.network.bean.ApiResponse
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class CipherInterceptor : Interceptor {

    /**
     * Starts true and is cleared on the first request; nothing here sets it back to true.
     */
    private val needsTimeSync = java.util.concurrent.atomic.AtomicBoolean(true)
    /**
     * Device clock, in epoch seconds, at the moment serverTimeSeconds was recorded; both stay null
     * until the first retry.
     */
    private val lastSyncTime = AtomicReference<Long?>(null)
    private val serverTimeSeconds = AtomicReference<Long?>(null)
    /**
     * Shared between the header values and getSignatureMd5, which reads it directly instead of
     * taking a parameter.
     */
    private val requestTimestamp = AtomicReference<Long?>(null)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Marked requests pass through with the marker still present; VersionHeaderInterceptor
        // strips it further down the chain.
        if (originalRequest.header("SkipInterceptors") == "true") {
            return chain.proceed(originalRequest)
        }

        // The MD5 includes requestTimestamp, so it is computed right after the timestamp is set,
        // while no other request can change it.
        val (timestampHeader, md5Header) = synchronized(this) {
            if (needsTimeSync.get()) {
                requestTimestamp.set(System.currentTimeMillis() / 1000)
                needsTimeSync.set(false)
            }
            val lastSyncAt = lastSyncTime.get()
            val serverTimeValue = serverTimeSeconds.get()
            // Example: server time 1000 was recorded at local time 900, and local time is now 930, so
            // the timestamp sent is 1000 + 30 = 1030.
            if (lastSyncAt != null && serverTimeValue != null) {
                val nowSeconds = System.currentTimeMillis() / 1000
                requestTimestamp.set(serverTimeValue + (nowSeconds - lastSyncAt))
            } else {
                requestTimestamp.set(System.currentTimeMillis() / 1000)
            }
            requestTimestamp.get().toString() to getSignatureMd5()
        }
        val deviceId = DeviceInfo.getDeviceId()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.addHeader("TIMESTAMP-Cipher", timestampHeader)
        requestBuilder.addHeader("MD5-Cipher", md5Header)
        requestBuilder.addHeader("PACKAGE-Cipher", getAppPackageName())
        requestBuilder.addHeader("uid-Cipher", deviceId)
        requestBuilder.addHeader("version-Cipher", AppGlobals.versionName)
        requestBuilder.addHeader("simCountryCode-Cipher", getSimCountryCode())
        requestBuilder.addHeader("localeCountryCode-Cipher", getLocaleCountry())
        // Adds unprefixed copies of some of these values, but only for certain API paths.
        ParamInjector.addSignedParams(
            requestBuilder,
            timestampHeader,
            md5Header,
            getAppPackageName(),
            getSimCountryCode()
        )
        val response = chain.proceed(requestBuilder.build())
        var retrying = false
        try {
            // Reads a cloned buffer, so the response body is still readable by the caller.
            val bodyJson = readJsonBody(response)
            if (bodyJson != null) {
                val apiResponse = Gson().fromJson(bodyJson, ApiResponse::class.java)
                // The retry happens only for HTTP 200 with ret 40101 and this exact message; every
                // other response is returned as is.
                if (apiResponse != null && response.code == 200 && apiResponse.ret == 40101 && "Authentication Failed 2" == apiResponse.msg) {
                    // Converts the HTTP Date header to epoch seconds. If the header is missing,
                    // Date.parse("") throws, the catch below logs it, and the first response is
                    // returned.
                    val serverTime = Date.parse(response.headers["Date"] ?: "") / 1000
                    val (retryTimestamp, retryMd5) = synchronized(this) {
                        lastSyncTime.set(System.currentTimeMillis() / 1000)
                        serverTimeSeconds.set(serverTime)
                        requestTimestamp.set(serverTime)
                        requestTimestamp.get().toString() to getSignatureMd5()
                    }
                    // Starts again from the original request, so each header is set only once and
                    // carries the new timestamp and a re-hashed MD5.
                    val retryBuilder = originalRequest.newBuilder()
                    retryBuilder.header("TIMESTAMP-Cipher", retryTimestamp)
                    retryBuilder.header("MD5-Cipher", retryMd5)
                    retryBuilder.header("PACKAGE-Cipher", getAppPackageName())
                    retryBuilder.header("uid-Cipher", deviceId)
                    retryBuilder.header("version-Cipher", AppGlobals.versionName)
                    retryBuilder.header("simCountryCode-Cipher", getSimCountryCode())
                    retryBuilder.header("localeCountryCode-Cipher", getLocaleCountry())
                    ParamInjector.addSignedParams(
                        retryBuilder,
                        retryTimestamp,
                        retryMd5,
                        getAppPackageName(),
                        getSimCountryCode()
                    )
                    response.close()
                    retrying = true
                    return chain.proceed(retryBuilder.build())
                }
            }
        } catch (e: Exception) {
            // The first response is closed once the retry starts, so a failed retry goes to the
            // caller.
            if (retrying) throw e
            // Any parse failure is only logged, and the first response is returned.
            e.printStackTrace()
        }
        return response
    }

    /**
     * Country of the first system locale, falling back to Locale.getDefault, then to an empty
     * string; for example "us" becomes "US".
     */
    private fun getLocaleCountry(): String {
        val locale: Locale? = try {
            ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
        } catch (_: Exception) {
            try {
                Locale.getDefault()
            } catch (_: Exception) {
                return ""
            }
        }
        return try { trimAndUpperCase(locale?.country ?: "") } catch (_: Exception) { "" }
    }

    /**
     * Uses the SIM country ISO first, then the network country ISO, and returns an empty string
     * when neither is available or the lookup throws.
     */
    private fun getSimCountryCode(): String {
        val simCountry = try {
            (AppGlobals.appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.simCountryIso
                ?.let { trimAndUpperCase(it) } ?: ""
        } catch (_: Exception) {
            ""
        }
        if (simCountry.isNotEmpty()) return simCountry
        return try {
            (AppGlobals.appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.networkCountryIso
                ?.let { trimAndUpperCase(it) } ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    private fun getAppPackageName(): String {
        return AppGlobals.appContext.packageName
    }

    /**
     * MD5 of the package name, the first signing certificate as chars, and the current
     * requestTimestamp, so the value changes with every timestamp. A failed lookup contributes an
     * empty signature.
     */
    private fun getSignatureMd5(): String {
        val context = AppGlobals.appContext
        @Suppress("DEPRECATION")
        val signature = try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo?.signatures
            if (signatures != null && signatures.isNotEmpty()) {
                signatures[0].toCharsString()
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
        val raw = StringBuilder()
            .append(getAppPackageName())
            .append(signature)
            .append(requestTimestamp.get())
            .toString()
        return CipherUtils.getMD5(raw.toByteArray(Charsets.UTF_8))
    }

    private fun trimAndUpperCase(value: String?): String {
        // Trims control characters and spaces, then upper-cases with Locale.ROOT so the result
        // does not depend on the device language.
        return if (value == null || value.isEmpty()) "" else value.trim { it <= ' ' }.uppercase(Locale.ROOT)
    }

    companion object {
        /**
         * Returns the body as text only when it is JSON, or has no content type but a known
         * length, and is at most 1 MiB; otherwise it returns null.
         */
        @Throws(IOException::class)
        private fun readJsonBody(response: Response): String? {
            val responseBody = response.body ?: return null
            val contentType = responseBody.contentType()
            val contentLength = responseBody.contentLength()
            // An unknown length (-1) passes the size test, so it is accepted only when a content
            // type is present. For example, -1 with application/json is read, while -1 with no
            // content type returns null.
            if (contentLength <= 1048576L && (contentLength >= 0 || contentType != null)) {
                if (contentType != null && !contentType.subtype.equals("json", ignoreCase = true)) {
                    return null
                }
                val source = responseBody.source()
                // Asks for one byte past the limit, so a larger body shows up below as a buffer
                // size over 1048576.
                source.request(1048577L)
                val buffer = source.buffer
                if (buffer.size <= 1048576L) {
                    val charset = try {
                        // Takes the charset from the content type and defaults to UTF-8; an
                        // unsupported charset name makes the method return null.
                        contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                    } catch (_: Exception) {
                        return null
                    }
                    return buffer.clone().readString(charset)
                }
            }
            return null
        }
    }
}
