/*
 * Pairs a Firebase component factory with level-gated logging under the "FirebaseCrashlytics" tag,
 * and each log method asks a whether its level is enabled.
 */
package kotlin.jvm.internal

import android.util.Log

class j_2 : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2, com.google.firebase.components.ComponentFactory<Any> {
    fun a(level: Int): Boolean {
        // Levels 4 and above always pass; DEBUG (3) and VERBOSE (2) depend on Log.isLoggable for
        // the tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun b(message: String) {
        if (a(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    override fun create(container: com.google.firebase.components.ComponentContainer): Any {
        // Both dependencies are fetched from the container in this order and passed positionally
        // to the constructor.
        return com.google.mlkit.vision.text.internal.zzo(
            container.get(com.google.mlkit.vision.text.internal.zzp::class.java),
            container.get(com.google.mlkit.common.sdkinternal.ExecutorSelector::class.java)
        )
    }

    fun d(message: String) {
        if (a(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun e(message: String, exception: Exception) {
        // WARN is 5, which is at least 4, so this warning is always logged.
        if (a(5)) {
            Log.w("FirebaseCrashlytics", message, exception)
        }
    }

    companion object {
        @JvmField
        val b = j_2()

        @JvmField
        val c = j_2()
    }
}
