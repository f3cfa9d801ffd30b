/*
 * Forwards every write to the wrapped stream and then counts the bytes on two tracks. The request
 * whose entry setCurrentRequest picked from progressMap advances and reports on its own
 * thresholds. The running batch total notifies the batch's progress listeners when it crosses
 * progressStep or reaches totalSize. Closing reports every request's progress and sends a final
 * batch notification.
 */
package app.network

import androidx.camera.core.n0_2
import com.facebook.GraphRequest
import java.io.FilterOutputStream

class ProgressFilterOutputStream(
    outputStream: FilterOutputStream,
    val batch: ChatAnswerAdapter,
    val progressMap: HashMap<GraphRequest, RequestProgress>,
    val totalSize: Long
) : FilterOutputStream(outputStream), RequestProgressListener {

    /**
     * Byte count at the last batch notification; the next one fires only once progressStep more
     * bytes arrive or totalSize is reached.
     */
    var lastNotifiedBytes: Long = 0
    var currentProgress: RequestProgress? = null
    var processedBytes: Long = 0
    val progressStep: Long

    init {
        com.facebook.internal.Validate.sdkInitialized()
        progressStep = SdkState.progressThreshold.get()
    }

    override fun setCurrentRequest(request: GraphRequest?) {
        currentProgress = request?.let { progressMap[it] }
    }

    fun addBytes(bytes: Long) {
        currentProgress?.apply {
            progress += bytes
            if (progress >= lastNotified + threshold || progress >= max) {
                report()
            }
        }
        processedBytes += bytes
        // With progressStep 1000, writes of 600 and then 500 reach 1100, so the second write
        // notifies and lastNotifiedBytes becomes 1100.
        if (processedBytes >= lastNotifiedBytes + progressStep || processedBytes >= totalSize) {
            notifyListeners()
        }
    }

    fun notifyListeners() {
        // Returns when nothing arrived since the last notification, such as after a write that
        // already reached totalSize, so close sends no repeat.
        if (processedBytes <= lastNotifiedBytes) return

        for (listener in batch.parentListeners) {
            if (listener is ChatAnswerAdapter.ProgressListener) {
                val handler = batch.handler
                if (handler == null) {
                    listener.notifyProgress()
                } else {
                    handler.post(n0_2(5, listener, this))
                }
            }
        }
        lastNotifiedBytes = processedBytes
    }

    override fun close() {
        super.close()
        progressMap.values.forEach { it.report() }
        notifyListeners()
    }

    override fun write(buffer: ByteArray) {
        out.write(buffer)
        addBytes(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        out.write(buffer, offset, length)
        addBytes(length.toLong())
    }

    override fun write(b: Int) {
        out.write(b)
        addBytes(1)
    }
}
