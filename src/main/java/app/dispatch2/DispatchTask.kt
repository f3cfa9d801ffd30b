/*
 * DispatchTask is one adapter object that implements many callback interfaces, and target holds
 * whatever the selected callback works on. Overrides such as handleBundle, attachCompleter, run
 * and onSuccess ignore kind and always cast target to a single type. apply, get, invoke and
 * execute each switch on kind, and any value a method does not list falls into its else branch.
 * This means kind must match the interface the caller invokes: a kind meant for get, passed
 * through apply, would be handled as a session-event encode. The largest paths are apply kind 3,
 * which POSTs a gzip-compressed request and maps its outcome to an HttpBackend.Response, and the
 * two then overloads, which chain config cache loads and parse an RPC reply Bundle.
 */
package app.dispatch2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View

import androidx.arch.core.util.Function
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter

import backend.HttpBackend

import com.applovin.impl.tl
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.vungle.ads.internal.platform.AndroidPlatform

import config.ConfigController
import configstore.ConfigContainer

import app.encoding.EncodingException

import events.BundleHandler

import io.bidmachine.Executable
import io.bidmachine.NetworkAdUnit
import io.bidmachine.TrackEventType
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader
import io.bidmachine.ads.networks.gam_dynamic.s_2
import io.bidmachine.b0_2
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.TrackSelectionParameters
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.exoplayer.i0_2
import io.bidmachine.media3.exoplayer.offline.DownloadManager
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.App
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.utils.ThrowableRunnable
import io.bidmachine.utils.lazy.LazyValue
import io.bidmachine.z_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import com.google.android.datatransport.runtime.logging.Logging

import messaging.RpcClient

import com.google.android.datatransport.cct.internal.LogResponse

import relay.BundleForwarder

import runtime.ListenerRegistry
import runtime.TaskContinuation

import sessions.FeedbackViewModel
import sessions.SessionEventCodec
import sessions.SessionEventLogger

import transport.PayloadTransformer

/**
 * Shared callback implementation; [kind] selects which operation runs on [target].
 */
@Suppress("UNCHECKED_CAST")
class DispatchTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>,
    Function<Any?, Any?>,
    com.applovin.impl.sdk.c_2.b_2, ListenerRegistry.Operation<Any?, Any?>,
    ListenerSet.Event<Any?>,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    BundleHandler, Continuation<Bundle?, Any?>, SuccessContinuation<Void?, Any?>,
    PayloadTransformer<Any?, Any?>, OnSuccessListener<AppSetIdInfo>, LazyValue<Any?>,
    ThrowableRunnable<Throwable>,
    Executable<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>, RequirementsWatcher.Listener {

    /**
     * kind is ignored here, and every event is passed straight to d_2.d together with the target
     * cast to d_2.
     */
    override fun a(event: com.applovin.impl.sdk.c_2.a_2?) {
        val delegate = target as com.applovin.impl.sdk.d_2
        com.applovin.impl.sdk.d_2.d(delegate, event)
    }

    /**
     * Only kinds 1, 3 and 4 have their own branches; every other kind is treated as the
     * session-event encoder.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
            1 -> {
                val func = target as Function<Any?, Any?>
                val ad = obj as tl
                return com.applovin.impl.sdk.ad.b_2.C(func, ad)
            }

            // Kind 3 turns one request into a Response without throwing for common network
            // failures: connect or unknown-host errors become status 500, and encoding or other IO
            // errors become 400. A redirect returns its Location, and a 200 returns the server's
            // next wait time.
            3 -> {
                val backend = target as HttpBackend
                val request = obj as HttpBackend.Request
                val url = request.url
                val requestTag = Logging.tag("CctTransportBackend")
                // Level 4 is Log.INFO, so the target URL is logged only when INFO is enabled for
                // the derived tag.
                if (Log.isLoggable(requestTag, 4)) {
                    Log.i(requestTag, String.format("Making request to: %s", url))
                }

                val httpURLConnection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // backend instance.
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = backend.readTimeout
                httpURLConnection.doOutput = true
                // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                // branch below and its Location can be handed back to the caller.
                httpURLConnection.instanceFollowRedirects = false
                httpURLConnection.requestMethod = "POST"
                httpURLConnection.setRequestProperty(
                    "User-Agent", String.format(
                        "datatransport/%s android/", "3.3.0"
                    )
                )

                // The body is written through a GZIPOutputStream below, so the Content-Encoding
                // header must stay gzip; Accept-Encoding lets the server reply compressed, and the
                // response branch handles that case.
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")

                // The API key header is added only when the request carries a non-null key.
                request.apiKey?.let {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", it)
                }
                try {
                    // The nested use blocks close the gzip stream before the connection's output
                    // stream, so the gzip trailer is written before the request body ends.
                    httpURLConnection.outputStream.use { outputStream ->
                        GZIPOutputStream(
                            outputStream
                        ).use { gZIPOutputStream ->
                            backend.encoder.encode(
                                BufferedWriter(
                                    OutputStreamWriter(
                                        gZIPOutputStream
                                    )
                                ),
                                request.payload
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    Logging.e(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // they must be caught before the IOException clause; otherwise these failures
                    // would be reported as 400 instead of 500.
                    return HttpBackend.Response(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.e(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    return HttpBackend.Response(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.e(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    return HttpBackend.Response(400, null, 0L)
                } catch (e: IOException) {
                    Logging.e(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    return HttpBackend.Response(400, null, 0L)
                }

                // Reading responseCode waits for the server's reply, so this line must come after
                // the body has been fully written and closed.
                val responseCode = httpURLConnection.responseCode
                val statusTag = Logging.tag("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(
                        statusTag,
                        String.format("Status Code: %d", responseCode)
                    )
                }
                Logging.d(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    httpURLConnection.getHeaderField("Content-Type")
                )
                Logging.d(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    httpURLConnection.getHeaderField("Content-Encoding")
                )

                // For the three redirect codes the Location header is parsed into a URL; if that
                // header is missing, the URL constructor throws rather than returning a Response.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val headerField = httpURLConnection.getHeaderField("Location")
                    return HttpBackend.Response(responseCode, URL(headerField), 0L)
                }

                // Any other non-200 code is passed through with no URL and a wait of 0; for
                // example, a 404 becomes Response(404, null, 0).
                return if (responseCode != 200) {
                    HttpBackend.Response(responseCode, null, 0L)
                } else httpURLConnection.inputStream.use { inputStream ->
                    val body =
                        if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else inputStream

                    // The JSON body is parsed as a LogResponse, and its nextRequestWaitMillis
                    // becomes the third field of the Response.
                    body.use {
                        HttpBackend.Response(
                            responseCode,
                            null,
                            LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                        )
                    }
                }
            }

            // Kind 4 runs inside a caller-supplied database: it first empties log_event_dropped,
            // then stamps global_log_event_state with the registry clock's current time, and it
            // returns null.
            4 -> {
                val registry = target as ListenerRegistry
                val database = obj as SQLiteDatabase
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement(
                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" + registry.clock.getTime()
                ).execute()
                return null
            }

            else -> {
                // target is cast only to check its type; the logger itself is not used in this
                // branch.
                target as SessionEventLogger
                val feedbackViewModel = obj as FeedbackViewModel

                // The view model is encoded to a JSON string, logged at debug level, and returned
                // as UTF-8 bytes.
                val json = SessionEventCodec.SESSION_EVENT_ENCODER.encode(feedbackViewModel)
                Log.d("EventGDTLogger", "Session Event: " + json)

                return json.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * kind is ignored here; the bundle is relayed unchanged to the forwarder's listener.
     */
    override fun handleBundle(bundle: Bundle) {
        val que: BundleForwarder = target as BundleForwarder
        que.listener.handleBundle(bundle)
    }


    /**
     * The completer is not resolved here: a kind 0 DispatchRunnable is posted to the control's
     * executor d, which calls b with the completer there. CallbackToFutureAdapter uses the
     * returned string as the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val camera2CameraControl: Camera2CameraControl = target as Camera2CameraControl
        camera2CameraControl.d.execute(
            DispatchRunnable(
                0,
                camera2CameraControl,
                completer
            )
        )
        return "addCaptureRequestOptions"
    }

    /**
     * get serves kinds 13 and 18 to 21; every other kind, including unknown ones, is handled as a
     * WaterfallLoader.
     */
    override fun get(): Any? {
        return when (kind) {
            13 -> z_2.b(target as TrackEventType)
            18 -> io.bidmachine.ads.networks.adaptiverendering.e_2.a(target as Rendering.Orientation)
            19 -> io.bidmachine.ads.networks.gam.g_2.c(target as NetworkAdUnit)
            20 -> InternalAd.g(target as InternalAd)
            21 -> s_2.c(target as s_2)
            else -> WaterfallLoader.f(target as WaterfallLoader)
        }
    }


    /**
     * kind is ignored here; each display change, including a null display, is forwarded to the
     * release helper.
     */
    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }

    /**
     * The watcher and the new requirements flags are passed unchanged to DownloadManager.b.
     */
    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, requirements: Int) {
        DownloadManager.b(target as DownloadManager, requirementsWatcher, requirements)
    }

    override fun onSuccess(appSetIdInfo: AppSetIdInfo) {
        AndroidPlatform.a(target as AndroidPlatform, appSetIdInfo)
    }

    /**
     * run() ignores kind and always treats target as a Context passed to b0_2.a.
     */
    override fun run() {
        b0_2.a(target as Context)
    }

    /**
     * invoke serves both the exoplayer2 and the media3 ListenerSet.Event interfaces: kind 5 uses
     * the exoplayer2 collector, and any kind other than 5, 23, 24 or 25 goes to the media3
     * collector.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            5 -> DefaultAnalyticsCollector.W(target as AnalyticsListener.EventTime, obj as AnalyticsListener)
            23 -> io.bidmachine.media3.exoplayer.x_2.s(target as i0_2, obj as Player.Listener)
            24 -> io.bidmachine.media3.exoplayer.x_2.o(target as TrackSelectionParameters, obj as Player.Listener)
            25 -> io.bidmachine.media3.exoplayer.x_2.c_2.d(target as VideoSize, obj as Player.Listener)
            else -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.T(target as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime, obj as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)
        }
    }

    /**
     * execute copies one value into a builder for kinds 15 to 17; any other kind adds obj to a
     * mutable set of views, where a null view is allowed and a duplicate is ignored by the set.
     */
    override fun execute(obj: Any?) {
        when (kind) {
            15 -> {
                val builder = target as com.explorestack.protobuf.adcom.Context.Device.Builder
                builder.setCarrier(obj as String?)
            }
            16 -> {
                val builder2 = target as ContextualData.Builder
                builder2.setData(obj as ContextualData.ImpressionData.Builder)
            }
            17 -> {
                val builder3 = target as App.Builder
                builder3.fmwname = (obj as String?)
            }


            else -> {
                val set = target as MutableSet<View?>
                set.add(obj as View?)
            }
        }
    }

    /**
     * The incoming result is ignored. Both caches are loaded, and whenAllComplete waits for both
     * tasks to finish whether they succeed or fail. Only then does TaskContinuation kind 2 receive
     * both tasks on the controller's executor.
     */
    override fun then(result: Void?): Task<Any?> {
        val que: ConfigController = target as ConfigController
        val group: Task<ConfigContainer> = que.primaryCache.load()
        val group2: Task<ConfigContainer> = que.secondaryCache.load()

        return Tasks.whenAllComplete(group, group2).continueWithTask(
            que.executor,
            TaskContinuation(que, group, group2, 2)
        )
    }


    /**
     * Reading the reply: getResult rethrows an IOException from a failed task directly. The Bundle
     * is then checked in order: registration_id first, then unregistered, then error. For example,
     * an error of RST becomes INSTANCE_ID_RESET, an error of X becomes IOException("X"), and an
     * empty Bundle logs a warning and becomes SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Bundle?>): Any? {
        // target is cast only to check its type; the client itself is not used while reading the
        // reply.
        target as RpcClient
        val r: Class<IOException> = IOException::class.java
        val response: Bundle? = task.getResult(r)
        if (response == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        var result: String? = response.getString("registration_id")
        if (result == null) {
            result = response.getString("unregistered")
            if (result == null) {
                val error: String? = response.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w(
                    "FirebaseMessaging",
                    "Unexpected response: " + response,
                    Throwable()
                )
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return result
    }

}
