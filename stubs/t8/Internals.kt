/*
 * Stand-in for a class of an SDK that is not served here (which one is not known: only its
 * minified name remains), as case 14 of the app's merged runnable (androidx.camera.core.c0_2) calls
 * it with an Intent. Nothing here creates it, so that case never runs: a does nothing.
 */
package t8

import android.content.Intent

class l {
    fun a(intent: Intent) {}
}
