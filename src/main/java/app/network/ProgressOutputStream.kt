/*
 * Measures request bodies without keeping the data: each write only adds its length to the current
 * request's RequestProgress max and to batchBytes, and bytes written while no request is set are
 * dropped.
 */
package app.network

import android.os.Handler
import com.facebook.GraphRequest
import java.io.OutputStream

class ProgressOutputStream(
    val handler: Handler?
) : OutputStream(), RequestProgressListener {

    var currentRequest: GraphRequest? = null
    var currentProgress: RequestProgress? = null
    var batchBytes = 0
    val progressMap = HashMap<GraphRequest, RequestProgress>()

    override fun setCurrentRequest(request: GraphRequest?) {
        currentRequest = request
        currentProgress = request?.let { progressMap[it] }
    }

    fun addBytes(bytes: Long) {
        val request = currentRequest ?: return
            // The first bytes for a request create its entry, so a later setCurrentRequest for the
            // same request finds it and keeps extending it.
            if (currentProgress == null) {
                RequestProgress(handler, request).also {
                    this.currentProgress = it
                    progressMap[request] = it
                }
            }
            currentProgress?.let { it.max += bytes }
            batchBytes += bytes.toInt()
    }

    override fun write(buffer: ByteArray) {
        addBytes(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addBytes(length.toLong())
    }

    override fun write(b: Int) {
        addBytes(1)
    }
}
