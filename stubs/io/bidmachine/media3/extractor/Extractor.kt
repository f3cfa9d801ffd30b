/*
 * Stand-ins for extractor classes of BidMachine's copy of media3 (io.bidmachine:ads, not served
 * here). The app's merged callbacks implement the seek converter and keep a case that reads a FLAC
 * sample number; no BidMachine player exists here, so that case never runs and gives 0.
 */
package io.bidmachine.media3.extractor

class BinarySearchSeeker {
    interface SeekTimestampConverter {
        fun timeUsToTargetTime(timeUs: Long): Long
    }
}

class FlacStreamMetadata {
    fun getSampleNumber(timeUs: Long): Long = 0L
}
