/*
 * Routes many single-method callback interfaces through one class, where the `mode` integer fixed
 * at construction picks the branch in methods that several interfaces share. Most methods forward
 * their argument to a static helper or factory and return its result. An instance keeps no mutable
 * state, so it behaves the same way on every call. `onCompleted` is the one method with logic of
 * its own: in mode 4 it starts `AppEventsManager`. In any other mode it gathers stored report
 * files, sorts them and sends up to 1000 as one JSON array.
 */
package androidx.core.content

import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import android.view.SurfaceView
import androidx.arch.core.util.Function
import androidx.core.util.Predicate
import com.applovin.impl.tl
import com.facebook.appevents.AppEventsManager
import com.facebook.internal.Utility
import com.facebook.internal.k
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.vungle.ads.internal.util.FileUtility
import errors.ErrorReporter
import events.EventSource
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.media3.common.DebugViewProvider
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.StreamKey
import io.bidmachine.media3.common.Timeline
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.source.TrackGroupArray
import io.bidmachine.media3.exoplayer.x_2
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor
import io.bidmachine.media3.extractor.ts.Ac4Extractor
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import json.JsonParser
import org.json.JSONArray
import reporting.ReportNameFilter
import reporting.ReportStore
import reports.ReportFile
import reports.ReportsSentCallback
import settings.SdkSettings

/**
 * Shared implementation of many small callbacks; [mode] selects the behaviour where several share one method.
 */
class h(@JvmField val mode: Int) : Predicate<Any?>, EventSource.Listener, Function<Any?, Any?>, com.facebook.internal.FeatureManager.Callback,
    ListenerSet.IterationFinishedEvent<Any?>, ExtractorsFactory, ChunkExtractor.Factory,
    Bundleable.Creator<Bundleable>, JsonParser.Parser<Any?>, FileUtility.ObjectInputStreamProvider,
    Executable<Any?>, DebugViewProvider,
    io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>, Consumer<Any?>,
    io.bidmachine.media3.extractor.ExtractorsFactory, io.bidmachine.rendering.utils.Executable<Any?> {

    /**
     * The argument must be a `DrmSessionEventListener.EventDispatcher`, or the cast throws
     * `ClassCastException` before `drmKeysLoaded` runs.
     */
    override fun accept(value: Any?) {
        (value as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
    }

    /**
     * The whole reader goes straight to `JsonParser.read`, so the parsed value and any exception
     * come from there.
     */
    override fun parse(reader: JsonReader): Any? {
        return JsonParser.read(reader)
    }

    /**
     * Mode 7 returns the array from `Mp3Extractor.a()`; every other mode, including 0 and unknown
     * values, falls through to `PsExtractor.a()`.
     */
    override fun createExtractors_2(): Array<Extractor> {
        return when (mode) {
            7 -> Mp3Extractor.a()
            else -> PsExtractor.a()
        }
    }

    override fun createProgressiveMediaExtractor(
        trackType: Int,
        format: Format,
        enableEventTrack: Boolean,
        captionFormats: List<Format>,
        output: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        // All six arguments pass through unchanged, including a null `output`, and mode is not
        // read.
        return MediaParserChunkExtractor.a(trackType, format, enableEventTrack, captionFormats, output, playerId)
    }

    override fun onCompleted(enabled: Boolean) {
        // Mode 4 takes the `AppEventsManager` branch and every other mode takes the report branch;
        // in both, a false `enabled` does nothing.
        when (mode) {
            4 -> {
                if (enabled) {
                    // The listener is added only while AppEventsManager is not blocked. Any failure while
                    // adding it goes to ErrorReporter and is not thrown to the caller.
                    if (!ErrorReporter.isBlocked(AppEventsManager::class.java)) {
                        try {
                            AppEventsManager.start()
                        } catch (e: Throwable) {
                            ErrorReporter.report(AppEventsManager::class.java, e)
                        }
                    }
                }
                return
            }
            else -> {
                if (enabled) {
                    // Reports go out only when reporting is enabled and Utility.isDataProcessingRestricted() returns false.
                    if (SdkSettings.isReportingEnabled() && !Utility.isDataProcessingRestricted()) {
                        // A null report directory gives an empty file list, so the steps below
                        // still run and an empty array is sent.
                        val reportDir = ReportStore.getReportDir()
                        var index = 0
                        val files: Array<File> = if (reportDir == null) {
                            arrayOf()
                        } else {
                            // Which files are listed is decided by `ReportNameFilter(1)`.
                            reportDir.listFiles(ReportNameFilter(1))
                        }
                        // Only reports with both parts present are sent
                        val reports = ArrayList<ReportFile>()
                        for (file in files) {
                            val report = ReportFile(file)
                            if (report.data != null && report.timestamp != null) {
                                reports.add(report)
                            }
                        }
                        // Sorting happens before the cap below, so the comparator's order decides
                        // which reports are sent when there are more than 1000.
                        reports.sortWith(androidx.compose.ui.node.a_2(1))
                        val array = JSONArray()
                        // At most 1000 reports go out at once
                        while (index < reports.size && index < 1000) {
                            // Example: with 1500 complete reports, indexes 0 to 999 go into the
                            // array and the remaining 500 are not sent in this call.
                            array.put(reports[index])
                            index++
                        }
                        // The callback is built from the full filtered list, not only the part put
                        // into the array, so with 1500 reports it receives all 1500.
                        ReportStore.sendReports("error_reports", array, ReportsSentCallback(reports))
                    }
                }
                return
            }
        }
    }

    override fun fromBundle_2(bundle: Bundle): Bundleable {
        // Mode is ignored; the `Cue` is rebuilt from the bundle by `Cue.a`.
        return Cue.a(bundle)
    }

    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView {
        // Width and height go unchanged to the helper, and its `SurfaceView` is returned.
        return io.bidmachine.media3.common.b_2.a(width, height)
    }

    override fun invoke(listener: Any?) {
        // The listener must be a `Player.Listener`, or the cast throws.
        x_2.c(listener as Player.Listener)
    }

    @Throws(IOException::class)
    override fun provideObjectInputStream(stream: InputStream): ObjectInputStream {
        // An `IOException` from the helper reaches the caller, as the annotation declares.
        return FileUtility.a(stream)
    }

    override fun safeExecute(value: Any?): Boolean {
        // This instance is passed along with the value, so the helper receives the callback object
        // itself; its Boolean result is returned as is.
        return io.bidmachine.rendering.utils.a_2.a(this, value)
    }

    override fun test(value: Any?): Boolean {
        // Rejects every value, whatever the mode.
        return false
    }

    override fun apply(value: Any?): Any? {
        // Mode 2 uses `P` and every other mode uses `O`; both require a `tl` argument.
        return when (mode) {
            2 -> com.applovin.impl.sdk.ad.b_2.P(value as tl)
            else -> com.applovin.impl.sdk.ad.b_2.O(value as tl)
        }
    }

    override fun createExtractors_3(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        // Both branches call the `ExtractorsFactory` default with the same `uri` and `map`, so
        // mode does not change the result here.
        return when (mode) {
            7 -> super<ExtractorsFactory>.createExtractors(uri, map)
            else -> super<ExtractorsFactory>.createExtractors(uri, map)
        }
    }

    override fun execute(value: Any?) {
        // Mode 14 reports expiry and mode 15 a visibility-tracker impression on an
        // `AdProcessCallback`. Any other mode casts the value to `p_2` and calls `f`.
        when (mode) {
            14 -> {
                (value as AdProcessCallback).processExpired()
                return
            }
            15 -> {
                (value as AdProcessCallback).processVisibilityTrackerImpression()
                return
            }
            else -> {
                (value as io.bidmachine.rendering.internal.p_2).f()
                return
            }
        }
    }

    override fun fromBundle(bundle: Bundle): io.bidmachine.media3.common.Bundleable {
        // Mode 17 rebuilds a `StreamKey`, mode 18 a `Timeline.Window`, and any other mode a
        // `TrackGroupArray`, all from the same bundle.
        return when (mode) {
            17 -> StreamKey.fromBundle(bundle)
            18 -> Timeline.Window.a(bundle)
            else -> TrackGroupArray.a(bundle)
        }
    }

    override fun invoke(listener: Any?, flags: FlagSet) {
        // The listener must be an `AnalyticsListener`; it and the flags pass unchanged to `i0`.
        DefaultAnalyticsCollector.i0(listener as AnalyticsListener, flags)
    }

    override fun createExtractors(): Array<io.bidmachine.media3.extractor.Extractor> {
        // Mode 22 uses the `b_2` helper, mode 23 `FragmentedMp4Extractor` and every other mode
        // `Ac4Extractor`.
        return when (mode) {
            22 -> io.bidmachine.media3.extractor.b_2.b()
            23 -> FragmentedMp4Extractor.a()
            else -> Ac4Extractor.a()
        }
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<io.bidmachine.media3.extractor.Extractor> {
        // Every branch makes the same call with this instance, `uri` and `map`; mode is not read
        // before that call.
        return when (mode) {
            22 -> io.bidmachine.media3.extractor.b_2.a(this, uri, map)
            23 -> io.bidmachine.media3.extractor.b_2.a(this, uri, map)
            else -> io.bidmachine.media3.extractor.b_2.a(this, uri, map)
        }
    }
}
