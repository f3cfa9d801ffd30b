/*
 * Both members rely on the single target passed in. Saving a reference image treats it as a
 * context holder, while a failed future treats it as a session that is closed and then released.
 */
package aid.resultchat

import app.chat.support.CachedFileLoader
import com.lansalix.ai.chat.ui.image.resultchat.ReferenceImageHost

/** open session 的 Future 回调；同一实例也负责保存 AID 参考图。 */
class CaptureSessionCallback(
    private val target: Any,
) : k0.c_2<Void?> {

    /** suspend 保存 AID 参考图到本地。 */
    suspend fun saveReferenceImage(path: String): Any? {
        val ready = true
        if (!ready) {
            return null
        }
        // The cast throws ClassCastException when target is not a ContextHolder.
        val holder = target as ReferenceImageHost.Saver.ContextHolder
        val context = holder.context
        // Loads the cached file for path under the "aid_reference" key with the holder's context.
        return CachedFileLoader.load(context, "aid_reference", path)
    }

    override fun onSuccess(result: Void?) {
    }

    override fun onFailure(t: Throwable) {
        e0.r0_2.c("ProcessingCaptureSession", "open session failed ", t)
        val session = target as x.d3_2
        session.close()
        session.release()
    }
}
