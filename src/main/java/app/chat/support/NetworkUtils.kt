/*
 * Turns device and asset data into strings. describeNetwork condenses connectivity checks into one
 * status for analytics, and readAssetText loads a bundled asset as a single string.
 */
package app.chat.support

import android.content.Context
import com.lansalix.ai.chat.AiChatApplication
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

internal fun describeNetwork(application: AiChatApplication): String {
    // Not connected returns a bare "unavailable" with no type or proxy parts. Otherwise, for
    // example, available with type 5 and no proxy gives "available_wifi_direct".
    if (!DeviceInfo.isNetworkConnected(application)) return "unavailable"

    val availability = if (DeviceInfo.isNetworkAvailable(application)) {
        "available"
    } else {
        "unavailable"
    }
    val type = when (DeviceInfo.getNetworkType2(application)) {
        0 -> "unknown"
        5 -> "wifi"
        else -> "cellular"
    }
    val proxy = if (DeviceInfo.isProxyEnabled(application)) "proxy" else "direct"

    return "${availability}_${type}_$proxy"
}
internal fun readAssetText(context: Context, fileName: String): String? {
        return try {
            val assetManager = context.assets
            val inputStream = assetManager.open(fileName)
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Lines are appended without separators, so the asset's line breaks are not kept
                // in the result.
                stringBuilder.append(line)
            }
            reader.close()
            inputStream.close()
            stringBuilder.toString()
        } catch (e: IOException) {
            // A missing or unreadable asset returns null rather than throwing.
            e.printStackTrace()
            null
        }
    }
