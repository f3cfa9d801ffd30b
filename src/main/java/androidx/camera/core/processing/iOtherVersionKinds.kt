/*
 * The kind of the merged runnable `i` whose host is another app version's class, kept here as it
 * stood, out of the build (see README): 21 captures the screen through
 * app.chat.input.ChatFloatingView, the floating chat overlay of another version. Only that
 * version's screen-capture permission result posts it (app/ui/handlers/DeferredTaskRunnable kind
 * 0, through an AnalyticsTracker object holding the projection and the overlay); this version's
 * ScreenCapturePermissionActivity stores the projection in FloatIconManager, whose overlay is
 * app.chat.floatwindow.FloatWindowBlockView.
 */
package androidx.camera.core.processing

import app.chat.input.ChatFloatingView as OverlayController

internal fun i.runOtherVersionKind() {
        if (kind == 21) {
            val c = target as OverlayController
            c.dismissOverlay()
        }
}
