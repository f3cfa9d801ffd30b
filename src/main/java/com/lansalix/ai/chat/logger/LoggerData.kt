/*
 * Holds a device id and three values that persist as one JSON entry in the default MMKV store.
 * Edits to a, b or c are kept only after updateData writes them.
 */
package com.lansalix.ai.chat.logger

import app.chat.support.DeviceInfo
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

data class LoggerData(
    val uid: String = DeviceInfo.getDeviceId(),
    // a, b and c are saved under these names as JSON keys
    var a: Int = 0,
    var b: Int = 0,
    var c: String = ""
) {

    companion object {
        private const val KEY_LOGGER_DATA = "key_logger_data"
        fun getLoggerData(): LoggerData {
            try {
                val jsonStr = MMKV.defaultMMKV().decodeString(KEY_LOGGER_DATA)
                // A missing or empty entry yields fresh defaults, and so does any parse failure.
                if (jsonStr.isNullOrEmpty()) return LoggerData()
                return Gson().fromJson(jsonStr, LoggerData::class.java)
            } catch (e: Exception) {
                return LoggerData()
            }
        }

        fun updateData(data: LoggerData) {
            MMKV.defaultMMKV().encode(KEY_LOGGER_DATA, Gson().toJson(data))
        }
    }


    /**
     * Clears a, b and c in memory only. The uid is kept and nothing is saved.
     */
    fun reset() {
        a = 0
        b = 0
         c = ""

    }

    /*
     * a, b and c under the names the purchase screens use: a is the error code, b the retry
     * count and c the detail (the order id). These add no fields, so the saved JSON keeps a, b, c.
     */
    var errorCode: Int
        get() = a
        @JvmName("putErrorCode") set(value) { a = value }
    var retryCount: Int
        get() = b
        @JvmName("putRetryCount") set(value) { b = value }
    var detail: String
        get() = c
        @JvmName("putDetail") set(value) { c = value }
    fun setErrorCode(value: Int) { a = value }
    fun setRetryCount(value: Int) { b = value }
    fun setDetail(value: String) { c = value }

    override fun toString(): String {
        return "LoggerData(uid=$uid, a=$a, b=$b, c=$c)"
    }
}
