/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.media3.exoplayer.source.chunk

interface ChunkExtractor {
    fun interface Factory {
        fun createProgressiveMediaExtractor(
            primaryTrackType: Int,
            representationFormat: io.bidmachine.media3.common.Format?,
            enableEventMessageTrack: Boolean,
            closedCaptionFormats: List<*>?,
            playerEmsgTrackOutput: io.bidmachine.media3.extractor.TrackOutput?,
            playerId: io.bidmachine.media3.exoplayer.analytics.PlayerId?
        ): ChunkExtractor?
    }
}

class MediaParserChunkExtractor : ChunkExtractor {
    companion object {
        @JvmStatic
        fun a(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): ChunkExtractor? = null
    }
}
