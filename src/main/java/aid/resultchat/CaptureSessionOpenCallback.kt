/*
 * CameraX's callback for opening a processing capture session: a failed open is logged, and the
 * session is closed and released. R8 had merged it into CaptureSessionCallback (the AID reference
 * saver); these are its lines. It belongs to CameraX (ProcessingCaptureSession is package-private
 * there), which is served, so this file stays out of the build.
 */
package aid.resultchat

class CaptureSessionOpenCallback(
    private val target: Any,
) : androidx.camera.core.impl.utils.futures.FutureCallback<Void?> {

    override fun onSuccess(result: Void?) {
    }

    override fun onFailure(t: Throwable) {
        androidx.camera.core.Logger.e("ProcessingCaptureSession", "open session failed ", t)
        val session = target as androidx.camera.camera2.internal.ProcessingCaptureSession
        session.close()
        session.release(false)
    }
}
