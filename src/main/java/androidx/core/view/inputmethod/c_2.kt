/*
 * Implements a set of single-method callbacks that each act on one bound object, `obj`, cast to
 * whatever type the called method needs; `mode` picks the branch in `get`, `invoke` and `execute`.
 * Most methods forward to a method of `obj`, or to a static helper that takes `obj`. If `obj` does
 * not match the type the called method expects, the cast throws `ClassCastException`. `apply`
 * groups cursor rows into the map held in `obj`. `onCommitContent` turns content from an input
 * method into a `ContentInfoCompat` and offers it to the view held in `obj`.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.webkit.WebView
import androidx.core.content.g_2
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.applovin.impl.ub_2
import com.explorestack.protobuf.adcom.Context
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.gms.tasks.OnFailureListener
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import com.vungle.ads.NativeAd
import com.vungle.ads.internal.ImpressionTracker
import consent.ConsentFormCallback
import consent.ConsentManager
import kotlin.jvm.functions.Function2
import io.bidmachine.AdRequest
import io.bidmachine.BidMachineFetcher
import io.bidmachine.BidToken
import io.bidmachine.Executable
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.g0_2
import io.bidmachine.media3.common.FlagSet
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.Metadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.decoder.DecoderOutputBuffer
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil
import io.bidmachine.media3.exoplayer.x_2
import io.bidmachine.nativead.view.NativeMediaView
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.lazy.LazyValue
import presentation.PresenterHolder
import registry.ListenerRegistry

/**
 * Shared implementation of many small callbacks bound to [obj]; [mode] selects the behaviour where several share one method.
 */
class c_2(@JvmField val obj: Any?, @JvmField val mode: Int) : InputConnectionCompat.OnCommitContentListener, ub_2.a_2,
    ListenerRegistry.CursorFunction<Any?, Any?>, BinarySearchSeeker.SeekTimestampConverter, ConsentFormCallback,
    OnFailureListener, WebViewCompat.WebMessageListener, ImpressionTracker.ImpressionListener, LazyValue<Any?>,
    Executable<Any?>, ListenerSet.IterationFinishedEvent<Any?>, ExoPlayerImplInternal.PlaybackInfoUpdateListener,
    ListenerSet.Event<Any?>, MediaCodecUtil.f_2<Any?>, DecoderOutputBuffer.Owner<DecoderOutputBuffer> {

    override fun a(): Any? {
        // `obj` is cast to the applovin adview class and passed to its static `u`, whose result is
        // returned.
        return com.applovin.impl.adview.a_2.u(obj as com.applovin.impl.adview.a_2)
    }

    /**
     * Results are written into the map held by `obj` rather than returned, so the caller reads the
     * grouped entries from that map; the return value is always null.
     */
    override fun apply(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val entries = obj as MutableMap<Long, MutableSet<ListenerRegistry.Entry>>
        val cursor = value as Cursor
        // Groups the (string, string) rows by their id column
        while (cursor.moveToNext()) {
            // Column 0 is the grouping key and columns 1 and 2 form the entry. Example: rows (5,
            // "a", "b") and (5, "c", "d") both land in the set stored under key 5.
            val key = cursor.getLong(0)
            var set = entries[key]
            // An existing set is reused, so rows that share an id accumulate in one set instead of
            // replacing each other.
            if (set == null) {
                set = HashSet()
                entries[key] = set
            }
            set.add(ListenerRegistry.Entry(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun onCommitContent(compat: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = obj as View
        var extras = opts
        // On API 25 and later, flag bit 1 asks for read permission on the content URI. If that
        // request fails, a warning is logged and false is returned without offering anything to
        // the view.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                compat.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = compat.unwrap() as InputContentInfo?
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val data = ClipData(compat.description, ClipData.Item(compat.contentUri))
        // Source 2 marks the content as coming from the input method.
        val builder = ContentInfoCompat.Builder(data, 2)
        builder.setLinkUri(compat.linkUri)
        builder.setExtras(extras)
        // Nothing left over means the view took all of the content
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    override fun get(): Any? {
        val target = obj
        // Modes 8, 9, 10 and 14 each cast `obj` to a different type; any other mode treats `obj`
        // as an `InternalAd`.
        return when (mode) {
            8 -> AdRequest.f(target as io.bidmachine.g_2)
            9 -> BidMachineFetcher.b(target as AdRequest)
            10 -> g0_2.b_2.a(target as BidToken)
            14 -> io.bidmachine.ads.networks.adaptiverendering.e_2.g(target as Rendering.CacheType)
            else -> io.bidmachine.ads.networks.gam_dynamic.a_2.b(target as InternalAd)
        }
    }

    override fun getScore(value: Any?): Int {
        // Each codec candidate is scored against the `Format` bound in `obj`.
        return MediaCodecUtil.d(obj as Format, value as MediaCodecInfo)
    }

    override fun invoke(listener: Any?) {
        val target = obj
        // Mode 18 passes the bound `Metadata` to the helper; any other mode treats `obj` as an
        // `AnalyticsListener.EventTime`.
        when (mode) {
            18 -> {
                x_2.c_2.h(target as Metadata, listener as Player.Listener)
                return
            }
            else -> {
                DefaultAnalyticsCollector.v(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
                return
            }
        }
    }

    /**
     * The exception is not inspected; the bound two-argument function is always told of failure as
     * (false, null).
     */
    override fun onFailure(e: Exception) {
        @Suppress("UNCHECKED_CAST")
        val onResult = obj as Function2<Any?, Any?, *>
        onResult.invoke(false, null)
    }

    override fun onImpression(view: View) {
        NativeAd.c(obj as NativeAd, view)
    }

    override fun onPlaybackInfoUpdate(update: ExoPlayerImplInternal.PlaybackInfoUpdate) {
        // The update is forwarded together with the bound `x_2` instance.
        x_2.l(obj as x_2, update)
    }

    override fun onPostMessage(
        view: WebView,
        message: WebMessageCompat,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy
    ) {
        (obj as WebViewBridgeInterface).onHandleCallback(view, message, sourceOrigin, isMainFrame, replyProxy)
    }

    override fun releaseOutputBuffer(buffer: DecoderOutputBuffer) {
        (obj as io.bidmachine.media3.extractor.text.cea.a_2)
            .releaseOutputBuffer(buffer as io.bidmachine.media3.extractor.text.cea.a_2.c_2)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // The FLAC stream metadata turns a time in microseconds into a sample number, which
        // becomes the seek target.
        return (obj as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun onConsentResult(granted: Boolean) {
        val activity = obj as MainActivity
        // A false result does nothing. When consent is granted and a presenter is set, the
        // presenter is called with the activity, false and a new `g_2(15)` callback; with no
        // presenter, nothing is shown.
        if (granted) {
            ConsentManager.getInstance()
            val callback = g_2(15)
            val presenter = PresenterHolder.presenter
            if (presenter != null) {
                presenter.present(activity, false, callback)
            }
        }
    }

    override fun execute(value: Any?) {
        val target = obj
        // Modes 11 to 13 set one field on a protobuf builder from the value (a `String` for 11 and
        // 12, a `Float` for 13); any other mode adds the value to the set held in `obj`.
        when (mode) {
            11 -> {
                (target as Device.Builder).setGpuvendor(value as String)
                return
            }
            12 -> {
                (target as Context.Device.Builder).setUa(value as String)
                return
            }
            13 -> {
                (target as ContextualData.ImpressionData.Builder).setWp(value as Float)
                return
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableSet<NativeMediaView>).add(value as NativeMediaView)
                return
            }
        }
    }

    override fun invoke(listener: Any?, flags: FlagSet) {
        // The bound player, the listener and the flags pass unchanged to `SimpleBasePlayer.Y`.
        SimpleBasePlayer.Y(obj as SimpleBasePlayer, listener as Player.Listener, flags)
    }
}
