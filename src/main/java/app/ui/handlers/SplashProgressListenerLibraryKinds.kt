/*
 * The kind of app.ui.handlers.SplashProgressListener that ran BidMachine's copy of media3-ui's
 * own animator update (io.bidmachine.media3.ui.i), merged into the app's listener by the
 * minifier. It is kept here as it stood, out of the build (see README): the ad SDK's copy is not
 * served, and no file of the app builds this listener with that kind.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import io.bidmachine.media3.ui.i

internal fun runSplashProgressListenerLibraryKind(target: Any, kind: Int, animation: ValueAnimator?) {
        when (kind) {
            else -> i.f(target as i, animation)
        }
}
