/*
 * Reads device and network state: a DRM-based device id, connection checks, a coarse network type
 * code, VPN detection and an installation id. describeNetwork joins the connection checks, the
 * type code and the VPN check into one label. getInstallationId picks id sources by SDK level and
 * hashes the result with MD5.
 */
package app.chat.support

import com.cipher.CipherUtils
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.tencent.mmkv.MMKV
import java.net.NetworkInterface
import java.util.Collections
import java.util.UUID

/**
 * Gives the device unique id property as unwrapped Base64, or null when creating the MediaDrm for
 * the fixed scheme UUID or reading the property throws.
 */
fun getDrmDeviceId(): String? =
    try {

        @Suppress("DEPRECATION")
        val wVUUID = UUID(-1301668207276963122L, -6645017420763422227L)
        val drm = MediaDrm(wVUUID)
        try {
            @Suppress("DEPRECATION")
            // 在API 扩展属性中查看，属性：PROPERTY_DEVICE_UNIQUE_ID
            val drmBytes = drm.getPropertyByteArray("deviceUniqueId")
            Base64.encodeToString(drmBytes, Base64.NO_WRAP)
        } finally {
            // The finally block frees the MediaDrm whether or not the read succeeded; close exists
            // from API 28, and older releases use release.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) drm.close() else @Suppress("DEPRECATION") drm.release()
        }
    } catch (ex: Exception) {
        null
    }

/**
 * For example, a connected, available Wi-Fi network without a VPN gives "available_wifi_direct". A
 * network that is not connected stops early with just "unavailable", with no type or proxy part.
 */
fun describeNetwork(context: Context): String {
    if (!isNetworkConnected(context)) {
        return "unavailable"
    }

    return "${if (isNetworkAvailable(context)) "available" else "unavailable"}_${
        when (getNetworkTypeCode(context)) {
            0 -> "unknown"
            5 -> "wifi"
            else -> "cellular"
        }
    }_${if (isVpnActive(context)) "proxy" else "direct"}"
}

/**
 * Returns 0 when not connected, 5 for Wi-Fi, 6 when phone-state permission is missing or the
 * telephony type is unlisted, and 1 to 4 for the listed telephony types.
 */
fun getNetworkTypeCode(context: Context): Int {
    if (!isNetworkConnected(context)) {
        return 0
    }
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    if (activeNetwork != null && activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
        return 5
    }

    // Without READ_PHONE_STATE the telephony type is not queried, so any non-Wi-Fi connection
    // reports 6.
    val _permission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
    if (_permission != PackageManager.PERMISSION_GRANTED) {
        return 6
    }

    val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    @Suppress("DEPRECATION")
    return when (telephonyManager.networkType) {
        20 -> 4
        13 -> 3
        3, 5, 6, 8, 9, 10, 12, 14, 15 -> 2
        1, 2, 4, 7, 11 -> 1
        else -> 6
    }
}

/**
 * Differs from isNetworkConnected only by also requiring isAvailable; both give false when the
 * service or the active network is null.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    @Suppress("DEPRECATION")
    val activeNetwork = connectivityManager?.activeNetworkInfo
    @Suppress("DEPRECATION")
    return activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
}

fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    @Suppress("DEPRECATION")
    val activeNetwork = connectivityManager?.activeNetworkInfo
    @Suppress("DEPRECATION")
    return activeNetwork != null && activeNetwork.isConnected
}

/**
 * From API 23 the active network's capabilities decide. When those are null, or on older releases,
 * interfaces that are up are scanned for one named tun0.
 */
fun isVpnActive(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // 首先尝试使用 NetworkCapabilities (Android 6.0+)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (activeNetwork != null) {
            return activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }
    }

    // 备用方法：检查网络接口
    val interfaces = mutableListOf<String>()
    try {
        for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (networkInterface.isUp) {
                interfaces.add(networkInterface.name)
            }
        }
    } catch (e: Exception) {
        // 出错时使用已收集到的接口
    }
    // tun0 是常见的 VPN 接口名称
    return interfaces.contains("tun0")
}

/**
 * A non-null value from MMKV.i().g for this key is returned as is. Otherwise nothing here stores
 * the derived id, so a random-UUID fallback can give a different id on each call.
 */
fun getInstallationId(): String {
    val installationsId = MMKV.i().g("pref_firebase_installations_id")
    if (installationsId != null) return installationsId
    var deviceId: String? = null
    // API 21 only uses the telephony device id; any exception leaves it null.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
        val appContext = AppContextHolder.appContext
        try {
            val manager =
                appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            @Suppress("DEPRECATION")
            deviceId = manager.deviceId
        } catch (e: Exception) {
            deviceId = null
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
        try {
            // For API 22 to 25 this is "35" followed by each Build field's length mod 10; for
            // example, a BOARD of length 12 adds the digit 2.
            @SuppressLint("HardwareIds") val str =
                "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10
            val str2 = getDrmDeviceId()
            // The two Int hash codes, widened to Long, become the UUID's halves; a missing DRM id
            // makes the low half 0.
            val uuid = UUID(
                str.hashCode().toLong(),
                (if (str2 != null) str2.hashCode() else 0).toLong()
            )
            deviceId = uuid.toString()
        } catch (e2: Exception) {
            deviceId = null
        }
    } else {
        // Levels below 21 or above 25 combine the Android ID's hash with the DRM id's hash, each 0
        // when absent.
        val appContext = AppContextHolder.appContext
        try {
            @SuppressLint("HardwareIds") val androidId = Settings.Secure.getString(
                appContext.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
            val drmId = getDrmDeviceId()
            val uuid = UUID(
                (if (androidId != null) androidId.hashCode() else 0).toLong(),
                (if (drmId != null) drmId.hashCode() else 0).toLong()
            )
            deviceId = uuid.toString()
        } catch (e3: Exception) {
            deviceId = null
        }
    }

    // A null or empty deviceId is replaced by a random UUID; the id is the MD5 of that string.
    return CipherUtils.md5((if (deviceId.isNullOrEmpty()) UUID.randomUUID().toString() else deviceId).toByteArray(Charsets.UTF_8))
}
