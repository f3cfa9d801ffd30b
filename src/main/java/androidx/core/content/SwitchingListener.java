/*
 * A third kind-switched adapter implementing callback, creator, factory and listener interfaces,
 * mostly by delegating to one library call per method or per kind. Besides delegation it reports
 * an app's target SDK version as text, toggles a logging flag or starts tracking when a feature
 * check finishes, and passes a ready token to in-memory storage. Only the constructor's int and
 * the static objects it touches hold state.
 */
package androidx.core.content;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.SurfaceView;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;

import com.applovin.impl.tl;
import com.facebook.internal.k;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.lansalix.ai.chat.ui.activity.AboutActivity;
import com.tencent.mmkv.MMKV;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.PlaybackParameters;

import java.util.List;
import java.util.Map;

import callbacks.Action;

import gating.FeatureGate;

import logging.LogManager;

import com.google.firebase.platforminfo.LibraryVersionComponent;

import errors.ErrorReporter;

import serialization.JsonParser;

import tracking.TrackingManager;

public final class SwitchingListener implements Predicate, Function, com.facebook.internal.FeatureManager.Callback, Bundleable.Creator, Consumer, DrmSessionManager.DrmSessionReference, ExtractorsFactory, ChunkExtractor.Factory, DebugViewProvider, LibraryVersionComponent.VersionExtractor<Context>, JsonParser.ObjectParser, Action, INativeTokenGeneratorListener, Executable, io.bidmachine.Function, io.bidmachine.media3.common.Bundleable.Creator {
    /**
     * Picks the branch in the switch-based methods; any kind not named falls to that method's
     * default, and single-path methods ignore it.
     */
    public final int kind;

    public SwitchingListener(int i2) {
        this.kind = i2;
    }

    @Override // callbacks.Action
    public final void run() {
        int counter = AboutActivity.counter;
        // Calls n on the MMKV instance from i() with this key and true, whatever the kind.
        MMKV.i().n("key_is_open_error_toast", true);
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override // serialization.JsonParser.ObjectParser
    public final Object parse(JsonReader jsonReader) {
        // Reads the next JSON value through the shared reader helper for every kind.
        return JsonParser.readValue(jsonReader);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors_2() {
        // Every kind yields the ExoPlayer Ogg extractors.
        return OggExtractor.a();
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int i2, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Passes every argument unchanged to the bundled chunk extractor's factory.
        return BundledChunkExtractor.a(i2, format, z, list, trackOutput, playerId);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Context context) {
        String string;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK version as decimal text, or an empty string when the context has
        // no application info. Example: targetSdkVersion 34 gives "34".
        return (applicationInfo == null || (string = Integer.valueOf(applicationInfo.targetSdkVersion).toString()) == null) ? "" : string;
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        // Kind 4 only acts on true, starting tracking; every other kind mirrors the result into
        // LogManager.enabled, so false turns logging off while kind 4 ignores false.
        switch (this.kind) {
            case 4:
                if (z) {
                    TrackingManager manager = TrackingManager.INSTANCE;
                    if (!ErrorReporter.isCrashing(TrackingManager.class)) {
                        try {
                            // The enabled flag is set before start runs, so start already sees
                            // tracking on.
                            TrackingManager.enabled.set(true);
                            TrackingManager.start();
                        } catch (Throwable th) {
                            // Throwables from enabling or starting are reported against
                            // TrackingManager and not rethrown.
                            ErrorReporter.report(TrackingManager.class, th);
                        }
                    }
                }
                return;
            default:
                FeatureGate gate = FeatureGate.INSTANCE;
                // Both branches skip the write while ErrorReporter marks LogManager as crashing,
                // and report any throwable instead of propagating it.
                if (z) {
                    LogManager logManager = LogManager.INSTANCE;
                    if (!ErrorReporter.isCrashing(LogManager.class)) {
                        try {
                            LogManager.enabled.set(true);
                        } catch (Throwable th) {
                            ErrorReporter.report(LogManager.class, th);
                        }
                    }
                } else {
                    LogManager logManager = LogManager.INSTANCE;
                    if (!ErrorReporter.isCrashing(LogManager.class)) {
                        try {
                            LogManager.enabled.set(false);
                        } catch (Throwable th) {
                            ErrorReporter.report(LogManager.class, th);
                        }
                    }
                }
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle_2(Bundle bundle) {
        // Kinds 6, 7, 8, 9, 13 and 15 each choose a creator; every other kind, 14 included,
        // rebuilds TrackSelectionOverride.
        switch (this.kind) {
            case 6:
                return ExoPlaybackException.a(bundle);
            case 7:
                return MediaItem.ClippingConfiguration.a(bundle);
            case 8:
                return Player.PositionInfo.a(bundle);
            case 9:
                return StarRating.b(bundle);
            case 13:
                return TrackGroup.a(bundle);
            default:
                return TrackSelectionOverride.a(bundle);
            case 15:
                return DefaultTrackSelector.Parameters.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.util.DebugViewProvider
    public final SurfaceView getDebugPreviewSurfaceView(int i2, int i3) {
        // Delegates to the library's NONE provider for every size.
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(i2, i3);
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public final void onReady(String str) {
        // Hands the generated token to InMemoryTokenStorage.a unchanged.
        InMemoryTokenStorage.a(str);
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        // Releasing this reference only calls the drm i.a helper; no session is tracked here.
        com.google.android.exoplayer2.drm.i.a();
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Casts to String first, so a non-String argument throws ClassCastException; every String
        // is rejected.
        String str = (String) obj;
        return false;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Kinds 1 to 3 each delegate to a b_2 method on a tl argument; every other kind returns
        // toString of the argument, which throws NullPointerException on null.
        switch (this.kind) {
            default:
                return obj.toString();
            case 1:
                return com.applovin.impl.sdk.ad.b_2.W((tl) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b_2.I((tl) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b_2.T((tl) obj);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors_3(Uri uri, Map map) {
        // Uses the interface's default method for every kind.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override // io.bidmachine.Executable
    public final void execute(Object obj) {
        // Kind 23 reports the process as closed; every other kind reports a click.
        switch (this.kind) {
            default:
                ((AdProcessCallback) obj).processClicked();
                return;
            case 23:
                ((AdProcessCallback) obj).processClosed();
                return;
        }
    }

    @Override // io.bidmachine.media3.common.Bundleable.Creator
    public final io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        // Kinds 26, 27 and 28 choose their own creator; every other kind rebuilds a StarRating.
        switch (this.kind) {
            case 26:
                return AudioAttributes.a(bundle);
            case 27:
                return io.bidmachine.media3.common.MediaItem.ClippingConfiguration.a(bundle);
            case 28:
                return PlaybackParameters.a(bundle);
            default:
                return io.bidmachine.media3.common.StarRating.b(bundle);
        }
    }
}
