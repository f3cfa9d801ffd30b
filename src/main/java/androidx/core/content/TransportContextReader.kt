/*
 * A second variant-switched callback class shares its role with MultiTaskDispatcher, and its
 * integer is the only state. apply turns the transport-context cursor from
 * MultiTaskDispatcher.apply into TransportContext objects. parse reads one JSON object into a
 * ReportFile, and onCompleted starts a cloud-bridge settings request when the feature is enabled.
 * The other methods forward to media, ad and extractor factories; variant chooses the target in
 * fromBundle_2, fromBundle, createExtractors_2 and execute.
 */
package androidx.core.content

import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import androidx.core.util.Predicate

import cloudbridge.CloudBridgeSettings
import cloudbridge.SettingsResponseCallback

import com.facebook.GraphRequest
import com.facebook.internal.k
import com.facebook.internal.Logger
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flac.FlacExtractor
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.ColorInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import errors.Throwables

import eventstore.EventStore

import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.core.Utils
import io.bidmachine.media3.common.FlagSet
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.ThumbRating
import io.bidmachine.media3.common.text.Cue
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.exoplayer.source.chunk.BundledChunkExtractor
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor
import io.bidmachine.media3.extractor.TrackOutput
import io.bidmachine.media3.extractor.mkv.MatroskaExtractor
import io.bidmachine.utils.lazy.LazyValue

import kotlin.jvm.internal.p_2

import com.google.firebase.platforminfo.LibraryVersionComponent

import org.json.JSONException

import com.google.android.datatransport.runtime.util.PriorityMapping

import reportjson.ReportJsonTransform

import reportmodel.ReportFile

import com.facebook.LoggingBehavior
import com.facebook.HttpMethod
import com.facebook.FacebookSdk

import tasks.TaskValues

import transport.DefaultTransportContext
import com.google.android.datatransport.runtime.TransportContext

/**
 * Multi-purpose callback; the behaviour of each callback method is selected by [variant].
 */
class TransportContextReader(@JvmField val variant: Int) : Predicate<Any?>, com.facebook.internal.FeatureManager.Callback, EventStore.Function<Any?, Any?>,
    Bundleable.Creator<Bundleable>, ExtractorsFactory, LibraryVersionComponent.VersionExtractor<Context>,
    ReportJsonTransform.ObjectParser<Any?>, Continuation<Any?, Any?>, Executable<Any?>, LazyValue<Any?>,
    io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>,
    ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, ChunkExtractor.Factory,
    io.bidmachine.media3.extractor.ExtractorsFactory, io.bidmachine.rendering.utils.Executable<Any?> {

    /**
     * The cursor must have the transport_contexts column order: index 1 is the backend name, 2 the
     * priority and 3 the Base64 extras, while _id at 0 is not read. Each row gives one context, so
     * an empty cursor returns an empty list. The cursor is not closed here.
     */
    override fun apply(o: Any?): Any? {
        val cursor = o as Cursor
        val encoding = EventStore.DEFAULT_ENCODING
        val list = ArrayList<Any?>()
        while (cursor.moveToNext()) {
            val builder: DefaultTransportContext.Builder = TransportContext.builder()
            builder.setBackendName(cursor.getString(1))
            // The stored integer is turned back into a priority through PriorityMapping.valueOf,
            // so stored values must be ones that mapping accepts.
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
            val extras = cursor.getString(3)
            // A NULL extras column stays null rather than becoming an empty array; flag 0 is
            // Base64.DEFAULT.
            builder.extras = if (extras == null) null else Base64.decode(extras, 0)
            list.add(builder.build())
        }
        return list
    }

    /**
     * Reads one object: filename as a string, contents as Base64 with flag 2 (NO_WRAP), and every
     * other key is skipped. A repeated key overwrites the earlier value. Both fields are required;
     * for {"filename":"a"} the builder collects " contents" for the IllegalStateException.
     */
    override fun parse(reader: JsonReader): Any? {
        val encoder = ReportJsonTransform.REPORT_ENCODER
        reader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (name != "filename") {
                if (name != "contents") {
                    reader.skipValue()
                    continue
                }
                contents = Base64.decode(reader.nextString(), 2)
                if (contents == null) {
                    throw NullPointerException("Null contents")
                }
                continue
            }
            filename = reader.nextString()
            if (filename == null) {
                throw NullPointerException("Null filename")
            }
        }
        reader.endObject()
        if (filename != null && contents != null) {
            return ReportFile(filename, contents)
        }
        val builder = StringBuilder()
        if (filename == null) {
            builder.append(" filename")
        }
        if (contents == null) {
            builder.append(" contents")
        }
        throw IllegalStateException(android.support.v4.media.a_2.g("Missing required properties:", builder))
    }

    /**
     * Variant 5 returns FLAC extractors; every other variant returns AC-3 ones.
     */
    override fun createExtractors_2(): Array<Extractor> {
        return when (variant) {
            5 -> FlacExtractor.a()
            else -> Ac3Extractor.a()
        }
    }

    override fun createProgressiveMediaExtractor(
        trackType: Int,
        format: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: List<Format>,
        output: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        // All arguments pass through unchanged, and the nullable result of BundledChunkExtractor.a
        // is returned as is.
        return BundledChunkExtractor.a(trackType, format, enableEventMessageTrack, closedCaptionFormats, output, playerId)
    }

    override fun extract(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a missing
        // applicationInfo both give the empty string; minSdk 21 yields "21".
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) applicationInfo.minSdkVersion.toString()
        else ""
    }

    /**
     * Only an enabled result does anything. The path "/cloudbridge_settings" is combined with the
     * application id by p_2.l into a GET request with a SettingsResponseCallback. The request is
     * logged under APP_EVENTS and then started through d(). A JSONException raised while building
     * is logged, not rethrown.
     */
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            val tag = CloudBridgeSettings.TAG
            val behavior = LoggingBehavior.APP_EVENTS
            try {
                val callback = SettingsResponseCallback()
                val request = GraphRequest(null, p_2.l("/cloudbridge_settings", FacebookSdk.getApplicationId()), null,
                    HttpMethod.GET, callback, 32)
                val logger = Logger.Companion
                logger.log(behavior, tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                request.d()
            } catch (e: JSONException) {
                val logger = Logger.Companion
                logger.log(behavior, tag as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                    Throwables.describe(e))
            }
        }
    }

    /**
     * Variants 3, 4, 7, 8 and 9 pick the live configuration, rating, track groups, selection
     * override and track-selection parameters; anything else restores a ColorInfo.
     */
    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return when (variant) {
            3 -> MediaItem.LiveConfiguration.a(bundle)
            4 -> Rating.a(bundle)
            7 -> TrackGroupArray.a(bundle)
            8 -> DefaultTrackSelector.SelectionOverride.a(bundle)
            9 -> TrackSelectionParameters.fromBundle(bundle)
            else -> ColorInfo.a(bundle)
        }
    }

    /**
     * No value is held, so every call returns Utils.a().
     */
    override fun get(): Any? {
        return Utils.a()
    }

    /**
     * Every variant treats the argument as a Player.Listener and reports that the first frame was
     * rendered.
     */
    override fun invoke(o: Any?) {
        when (variant) {
            else -> (o as Player.Listener).onRenderedFirstFrame()
        }
    }

    override fun safeExecute(o: Any?): Boolean {
        return io.bidmachine.rendering.utils.a_2.a(this, o)
    }

    /**
     * Only a String or null gets past the cast without ClassCastException, and every input that
     * gets past it is rejected.
     */
    override fun test(o: Any?): Boolean {
        val value = o as String?
        return false
    }

    /**
     * The task is not inspected, and every call yields -1.
     */
    override fun then(task: Task<Any?>): Any? {
        val value = TaskValues.EMPTY
        return -1
    }

    /**
     * Both branches call the ExtractorsFactory default, so variant does not change the result.
     */
    override fun createExtractors_3(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return when (variant) {
            5 -> super<ExtractorsFactory>.createExtractors(uri, map)
            else -> super<ExtractorsFactory>.createExtractors(uri, map)
        }
    }

    /**
     * Variant 14 casts to AdProcessCallback and calls processDestroy; every other variant casts to
     * io.bidmachine.rendering.internal.o_2 and calls m(). A mismatched argument throws
     * ClassCastException.
     */
    override fun execute(o: Any?) {
        when (variant) {
            14 -> (o as AdProcessCallback).processDestroy()
            else -> (o as io.bidmachine.rendering.internal.o_2).m()
        }
    }

    /**
     * Variants 16, 17 and 19 restore a DrmConfiguration, Player.Commands and ThumbRating; every
     * other value restores a Cue.
     */
    override fun fromBundle(bundle: Bundle): io.bidmachine.media3.common.Bundleable {
        return when (variant) {
            16 -> io.bidmachine.media3.common.MediaItem.DrmConfiguration.a(bundle)
            17 -> Player.Commands.a(bundle)
            19 -> ThumbRating.b(bundle)
            else -> Cue.a(bundle)
        }
    }

    /**
     * This runs once a listener-set iteration finishes: the listener, cast to AnalyticsListener,
     * and the collected event flags go to DefaultAnalyticsCollector.W.
     */
    override fun invoke(o: Any?, flags: FlagSet) {
        DefaultAnalyticsCollector.W(o as AnalyticsListener, flags)
    }

    override fun createExtractors(): Array<io.bidmachine.media3.extractor.Extractor> {
        // Every variant returns the Matroska extractor set.
        return MatroskaExtractor.a()
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<io.bidmachine.media3.extractor.Extractor> {
        // URI-aware creation for every variant goes through b_2.a with this factory, the URI and
        // the header map.
        return io.bidmachine.media3.extractor.b_2.a(this, uri, map)
    }
}
