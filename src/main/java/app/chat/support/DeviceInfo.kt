/*
 * Reports the device's network state and produces a device identifier for analytics.
 * getNetworkStatus combines isNetworkConnected, isNetworkAvailable, getNetworkType2 and
 * isProxyEnabled into one underscore-joined label, and each of these reads the active network from
 * ConnectivityManager again. getDeviceId returns a value stored in MMKV when one is present.
 * Otherwise it builds a UUID from build fields or ANDROID_ID together with the hash of
 * getDrmDeviceId, falls back to a random UUID, and passes the UTF-8 bytes through CipherUtils.a.
 * Apart from that MMKV entry, nothing here keeps state.
 */
package app.chat.support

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

import com.cipher.CipherUtils
import com.tencent.mmkv.MMKV
import app.context.AppGlobals

import java.net.NetworkInterface
import java.util.ArrayList
import java.util.Collections
import java.util.UUID

object DeviceInfo {

    /**
     * Returns false when the connectivity service is missing or there is no active network.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = connectivityManager?.activeNetworkInfo
        return activeNetwork?.isConnected ?: false
    }

    /**
     * The active network must be both available and connected; a missing service also gives false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = connectivityManager?.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
    }

    // 返回值：0 未连接，1 2G，2 3G，3 4G，4 5G，5 WiFi，6 其他
    fun getNetworkType2(context: Context): Int {
        // Code 0 comes only from this check, so every later return describes a connected network.
        if (!isNetworkConnected(context)) {
            return 0
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            // Wi-Fi is decided before any cellular lookup, so it needs no phone permission.
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                return 5
            }
        }
        // Without READ_PHONE_STATE, or for a subtype not listed below such as an unknown radio,
        // the result falls through to 6. Example: permission granted and subtype LTE gives 3.
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val mobileSubType = telephonyManager.networkType
            when (mobileSubType) {
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> return 1
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> return 2
                TelephonyManager.NETWORK_TYPE_LTE -> return 3
                TelephonyManager.NETWORK_TYPE_NR -> return 4
            }
        }
        return 6
    }


    fun isProxyEnabled(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // When capabilities are known, only the VPN transport decides the result. The interface
        // scan below runs only when capabilities are null, for example with no active network.
        capabilities?.let {
            return it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }
        val interfaces = ArrayList<String>()
        // Any exception while listing interfaces leaves the list empty, so the result is then
        // false.
        try {
            val networkInterfaces =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in networkInterfaces) {
                if (networkInterface.isUp) {
                    interfaces.add(networkInterface.name)
                }
            }
        } catch (e: Exception) {
        }
        return interfaces.contains("tun0")
    }


    fun getNetworkStatus(context: Context): String {
        if (!isNetworkConnected(context)) {
            return "unavailable"
        }
        val availabilityStatus = if (isNetworkAvailable(context)) "available" else "unavailable"
        // Codes 1 to 4 and 6 all read as "cellular", so a missing phone permission also shows as
        // cellular. Code 0 can appear only if connectivity drops between the two checks.
        val networkType = when (getNetworkType2(context)) {
            0 -> "unknown"
            5 -> "wifi"
            else -> "cellular"
        }

        val proxyStatus = if (isProxyEnabled(context)) "proxy" else "direct"

        // Example: an available Wi-Fi network with a VPN gives "available_wifi_proxy".
        return "${availabilityStatus}_${networkType}_${proxyStatus}"
    }


    /**
     * 功能：获取设备的唯一标识码
     */

    fun getDrmDeviceId(): String? {
        val WIDEVINE_UUID_MOST_SIGNIFICANT_BITS = -1301668207276963122L
        val widevineUUID =
            UUID(WIDEVINE_UUID_MOST_SIGNIFICANT_BITS, -6645017420763422227L)

        var wvDrm: MediaDrm? = null
        try {
            // Any failure, such as no DRM support for this UUID or a missing property, makes the
            // method return null instead of throwing.
            wvDrm = MediaDrm(widevineUUID)
            val widevineId = wvDrm.getPropertyByteArray("deviceUniqueId")
            val wvDrmId = Base64.encodeToString(widevineId, Base64.NO_WRAP)
            return wvDrmId
        } catch (e: Exception) {
            return null
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                wvDrm?.close()
            } else {
                @Suppress("DEPRECATION")
                wvDrm?.release()
            }
        }
    }

    /**
     * The device id under the name the request signers and analytics read it by.
     */
    fun getUid(): String = getDeviceId()

    /**
     * A stored value is returned as it is. Only a newly built ID goes through CipherUtils.a, and
     * this method does not store the built value.
     */
    @JvmStatic
    fun getDeviceId(): String {
        // 已缓存的ID直接返回
        var deviceId = MMKV.defaultMMKV().decodeString("pref_firebase_installations_id")

        if (deviceId == null) {
            run {
                //有些特殊设备一些硬件信息是空的,获取deviceId是0
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    try {
                        var m_szDevIDShort = ""
                        // Each of the 13 build fields adds one digit, its string length modulo 10,
                        // after the "35" prefix. For example, a BOARD of length 12 adds "2", and
                        // the result is 15 characters long.
                        m_szDevIDShort += "35" +
                                Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                                Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                                Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                                Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                                Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                                Build.USER.length % 10 //13 digits
                        // The hashCode of this string and the hashCode of the DRM ID become the
                        // two UUID halves, each an Int sign-extended to Long. A null DRM ID hashes
                        // to 0 through Kotlin's nullable hashCode.
                        val uuid = UUID(
                            m_szDevIDShort.hashCode().toLong(),
                            getDrmDeviceId().hashCode().toLong()
                        );
                        deviceId = uuid.toString();
                    } catch (e: Exception) {
                        deviceId =
                            null
                    }
                } else {
                    val appContext = AppGlobals.appContext
                    try {
                        // A null ANDROID_ID also contributes 0, so the UUID can still be built
                        // from the DRM part alone.
                        val uuid = UUID((Settings.Secure.getString(
                            appContext.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )?.hashCode() ?: 0).toLong(), getDrmDeviceId().hashCode().toLong());
                        deviceId = uuid.toString();
                    } catch (e: Exception) {
                        deviceId =
                            null
                    }
                }
            }

            // This is reached when either branch threw. A random UUID then stands in, and it
            // depends on nothing about the device.
            if (deviceId.isNullOrEmpty()) {
                deviceId = UUID.randomUUID().toString()
            }

            // 对原始数据进行加密，不返回原始数据
            deviceId = deviceId?.toByteArray(Charsets.UTF_8)?.let { CipherUtils.a(it) }

            return deviceId ?: ""
        }else{
            return deviceId
        }
    }

}
