package kotlin.jvm.internal

import android.util.Log

class j_2 : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2, o7.e_2<Any> {
    fun a(level: Int): Boolean {
        // Levels 4 (INFO) and above always log; lower levels log only if the tag is enabled.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun b(message: String) {
        if (a(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    override fun c(container: o7.w_2): Any {
        return s9.l(
            container.a(s9.m::class.java),
            container.a(j9.d_2::class.java)
        )
    }

    fun d(message: String) {
        if (a(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun e(message: String, exception: Exception) {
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
