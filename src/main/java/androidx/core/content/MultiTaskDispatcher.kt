/*
 * One class implements many single-method callback interfaces from media, ad, Firebase, Facebook
 * and event-store libraries, and the integer given to the constructor picks the branch wherever a
 * method has more than one. That integer is the only state, and it is never changed after
 * construction. Most methods forward straight to a static factory or helper. The largest path is
 * onCompleted: variant 5 registers further feature callbacks, including a new instance with
 * variant 6. Any other variant installs an uncaught-exception handler, uploads stored crash-shield
 * reports in one batch and sets the shield flags. For variants other than 1, apply queries the
 * transport contexts that have events and hands the cursor to TransportContextReader, which maps
 * the rows.
 */
package androidx.core.content

import android.content.ComponentName
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import android.util.Log

import androidx.arch.core.util.Function
import androidx.core.util.Predicate

import callbacks.SimpleCallback

import com.applovin.impl.fe_2
import com.applovin.impl.l6_2
import com.applovin.impl.o2_2
import com.applovin.impl.tl
import com.applovin.impl.u_2
import com.applovin.impl.z7_2
import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.facebook.internal.k
import com.facebook.internal.l
import com.facebook.internal.m
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.lansalix.ai.chat.ui.activity.MainActivity

import crashhandler.UncaughtCrashHandler

import crashshield.CrashShieldState
import crashshield.InstrumentFiles
import crashshield.InstrumentReport
import crashshield.ReportUploadCallback

import eventstore.EventStore

import io.bidmachine.AdRequest
import io.bidmachine.media3.common.ColorInfo
import io.bidmachine.media3.common.MediaItem
import io.bidmachine.media3.common.Rating
import io.bidmachine.media3.common.Timeline
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.source.p_2
import io.bidmachine.media3.extractor.DefaultExtractorsFactory
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder
import io.bidmachine.media3.extractor.mp3.Mp3Extractor
import io.bidmachine.media3.extractor.ts.Ac3Extractor
import io.bidmachine.rendering.utils.Executable
import io.bidmachine.utils.lazy.LazyValue

import java.io.File
import java.lang.reflect.Constructor

import com.google.firebase.platforminfo.LibraryVersionComponent

import org.json.JSONException
import org.json.JSONObject

import reportjson.ReportJsonTransform

import sdk.RequestBatch
import sdk.RequestBatchTask
import sdk.SdkContext
import sdk.UserPreferences

import shieldguard.ShieldGuard

import threadcheck.ThreadCheckState

/**
 * Multi-purpose callback; the behaviour of each callback method is selected by [variant].
 */
class MultiTaskDispatcher(@JvmField val variant: Int) : Predicate<Any?>, Function<Any?, Any?>, o2_2.a_2, com.facebook.internal.FeatureManager.Callback,
    EventStore.Function<Any?, Any?>, Bundleable.Creator<Bundleable>, ExtractorsFactory,
    LibraryVersionComponent.VersionExtractor<Context>, ReportJsonTransform.ObjectParser<Any?>, SuccessContinuation<Any?, Any?>,
    SimpleCallback, LazyValue<Any?>,
    io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>, Consumer<Any?>,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate,
    io.bidmachine.media3.extractor.ExtractorsFactory, Executable<Any?> {

    /**
     * Variant 2 uses l6_2.d_2.d and variant 3 uses u_2.b. Every other value, including 0 or a
     * negative one, falls back to z7_2.c, so an unlisted variant still returns an object instead
     * of failing.
     */
    override fun a(bundle: Bundle): o2_2 {
        return when (variant) {
            2 -> l6_2.d_2.d(bundle)
            3 -> u_2.b(bundle)
            else -> z7_2.c(bundle)
        }
    }

    /**
     * Variant plays no part here: every instance lets ReportJsonTransform.parseEntry consume the
     * entry from the reader.
     */
    override fun parse(reader: JsonReader): Any? {
        return ReportJsonTransform.parseEntry(reader)
    }

    /**
     * Only variant 9 yields the Matroska extractors; every other variant gets the ADTS ones.
     */
    override fun createExtractors_2(): Array<Extractor> {
        return when (variant) {
            9 -> MatroskaExtractor.a()
            else -> AdtsExtractor.a()
        }
    }

    /**
     * When the package manager reports no installer package name, the empty string is returned
     * instead of passing null to FirebaseCommonRegistrar.a.
     */
    override fun extract(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    /**
     * The ID3 major version and the four frame-ID values go unchanged to Mp3Extractor.b, and its
     * boolean is the verdict for that frame.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3)
    }

    /**
     * The argument must be an io.bidmachine.rendering.internal.h; any other type throws
     * ClassCastException before b() runs.
     */
    override fun execute(o: Any?) {
        (o as io.bidmachine.rendering.internal.h).b()
    }

    /**
     * Variant 8 restores a MediaMetadata; every other variant restores an AdPlaybackState.AdGroup
     * from the same bundle.
     */
    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return when (variant) {
            8 -> MediaMetadata.a(bundle)
            else -> AdPlaybackState.AdGroup.a(bundle)
        }
    }

    /**
     * This class holds no value of its own, so each call goes through to AdRequest.e().
     */
    override fun get(): Any? {
        return AdRequest.e()
    }

    /**
     * The same supplier serves every variant; the nullable constructor from
     * DefaultExtractorsFactory.b() is returned as is.
     */
    override fun getConstructor(): Constructor<out io.bidmachine.media3.extractor.Extractor>? {
        return DefaultExtractorsFactory.b()
    }

    override fun safeExecute(o: Any?): Boolean {
        return io.bidmachine.rendering.utils.a_2.a(this, o)
    }

    /**
     * The cast lets through only a ComponentName or null and throws ClassCastException for
     * anything else; every input that gets past the cast is rejected.
     */
    override fun test(o: Any?): Boolean {
        val name = o as ComponentName?
        return false
    }

    /**
     * A non-null argument of any other type than the remote-config update class throws
     * ClassCastException; otherwise the continuation finishes with an already-completed task
     * holding null.
     */
    override fun then(o: Any?): Task<Any?> {
        val update = o as com.google.firebase.remoteconfig.internal.b_2.a_2?
        return Tasks.forResult(null)
    }

    override fun onCallback() {
        val counter = MainActivity.counter
    }

    /**
     * Variant 21 expects a DrmSessionEventListener.EventDispatcher and dispatches the keys-removed
     * event to its listeners; every other variant passes the object to p_2.a.
     */
    override fun accept(o: Any?) {
        when (variant) {
            21 -> (o as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
            else -> p_2.a(o)
        }
    }

    /**
     * Variant 1 treats the argument as a tl and returns fe_2.t of it; every other variant treats
     * it as an open SQLiteDatabase and returns the list built from the query below.
     */
    override fun apply(o: Any?): Any? {
        when (variant) {
            1 -> return fe_2.t(o as tl)
            else -> {
                val database = o as SQLiteDatabase
                val encoding = EventStore.DEFAULT_ENCODING
                // The join keeps only contexts referenced by at least one events row, and DISTINCT
                // merges the duplicates the join would produce. For example, a context with 3
                // events and one with none give a single row. TransportContextReader reads columns
                // 1 to 3 by index, so reordering the SELECT breaks the mapping; its apply ignores
                // variant, so the 2 does not change it.
                return EventStore.withCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ),
                    TransportContextReader(2)
                )
            }
        }
    }

    /**
     * Both branches call the ExtractorsFactory default for the URI and header map, so the result
     * is the same for every variant.
     */
    override fun createExtractors_3(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return when (variant) {
            9 -> super<ExtractorsFactory>.createExtractors(uri, map)
            else -> super<ExtractorsFactory>.createExtractors(uri, map)
        }
    }

    override fun onCompleted(enabled: Boolean) {
        when (variant) {
            5 -> {
                val sdk = SdkContext.INSTANCE
                // Further callbacks are registered only when the feature is enabled and
                // auto-logging is on; each m.c(l(...)) call pairs one callback with one feature.
                if (enabled && UserPreferences.isAutoLogEnabled()) {
                    val featureManager = k.a
                    val crashReport = com.facebook.internal.FeatureManager.Feature.CrashReport
                    // A fresh instance with variant 6 takes the else branch of this method when
                    // its onCompleted runs, so crash-report enablement goes through the
                    // handler-installation path below.
                    val crashCallback = MultiTaskDispatcher(6)
                    m.c(l(crashCallback, crashReport))
                    val errorReport = com.facebook.internal.FeatureManager.Feature.ErrorReport
                    val errorCallback = VariantHandler(5)
                    m.c(l(errorCallback, errorReport))
                    val anrReport = com.facebook.internal.FeatureManager.Feature.AnrReport
                    val anrCallback = VariantRunner(4)
                    m.c(l(anrCallback, anrReport))
                }
                return
            }
            else -> {
                if (enabled) {
                    // Holding the lock makes the installed check and the handler swap one step for
                    // all callers that use the same lock, so two enables cannot both wrap the
                    // default handler.
                    synchronized(UncaughtCrashHandler.LOCK) {
                        val sdk = SdkContext.INSTANCE
                        // Pending reports are sent before the installed check, so they also go out
                        // when the handler is already in place.
                        if (UserPreferences.isAutoLogEnabled()) {
                            UncaughtCrashHandler.PendingReports.send()
                        }
                        if (UncaughtCrashHandler.installed != null) {
                            Log.w("q4.a", "Already enabled!")
                        } else {
                            // The previous default handler goes to the new one, and the new
                            // instance is stored in installed; a second enable therefore reaches
                            // the warning branch instead of wrapping twice.
                            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                            Thread.setDefaultUncaughtExceptionHandler(
                                UncaughtCrashHandler(defaultUncaughtExceptionHandler).also { UncaughtCrashHandler.installed = it }
                            )
                        }
                    }
                    val featureManager = k.a
                    // CrashShieldState.enabled is set before the upload attempt and
                    // ShieldGuard.enabled after it. Both are set whenever the feature is on, even
                    // when auto-logging or the data-processing restriction skips the uploads.
                    if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.CrashShield)) {
                        CrashShieldState.enabled = true
                        if (UserPreferences.isAutoLogEnabled() && !Utility.isDataProcessingRestricted()) {
                            val directory = InstrumentFiles.getReportDirectory()
                            val files: Array<File>
                            // With no report directory the file list is empty and nothing is
                            // uploaded; otherwise InstrumentUtility supplies the report files.
                            if (directory == null) {
                                files = arrayOf()
                            } else {
                                files = InstrumentUtility.listExceptionAnalysisReportFiles()
                            }
                            val requests = ArrayList<GraphRequest>()
                            val length = files.size
                            var index = 0
                            while (index < length) {
                                val reportFile = files[index]
                                index++
                                val report = InstrumentReport(reportFile)
                                // Invalid reports get no request. Each valid one becomes one
                                // request to "<appId>/instruments", so app id 123 gives
                                // "123/instruments". The request carries the report text under
                                // crash_shield and has its own ReportUploadCallback.
                                if (report.isValid()) {
                                    val payload = JSONObject()
                                    try {
                                        payload.put("crash_shield", report.toString())
                                        val graphDefault = GraphRequest.j
                                        val path = String.format("%s/instruments", *arrayOf<Any?>(SdkContext.getAppId()))
                                        requests.add(GraphRequest.c_2.h(null, path, payload, ReportUploadCallback(report)))
                                    } catch (e: JSONException) {
                                        // reports that cannot be serialized are skipped
                                    }
                                }
                            }
                            // An empty list sends nothing. Otherwise all requests go out together
                            // as one batch on the SDK executor; for example, 3 valid reports out
                            // of 5 files give one batch of 3.
                            if (!requests.isEmpty()) {
                                val batch = RequestBatch(requests)
                                val graphDefault = GraphRequest.j
                                Validate.notEmptyAndContainsNoNulls(batch, "requests")
                                RequestBatchTask(batch).executeOnExecutor(SdkContext.getExecutor())
                            }
                        }
                        ShieldGuard.enabled = true
                    }
                    val threadFeatureManager = k.a
                    if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.ThreadCheck)) {
                        val level = ThreadCheckState.level
                    }
                }
                return
            }
        }
    }

    /**
     * Variants 17, 18 and 19 pick ColorInfo, MediaItem.LocalConfiguration and Rating; any other
     * value restores a Timeline.Period.
     */
    override fun fromBundle(bundle: Bundle): io.bidmachine.media3.common.Bundleable {
        return when (variant) {
            17 -> ColorInfo.a(bundle)
            18 -> MediaItem.LocalConfiguration.a(bundle)
            19 -> Rating.a(bundle)
            else -> Timeline.Period.a(bundle)
        }
    }

    /**
     * Every variant returns the AC-3 extractor set from Ac3Extractor.a().
     */
    override fun createExtractors(): Array<io.bidmachine.media3.extractor.Extractor> {
        return Ac3Extractor.a()
    }

    /**
     * This factory, the URI and the header map all go to b_2.a, so URI-aware creation takes the
     * same helper for every variant.
     */
    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<io.bidmachine.media3.extractor.Extractor> {
        return io.bidmachine.media3.extractor.b_2.a(this, uri, map)
    }
}
