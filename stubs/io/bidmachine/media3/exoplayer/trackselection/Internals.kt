/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.media3.exoplayer.trackselection

class DefaultTrackSelector {
    class Parameters : io.bidmachine.media3.common.TrackSelectionParameters() {
        companion object {
            @JvmStatic
            fun a(p0: Any?): Parameters? = null
        }
    }

    class e_2 {
        companion object {
            @JvmStatic
            fun compareSelections(p0: List<*>?, p1: List<*>?): Int = 0
        }
    }

    class f_2 {
        companion object {
            @JvmStatic
            fun a(p0: DefaultTrackSelector.f_2?, p1: DefaultTrackSelector.f_2?): Int = 0
        }
    }
}
