/*
 * Holds one handler value: either h_2.a applied to the main Looper, or an AvgOnClickAction passed
 * in.
 */
package app.billing2

import android.os.Looper
import app.avg.compose.AvgOnClickAction
import androidx.core.os.HandlerCompat

class MainThreadHolder {
    @JvmField val handler: Any

    constructor() {
        handler = HandlerCompat.createAsync(Looper.getMainLooper())
    }

    constructor(action: AvgOnClickAction) {
        handler = action
    }
}
