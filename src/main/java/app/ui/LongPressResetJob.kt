/*
 * Runs the delayed half of a long press. After waiting interval milliseconds it marks the press as
 * fired, shows an optional toast whose text is Base64-decoded from toastStr, and calls the
 * callback, all on the main thread.
 */
package app.ui

import android.util.Base64
import android.view.View
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.resetLongPress(
    interval: Long,
    mClicked: Ref.BooleanRef,
    toastStr: String?,
    pClickCallback: ClickCallback?,
    view: View
) {
    delay(interval)
    // A press released or replaced before interval ends cancels this job, so nothing below runs.
    if (!isActive) {
        return
    }
    withContext(Dispatchers.Main) {
        // The flag is set before the callback so that consumeClickFlag on ACTION_UP sees that the
        // press fired.
        mClicked.element = true

        if (toastStr != null) {
            Toast.makeText(
                view.context, Base64.decode(toastStr.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                    .toString(Charsets.UTF_8), Toast.LENGTH_LONG
            ).show()
        }

        pClickCallback?.onClick()
    }
}
