/*
 * Combines several comparators in one class, chosen by the kind passed to the constructor. Kind 0
 * orders AnrReport objects through their own compareTo and returns 0 when ErrorReporter disables
 * AnrReportSender or when compareTo throws. Every other kind casts both arguments to a type fixed
 * for that kind and delegates to a static comparison on that type.
 */
package app.anr

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import com.google.android.exoplayer2.trackselection.BaseTrackSelection
import errors.ErrorReporter
import instrument.AnrReport
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector
import io.bidmachine.media3.ui.SpannedToHtmlConverter

/**
 * Both arguments must have the type that the kind expects, or the cast throws ClassCastException;
 * for kind 0 the casts run outside the try.
 */
class SortingComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?) = when (kind) {
        0 -> {
            val anrReport1 = o1 as AnrReport
            val anrReport2 = o2 as AnrReport
            // Treating every pair as equal leaves reports in their input order, because sortedWith
            // is stable.
            if (ErrorReporter.isDisabled(AnrReportSender::class.java)) 0 else try {
                anrReport1.compareTo(anrReport2)
            } catch (th: Throwable) {
                ErrorReporter.handle(AnrReportSender::class.java, th)
                0
            }
        }
        1 -> SlowMotionData.Segment.b(o1 as SlowMotionData.Segment, o2 as SlowMotionData.Segment)
        2 -> BaseTrackSelection.a(o1 as Format, o2 as Format)
        3 -> GAMLoader.b(o1 as InternalGAMAd, o2 as InternalGAMAd)
        4 -> DefaultTrackSelector.e_2.compareSelections(o1 as List<*>, o2 as List<*>)
        5 -> DefaultTrackSelector.f_2.a(o1 as DefaultTrackSelector.f_2, o2 as DefaultTrackSelector.f_2)
        6 -> io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData.Segment.b(
            o1 as io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData.Segment,
            o2 as io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData.Segment
        )
        else -> SpannedToHtmlConverter.b_2.b(o1 as SpannedToHtmlConverter.b_2, o2 as SpannedToHtmlConverter.b_2)
    }
}
