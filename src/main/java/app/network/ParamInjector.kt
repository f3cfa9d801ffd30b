/*
 * Copies signing values into unprefixed headers for assistant endpoints, and only simCountryCode
 * for createFlux; other paths are left alone. header() replaces existing values, so calling it
 * again on the same builder does not duplicate them.
 */
package app.network

import okhttp3.Request

object ParamInjector {
    fun addSignedParams(
        builder: Request.Builder,
        timestamp: String,
        md5: String,
        packageName: String,
        simCountryCode: String
    ) {
        // Builds a throwaway request only to read its path, so the builder must already have a
        // URL.
        val encodedPath = builder.build().url.encodedPath
        if (encodedPath.startsWith("/api/v2/assistant") || encodedPath.startsWith("/api/v2/assistant/result")) {
            builder.header("PACKAGE", packageName)
            builder.header("TIMESTAMP", timestamp)
            builder.header("MD5", md5)
            builder.header("simCountryCode", simCountryCode)
            return
        }
        if (encodedPath.startsWith("/api/v4/createFlux")) {
            builder.header("simCountryCode", simCountryCode)
        }
    }
}
