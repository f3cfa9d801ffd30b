/*
 * The callbacks of the merged holder `m` that ran served libraries' own internals (the ExoPlayer
 * analytics collector's load-event lambda, kind 4 of invoke, and the SurfaceRequest transformation
 * listener of CameraX's surface processor node): the minifier had merged them into the app's
 * holder. They are kept here as they stood, out of the build (see README): the served libraries
 * run their own copies, and no code of the app creates them.
 */
package androidx.camera.core.processing

import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.k0_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import java.util.concurrent.Executor

internal class mLibraryPieces(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : SurfaceRequest.TransformationInfoListener, ListenerSet.Event<Any> {
    override fun invoke(castFunction: Any) {
        // kind 4 goes to the exoplayer collector; every other kind goes to the bidmachine one.
        if (kind == 4) {
            DefaultAnalyticsCollector.d0(first as AnalyticsListener.EventTime, second as LoadEventInfo, third as MediaLoadData, castFunction as AnalyticsListener)
        } else {
            // The bidmachine collector's kinds stay in m.invoke.
        }
    }

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        val surfaceOutput = first as SurfaceOutput
        val settableSurface = second as SettableSurface
        val settableSurface2 = third as SettableSurface
        // Rotation relative to the output, flipped in sign when settableSurface.q is set, then put
        // into 0..359. Example: 90 - 270 = -180, which becomes 180; -90 becomes 270.
        val b = transformationInfo.b() - surfaceOutput.c()
        val rotationDegrees = if (settableSurface.q) -b else b
        val i = ((rotationDegrees % 360) + 360) % 360
        Threads.a()
        // The request and its listener are updated only when the rotation actually changed.
        if (settableSurface2.s != i) {
            settableSurface2.s = i
            val surfaceRequest = settableSurface2.w
            if (surfaceRequest != null) {
                val d = SurfaceRequest.TransformationInfo.d(settableSurface2.p, i)
                var tk: SurfaceRequest.TransformationInfoListener?
                var tl: Executor?
                synchronized(surfaceRequest.a) {
                    surfaceRequest.j = d
                    tk = surfaceRequest.k
                    tl = surfaceRequest.l
                }
                // Without both a listener and an executor, the new info is stored but nobody is
                // notified.
                if (tk != null && tl != null) {
                    tl!!.execute(k0_2(0, tk!!, d))
                }
            }
        }
    }
}
