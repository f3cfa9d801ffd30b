/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.media3.extractor.metadata.mp4

class SlowMotionData {
    class Segment {
        companion object {
            @JvmStatic
            fun b(p0: SlowMotionData.Segment?, p1: SlowMotionData.Segment?): Int = 0
        }
    }
}
