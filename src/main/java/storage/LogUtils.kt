/*
 * Static helpers that write log lines tagged with the receiver's simple class name, plus one that
 * packs two floats into a single long.
 */
package storage

import logging.LogWriter

object LogUtils {
    @JvmStatic
    fun logMessage(receiver: Any, message: String) {
        LogWriter.write(receiver.javaClass.simpleName, message)
    }

    // Packs the raw bits of both floats into one long, the first in the high 32 bits.
    @JvmStatic
    fun packFloatPair(first: Float, second: Float): Long {
        var result = first.toRawBits().toLong()
        result = result shl 32
        // The mask stops sign extension: for second = -1.0f the raw bits 0xBF800000 widen to
        // 0xFFFFFFFFBF800000, which would overwrite the high half without it.
        return result or (second.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun logAtReceiver(receiver: Any, message: String) {
        LogWriter.write(receiver.javaClass.simpleName, message)
    }
}
