/*
 * CameraX's callback for opening a processing capture session: a failed open is logged, and the
 * session is closed and released. R8 had merged it into CaptureSessionCallback (the AID reference
 * saver); these are its lines. It belongs to CameraX (ProcessingCaptureSession is package-private
 * there), which is served, so this file stays out of the build.
 */
package aid.resultchat

class CaptureSessionOpenCallback(
    private val target: Any,
) : k0.c_2<Void?> {

    override fun onSuccess(result: Void?) {
    }

    override fun onFailure(t: Throwable) {
        e0.r0_2.c("ProcessingCaptureSession", "open session failed ", t)
        val session = target as x.d3_2
        session.close()
        session.release()
    }
}
