/*
 * Writes one debug line to the system log under the tag it is given; storage.LogUtils passes the
 * simple class name of the object that logs.
 */
package logging

import android.util.Log

object LogWriter {
    @JvmStatic
    fun write(tag: String, message: String) {
        Log.d(tag, message)
    }
}
