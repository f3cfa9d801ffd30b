/*
 * The kind of AnimatorUpdateDispatcher that ran a served library's own internals (media3-ui's
 * animator update, under BidMachine's repackaged name): the minifier had merged it into the app's
 * listener. It is kept here as it stood, out of the build (see README): the library runs its own
 * copy, and no code of the app creates this kind.
 */
package app.chat.ui

import android.animation.ValueAnimator

internal fun runLibraryKind(kind: Int, target: Any?, animation: ValueAnimator) {
        when (kind) {
            else -> {
                io.bidmachine.media3.ui.i.d(target as io.bidmachine.media3.ui.i?, animation)
            }
        }
}
