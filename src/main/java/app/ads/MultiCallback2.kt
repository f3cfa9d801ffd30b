/*
 * Gathers many unrelated callback interfaces into one adapter that holds a single untyped target
 * and an integer kind. Each method casts target to the type its caller supplied and forwards to
 * it, and where one interface serves several callers, kind picks the branch. loadRules parses a
 * binary file of float tables, renames their keys, builds a RuleSet and starts one download per
 * slave. onSdkInitialized completes MaxAdSdk startup, and then finishes a remote config
 * activation. A target of the wrong type for the method called fails with a ClassCastException.
 */
package app.ads

import android.database.Cursor
import android.net.Uri
import android.util.Log
import android.view.View

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.adsdk.base.ConnectivityMonitor
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.login.LoginClient
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.lansalix.ai.chat.AiChatApplication
import com.vungle.ads.BannerView
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker

import io.bidmachine.AdRequest
import io.bidmachine.BidMachineFetcher
import io.bidmachine.Executable
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.media3.common.DeviceInfo
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.utils.lazy.LazyValue

import abt.AbtUpdateException
import ad.config.AdNetwork
import configcache.ConfigResult
import dispatch.IndexedCallback
import download.RulesLoader
import errors.ErrorReporter
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import remoteconfig.ExperimentException
import remoteconfig.RemoteConfigClient
import rules.RuleLoader
import rules.RuleSet
import rules.RuleTable
import rules.ShaderRules

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import org.json.JSONException
import org.json.JSONObject

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap

class MultiCallback2(val target: Any?, val kind: Int) : AppLovinSdk.SdkInitializationListener,
    ConnectivityMonitor.ConnectivityListener, RulesLoader.Listener, LoginClient.c_2, SQLiteEventStore.Function<Any?, Any?>,
    CacheWriter.ProgressListener, ExtractorsFactory, Continuation<Any?, Any?>, OnAttributionChangedListener,
    ImpressionTracker.ImpressionListener, LazyValue<Any?>, Executable<Any?>, ListenerSet.Event<Any?>,
    EventListener.Factory {

    /**
     * Works in three stages, and each stage yields null on failure so the later ones are skipped:
     * parse the file into tables, rename keys, then build a RuleSet and start the downloads.
     * Parsing runs only when ErrorReporter.invalidValue returns false for RuleLoader.
     */
    override fun loadRules(file: File) {
        val slaves = this.target as List<ShaderRules.Slave>
        var weights: HashMap<String, RuleTable>? = null
        if (!ErrorReporter.invalidValue(RuleLoader::class.java)) {
            // An ordinary exception here, such as malformed JSON, is dropped, and any other
            // throwable is reported to ErrorReporter; either way weights stays null and nothing is
            // downloaded.
            try {
                // Layout: 4-byte little-endian length of a JSON header that maps each key to its shape,
                // followed by the little-endian float data of every key in sorted key order.
                val stream: InputStream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // A file shorter than 4 bytes, or one whose declared header length runs past its
                // end, leaves weights null.
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.int
                    // Data starts right after the length field and the JSON header; for example, a
                    // header length of 20 puts the first table at byte 24.
                    var offset = jsonLength + 4
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                        val names = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            keys[i] = names.getString(i)
                        }
                        // Keys are sorted because the tables are stored back to back in sorted key
                        // order, so each table is found by the running offset and not by a stored
                        // position.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, RuleTable>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray = json.getJSONArray(key)
                            val shape = IntArray(shapeArray.length())
                            // The element count is the product of the dimensions. For example,
                            // shape [2, 3] gives 6 floats or 24 bytes, so a table at offset 24
                            // ends at 48. An empty shape gives one value.
                            var count = 1
                            for (i in shape.indices) {
                                shape[i] = shapeArray.getInt(i)
                                count *= shape[i]
                            }
                            val byteCount = count * 4
                            val end = offset + byteCount
                            // One truncated table discards every table, not only the ones after
                            // it.
                            if (end > available) {
                                complete = false
                                break
                            }
                            val data = ByteBuffer.wrap(bytes, offset, byteCount)
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val table = RuleTable(shape)
                            data.asFloatBuffer().get(table.values, 0, count)
                            parsed[key] = table
                            offset = end
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (ignored: Exception) {
            } catch (d: Throwable) {
                ErrorReporter.print(RuleLoader::class.java, d)
            }
        }

        var renamed: HashMap<String, RuleTable>? = null
        if (weights != null) {
            val result = HashMap<String, RuleTable>()
            // Keys are kept as they are when ErrorReporter.invalidValue returns true for RuleSet
            // or when reading RuleSet.table throws.
            val keyMap: Map<String, String>? = if (ErrorReporter.invalidValue(RuleSet::class.java)) null else try {
                RuleSet.table
            } catch (d: Throwable) {
                ErrorReporter.print(RuleSet::class.java, d)
                null
            }
            var complete = true
            for ((originalKey, value) in weights) {
                var key = originalKey
                // Keys absent from the map keep their name, while a key present but mapped to null
                // abandons the whole renaming. If two keys map to the same name, the one iterated
                // later overwrites the other.
                if (keyMap != null && keyMap.containsKey(originalKey)) {
                    val mappedKey = keyMap[originalKey]
                    if (mappedKey == null) {
                        complete = false
                        break
                    }
                    key = mappedKey
                }
                result[key] = value
            }
            if (complete) {
                renamed = result
            }
        }

        val ruleSet = if (renamed != null) {
            try {
                // A constructor exception yields null, which skips every download.
                RuleSet(renamed)
            } catch (ignored: Exception) {
                null
            }
        } else {
            null
        }
        if (ruleSet != null) {
            for (slave in slaves) {
                // The key joins useCase, versionId and rule with underscores; for example, use
                // case chat with version 3 gives chat_3_rule.
                val key = StringBuilder().append(slave.useCase).append('_').append(slave.versionId).append("_rule").toString()
                // Each slave gets its own IndexedCallback of kind 7, which carries the slave and
                // the shared ruleSet.
                val callback = IndexedCallback(7, slave, ruleSet)
                ShaderRules.Slave.Downloader.download(slave.fileUrl, key, callback)
            }
        }
    }

    /**
     * Reports each remaining cursor row to the store as dropped with reason MESSAGE_TOO_OLD,
     * passing column 0 widened to long and column 1 as text, and returns null.
     */
    override fun apply(p0: Any?): Any? {
        val registry = this.target as SQLiteEventStore
        val cursor = p0 as Cursor
        while (cursor.moveToNext()) {
            val last = cursor.getInt(0)
            val message = cursor.getString(1)
            registry.recordLogEventDropped(last.toLong(), LogEventDropped.Reason.MESSAGE_TOO_OLD, message)
        }
        return null
    }

    override fun create(call: Call): EventListener {
        return Util.b(this.target as EventListener, call)
    }

    override fun createExtractors(): Array<Extractor> {
        return DefaultMediaSourceFactory.a(this.target as Format)
    }

    /**
     * kind selects the source of the lazy value: 11, 12 and 15 each name their own target type,
     * and any other kind treats target as s_2.
     */
    override fun get(): Any? {
        val target = this.target
        return when (kind) {
            11 -> io.bidmachine.g_2.d(target as io.bidmachine.g_2)
            12 -> BidMachineFetcher.c(target as AdRequest)
            15 -> InternalAd.h(target as InternalAd)
            else -> io.bidmachine.ads.networks.gam_dynamic.s_2.d(
                target as io.bidmachine.ads.networks.gam_dynamic.s_2
            )
        }
    }

    /**
     * A null attribution is ignored; otherwise it is passed with the application to
     * trackAttribution.
     */
    override fun onAttributionChanged(p0: AdjustAttribution?) {
        val app = this.target as AiChatApplication
        p0?.let { AiChatApplication.trackAttribution(app, it) }
    }

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.a(this.target as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    }

    /**
     * Completes the startup begun in MaxAdSdk.initialize. The INITIALIZED state makes later
     * initialize calls return at once, and the displayer, when set, is told the active network is
     * MAX.
     */
    override fun onSdkInitialized(p0: AppLovinSdkConfiguration) {
        val sdk = this.target as MaxAdSdk
        sdk.queue = InitStatus.INITIALIZED
        Log.i("OxAdSdk", " (MAX) initialize completed.")
        val networkName = AdNetwork.MAX
        AdSdkCallbacks.displayer?.setNetwork(networkName)
    }

    /**
     * Continuation for a remote config activation task. It returns true if the task succeeded,
     * even with a null result, and returns false otherwise without touching the cache.
     */
    override fun then(p0: Task<Any?>): Any? {
        val client = this.target as RemoteConfigClient
        val isSuccessful: Boolean
        if (p0.isSuccessful) {
            val cache = client.cache
            // Under the cache's lock the pending task becomes an already completed one with a null
            // result; the flush runs after the lock is released.
            synchronized(cache) {
                cache.pending = Tasks.forResult(null)
            }
            cache.flusher.flush()
            val configResult = p0.result as ConfigResult?
            if (configResult != null) {
                val experiments = configResult.experiments
                val abt = client.abt
                // The ABT update is skipped when there is no abt client, and parse or update
                // failures are only logged, so the rollouts step still runs.
                if (abt != null) {
                    try {
                        abt.onUpdate(RemoteConfigClient.parseExperiments(experiments))
                    } catch (e2: JSONException) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not parse ABT experiments from the JSON response.",
                            e2
                        )
                    } catch (e3: AbtUpdateException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e3)
                    }
                }
                val rollouts = client.rollouts
                try {
                    // The state is built once, and each subscriber gets its own task on the
                    // rollouts executor; an ExperimentException is logged and stops publishing to
                    // any remaining subscribers.
                    val state = rollouts.generator.createState(configResult)
                    for (subscriber in rollouts.subscribers) {
                        rollouts.executor.execute(androidx.work.impl.d_2(19, subscriber, state))
                    }
                } catch (e2: ExperimentException) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                        e2
                    )
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            isSuccessful = true
        } else {
            isSuccessful = false
        }
        return isSuccessful
    }

    /**
     * Ignores the uri and response headers and returns the same extractors as the no-argument
     * version.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    /**
     * kind 13 reports a remote load failure and 14 passes the value to setImd on the builder. Any
     * other kind adds the value as a View to the target set.
     */
    override fun execute(p0: Any?) {
        val target = this.target
        when (kind) {
            13 -> (target as io.bidmachine.x0_2.d_2).onLoadFromRemoteFailed(p0 as io.bidmachine.x0_2.b_2)
            14 -> (target as ContextualData.ImpressionData.Builder).setImd(p0 as Int)
            else -> (target as MutableSet<View>).add(p0 as View)
        }
    }

    /**
     * kinds 17 and 18 forward the player listener along with their target, and any other kind
     * hands the listener to DefaultAnalyticsCollector.a with target as the event time.
     */
    override fun invoke(p0: Any?) {
        val target = this.target
        when (kind) {
            17 -> io.bidmachine.media3.exoplayer.x_2.y(
                target as io.bidmachine.media3.exoplayer.i0_2,
                p0 as Player.Listener
            )
            18 -> io.bidmachine.media3.exoplayer.x_2.c_2.g(target as DeviceInfo, p0 as Player.Listener)
            else -> DefaultAnalyticsCollector.a(target as AnalyticsListener.EventTime, p0 as AnalyticsListener)
        }
    }

    /**
     * kind 9 treats target as a BannerView and any other kind as a VungleBannerView.
     */
    override fun onImpression(p0: View?) {
        val target: Any? = this.target
        when (kind) {
            9 -> BannerView.a(target as BannerView, p0)
            else -> VungleBannerView.a(target as VungleBannerView, p0)
        }
    }
}
