/*
 * Bundles many single-method callback and factory interfaces into one class whose int code, fixed
 * at construction, selects the behaviour where methods branch. Most methods forward their
 * arguments to a static factory or helper and return its result. The exception is onCompleted:
 * under one code it sets a flag, and under the others a successful completion starts sending
 * stored ANR reports and schedules the ANR detector. An atomic flag guards that second path, so at
 * most one caller starts it while the flag stays set.
 */
package androidx.core.content;

import android.content.ClipData;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;

import app.anr.AnrDetector;
import app.anr.AnrReportSender;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.facebook.internal.k;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.lansalix.ai.chat.ui.activity.AboutActivity;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import consent.ConsentCallback;

import errors.ErrorReporter;

import io.bidmachine.AdRequest$c;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.extractor.TrackOutput;
import io.bidmachine.media3.extractor.amr.AmrExtractor;
import io.bidmachine.media3.extractor.ts.AdtsExtractor;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import json.JsonParser;

import listeners.ListenerRegistry;

import app.network.SdkState;
import app.network.VersionCheck;

public final class i implements Predicate, OnAdInspectorClosedListener, Function, com.facebook.internal.FeatureManager.Callback, ListenerRegistry.Listener, Bundleable.Creator, Id3Decoder.FramePredicate, ExtractorsFactory, JsonParser.Reader, ConsentCallback, IInvocationCallbackInvoker, LazyValue, io.bidmachine.media3.common.Bundleable.Creator, Consumer, ChunkExtractor.Factory, io.bidmachine.media3.extractor.ExtractorsFactory {

    // Selects which behaviour the shared callback methods perform.
    public final int b;

    /**
     * The code only matters in methods that branch on it. For example, 7 picks Timeline in
     * fromBundle_2, 17 to 19 pick types in fromBundle, and 23 picks the AMR extractor.
     */
    public i(int i) {
        this.b = i;
    }

    @Override
    public final void run() {
        // Only code 12 has its own case, which reads AboutActivity.state. Every other code returns
        // at once.
        switch (this.b) {
            case 12: {
                int i = AboutActivity.state;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Every code casts the argument to DrmSessionEventListener.EventDispatcher, so any other type
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    /**
     * Any IOException from the parser propagates to the caller unchanged.
     */
    @Override
    public final Object readJson(JsonReader jsonReader) throws IOException {
        return JsonParser.parse(jsonReader);
    }

    @Override
    public final Extractor[] createExtractors_2() {
        return TsExtractor.a();
    }

    /**
     * All six arguments are forwarded unchanged, whatever the code.
     */
    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    /**
     * Under code 3, true sets SdkState.enabled and false changes nothing. Under any other code,
     * false returns at once and true runs the report-and-detector start-up below.
     */
    @Override
    public final void onCompleted(boolean z) {
        if (this.b != 3) {
            if (z) {
                AtomicBoolean atomicBoolean = AnrReportSender.sending;
                Class<AnrReportSender> cls = AnrReportSender.class;
                // Locking on the class serialises concurrent completions. Inside the lock,
                // getAndSet(true) lets only the first caller that finds the flag false go on.
                synchronized (cls) {
                    if (!ErrorReporter.isDisabled(cls)) {
                        try {
                            if (!AnrReportSender.sending.getAndSet(true)) {
                                SdkState sdkState = SdkState.INSTANCE;
                                // Stored reports are sent only when VersionCheck.isSupported() is
                                // true. The detector is scheduled either way.
                                if (VersionCheck.isSupported()) {
                                    AnrReportSender.sendStoredReports();
                                }
                                int i = AnrDetector.uid;
                                if (!ErrorReporter.isDisabled(AnrDetector.class)) {
                                    try {
                                        // With a zero initial delay and a 500 ms period, the
                                        // dispatcher runs at once and then every half second. A
                                        // scheduling failure is reported under AnrDetector and not
                                        // rethrown.
                                        AnrDetector.executor.scheduleAtFixedRate(AnrDetector.dispatcher, 0L, 500, TimeUnit.MILLISECONDS);
                                    } catch (Throwable th2) {
                                        ErrorReporter.report(AnrDetector.class, th2);
                                    }
                                }
                            }
                        } catch (Throwable th3) {
                            // Any throwable from the start-up path is reported under
                            // AnrReportSender instead of escaping the callback.
                            ErrorReporter.report(cls, th3);
                        }
                    }
                }
                return;
            }
            return;
        }
        if (z) {
            SdkState.enabled = true;
        } else {
            SdkState sdkState2 = SdkState.INSTANCE;
        }
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    /**
     * Code 7 restores a Timeline, and every other code restores a CueGroup.
     */
    @Override
    public final Bundleable fromBundle_2(Bundle bundle) {
        if (this.b != 7) {
            return CueGroup.a(bundle);
        }
        return Timeline.a(bundle);
    }

    /**
     * Each call returns whatever AdRequest$c.a() gives; nothing is cached here.
     */
    @Override
    public final Object get() {
        return AdRequest$c.a();
    }

    @Override
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * A null error does nothing. A throwable from getMessage is caught, so closing the inspector
     * never throws from here.
     */
    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        if (adInspectorError != null) {
            try {
                String message = adInspectorError.getMessage();
            } catch (Throwable th2) {
                th2.toString();
            }
        }
    }

    /**
     * The argument is cast to ClipData, so a non-ClipData argument throws ClassCastException. Any
     * ClipData yields false.
     */
    @Override
    public final boolean test(Object obj) {
        ClipData clipData = (ClipData) obj;
        return false;
    }

    /**
     * Code 2 converts a tl via AppLovinNativeAdImpl.x. Any other code advances the Cursor one row,
     * and the result is true only if a row was reached.
     */
    @Override
    public final Object apply(Object obj) {
        if (this.b != 2) {
            return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
        return AppLovinNativeAdImpl.x((tl) obj);
    }

    /**
     * Uses the interface's default URI-aware createExtractors.
     */
    @Override
    public final Extractor[] createExtractors_3(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    /**
     * Code 17 gives DeviceInfo, 18 gives MediaItem.RequestMetadata, and 19 gives TrackGroup. Any
     * other code, such as 20, gives DefaultTrackSelector.Parameters.
     */
    @Override
    public final io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        int i = this.b;
        if (i == 17) {
            return DeviceInfo.a(bundle);
        }
        if (i != 18) {
            return i != 19 ? DefaultTrackSelector.Parameters.a(bundle) : TrackGroup.a(bundle);
        }
        return MediaItem.RequestMetadata.a(bundle);
    }

    /**
     * Code 23 builds AMR extractors, and every other code builds ADTS extractors.
     */
    @Override
    public final io.bidmachine.media3.extractor.Extractor[] createExtractors() {
        return this.b != 23 ? AdtsExtractor.a() : AmrExtractor.a();
    }

    /**
     * Passes this instance, the uri and the map to b_2.a.
     */
    @Override
    public final io.bidmachine.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return this.b != 23 ? io.bidmachine.media3.extractor.b_2.a(this, uri, map) : io.bidmachine.media3.extractor.b_2.a(this, uri, map);
    }
}
