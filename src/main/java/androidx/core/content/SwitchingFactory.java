/*
 * A second kind-switched adapter that implements many callback, creator and factory interfaces,
 * each method either delegating to one library entry point or choosing one by the int fixed at
 * construction. Besides plain delegation it reads a single long from a cursor, turns on a feature
 * monitor when a feature check succeeds, and picks between two ID3 frame predicates. The only
 * state is the immutable kind plus the static objects the methods touch.
 */
package androidx.core.content;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;

import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.ub_2;
import com.facebook.internal.k;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.util.List;
import java.util.Map;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import monitoring.FeatureMonitor;

import persistence.ListenerRegistry;

import errors.ErrorReporter;

import serialization.JsonParser;

import settings.SettingsController;

import com.google.android.datatransport.Encoding;

public final class SwitchingFactory implements Predicate, ub_2.b_2, Function, com.facebook.internal.FeatureManager.Callback, ListenerRegistry.Mapper, Bundleable.Creator, ExtractorsFactory, Id3Decoder.FramePredicate, JsonParser.ObjectParser, Continuation, io.bidmachine.media3.common.Bundleable.Creator, HlsExtractorFactory, io.bidmachine.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, ComponentFactory {
    /**
     * Selects the branch in the multi-way methods; kinds not named in a switch take that method's
     * default, and single-path methods ignore it.
     */
    public final int kind;

    public SwitchingFactory(int i2) {
        this.kind = i2;
    }

    @Override // com.applovin.impl.ub_2.b_2
    public final void a(Object obj) {
        // The argument must be an adview b_2 instance, or the cast throws ClassCastException.
        tr.d((com.applovin.impl.adview.b_2) obj);
    }

    @Override // serialization.JsonParser.ObjectParser
    public final Object parse(JsonReader jsonReader) {
        // Reads whatever JSON value comes next through the shared reader helper, ignoring kind.
        return JsonParser.readValue(jsonReader);
    }

    @Override // io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        // Every kind delegates to the media-parser HLS chunk extractor, passing all arguments
        // through unchanged.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors_2() {
        // Every kind yields the AMR extractors.
        return AmrExtractor.a();
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        // Acts only on a true result and only while ErrorReporter does not mark FeatureMonitor as
        // crashing.
        if (z) {
            FeatureMonitor monitor = FeatureMonitor.INSTANCE;
            if (!ErrorReporter.isCrashing(FeatureMonitor.class)) {
                try {
                    // The enabled flag is set before start, so it is already true while start
                    // runs.
                    FeatureMonitor.enabled = true;
                    FeatureMonitor.INSTANCE.start();
                } catch (Throwable th) {
                    // Any throwable from enabling or starting is reported against FeatureMonitor
                    // and not rethrown to the callback caller.
                    ErrorReporter.report(FeatureMonitor.class, th);
                }
            }
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle_2(Bundle bundle) {
        // Kinds 6 to 9 each choose a creator; every other kind rebuilds AudioAttributes.
        switch (this.kind) {
            case 6:
                return DeviceInfo.a(bundle);
            case 7:
                return MediaItem.a(bundle);
            case 8:
                return Player.Commands.a(bundle);
            case 9:
                return Tracks.Group.a(bundle);
            default:
                return AudioAttributes.a(bundle);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Casts to Uri first, so a non-Uri argument throws ClassCastException; every Uri is
        // rejected.
        Uri uri = (Uri) obj;
        return false;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The settings state is read but does not affect the result; every task yields the boxed
        // Integer 403, whatever its outcome.
        Object state = SettingsController.state;
        return 403;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kind 2 delegates to b_2.M; every other kind reads a count-style long from a cursor.
            case 2:
                return com.applovin.impl.sdk.ad.b_2.M((tl) obj);
            default:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = ListenerRegistry.DEFAULT_ENCODING;
                // Advances one row from the cursor's current position; with no further row the
                // result is null. The cursor is not closed here, so the caller still owns it.
                if (!cursor.moveToNext()) {
                    return null;
                }
                // Only column 0 of that row is read. Example: a row whose first column is 7 yields
                // Long 7.
                return Long.valueOf(cursor.getLong(0));
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentResolver) {
        // Kind 0 uses TransportRegistrar.c and every other kind FirebaseSessionsRegistrar.e.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.c(componentResolver);
            default:
                return FirebaseSessionsRegistrar.e(componentResolver);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors_3(Uri uri, Map map) {
        // Falls back to the interface's default method for every kind.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i2, int i3, int i4, int i5, int i6) {
        // Kind 12 tests frames with the ExoPlayer ID3 decoder's predicate; every other kind uses
        // the bidmachine media3 one, with the same five ints passed through.
        switch (this.kind) {
            case 12:
                return Id3Decoder.a(i2, i3, i4, i5, i6);
            default:
                return io.bidmachine.media3.extractor.metadata.id3.Id3Decoder.a(i2, i3, i4, i5, i6);
        }
    }

    @Override // io.bidmachine.media3.common.Bundleable.Creator
    public final io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        // Kinds 15 to 18 pick their own creator, 17 constructing PlaybackException straight from
        // the bundle; every other kind goes to ExoPlaybackException.a.
        switch (this.kind) {
            default:
                return ExoPlaybackException.a(bundle);
            case 15:
                return AdPlaybackState.AdGroup.a(bundle);
            case 16:
                return io.bidmachine.media3.common.MediaItem.AdsConfiguration.a(bundle);
            case 17:
                return new PlaybackException(bundle);
            case 18:
                return io.bidmachine.media3.common.Tracks.Group.a(bundle);
        }
    }
}
