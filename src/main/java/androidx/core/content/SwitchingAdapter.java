/*
 * One adapter class implements many single-method callback, factory and parser interfaces, and the
 * int given at construction picks which branch each multi-way method takes. Most methods just
 * delegate to a library factory or creator chosen by that kind. The least trivial members are a
 * JSON parser that builds a BinaryImage from required and optional fields, a Firebase component
 * factory that lazily creates one shared VersionRegistry, and a feature callback that hands a task
 * to the SDK executor. No state is shared between calls except the kind field and the static
 * singletons the methods touch.
 */
package androidx.core.content;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;

import com.applovin.impl.fe_2;
import com.applovin.impl.fw;
import com.applovin.impl.ii;
import com.applovin.impl.j8_2;
import com.applovin.impl.l;
import com.applovin.impl.n8_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.oo;
import com.applovin.impl.q0_2;
import com.applovin.impl.sd_2;
import com.applovin.impl.tl;
import com.facebook.internal.k;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.PercentageRating;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.extractor.flv.FlvExtractor;
import io.bidmachine.media3.extractor.ogg.OggExtractor;
import io.bidmachine.media3.extractor.wav.WavExtractor;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import com.google.firebase.encoders.DataEncoder;

import model.BinaryImage;
import model.CrashReport;

import persistence.ListenerRegistry;

import platform.UserAgentPublisher;
import platform.VersionEntry;
import platform.VersionRegistry;

import errors.ErrorReporter;

import scheduling.BackgroundFeature;

import app.network.SdkState;

import sending.ReportSender;

import serialization.JsonParser;

import com.google.android.datatransport.Transformer;

public final class SwitchingAdapter implements Predicate, Function, n8_2, o2_2.a_2, com.facebook.internal.FeatureManager.Callback, ListenerRegistry.Mapper, Bundleable.Creator, ExtractorsFactory, CacheKeyFactory, OnFailureListener, JsonParser.ObjectParser, Transformer, LazyValue, Executable, io.bidmachine.media3.common.Bundleable.Creator, io.bidmachine.media3.datasource.cache.CacheKeyFactory, MediaCodecUtil.f_2, io.bidmachine.media3.extractor.ExtractorsFactory, ComponentFactory {
    /**
     * Fixed at construction, so an instance always takes the same branches; a kind not named in a
     * switch falls to that method's default branch, and methods without a switch ignore it.
     */
    public final int kind;

    public SwitchingAdapter(int i2) {
        this.kind = i2;
    }

    @Override // com.applovin.impl.o2_2.a_2
    public final o2_2 a(Bundle bundle) {
        // Kind 4 builds the result with oo.b; every other kind uses sd_2.b.
        switch (this.kind) {
            case 4:
                return oo.b(bundle);
            default:
                return sd_2.b(bundle);
        }
    }

    @Override // serialization.JsonParser.ObjectParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = JsonParser.ENCODER;
        jsonReader.beginObject();
        // The longs start at zero and the strings at null, so an absent uuid reaches BinaryImage
        // as null, while absent required fields are caught by the check after the loop.
        long baseAddress = 0;
        long size = 0;
        // bit 1: baseAddress read, bit 2: size read
        byte flags = 0;
        String name = null;
        String uuid = null;
        while (jsonReader.hasNext()) {
            // Repeated keys are not rejected: each case overwrites the earlier value, so the last
            // occurrence of a key wins.
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "baseAddress":
                    baseAddress = jsonReader.nextLong();
                    flags |= 1;
                    continue;
                case "size":
                    size = jsonReader.nextLong();
                    flags = (byte) (flags | 2);
                    continue;
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "uuid":
                    // Flag 2 is Base64.NO_WRAP; the decoded bytes become text through the
                    // CrashReport.UTF_8 charset, and malformed Base64 throws
                    // IllegalArgumentException out of parse.
                    uuid = new String(Base64.decode(jsonReader.nextString(), 2), CrashReport.UTF_8);
                    continue;
                default:
                    // Unknown keys have their whole value skipped, nested objects and arrays
                    // included, so the reader stays positioned on the next name.
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Flags equals 3 only when both bits are set. Example: an object holding only baseAddress
        // and name leaves flags at 1, so the message gets " size" alone; uuid is optional and
        // never listed.
        if (flags != 3 || name == null) {
            StringBuilder sb = new StringBuilder();
            if ((flags & 1) == 0) {
                sb.append(" baseAddress");
            }
            if ((flags & 2) == 0) {
                sb.append(" size");
            }
            if (name == null) {
                sb.append(" name");
            }
            throw new IllegalStateException(android.support.v4.media.a_2.g("Missing required properties:", sb));
        }
        // Reached only with both longs read and a non-null name; uuid may still be null.
        return new BinaryImage(baseAddress, size, name, uuid);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        // Every kind delegates to the library's default key factory, so keys match those built
        // without this adapter.
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentResolver) {
        // Kind 1 builds a UserAgentPublisher, kind 0 delegates to TransportRegistrar.b, and every
        // other kind to FirebaseSessionsRegistrar.a.
        switch (this.kind) {
            case 1:
                Set versions = componentResolver.setOf(VersionEntry.class);
                VersionRegistry registry = VersionRegistry.instance;
                // The unlocked read avoids taking the lock once the registry exists; the second
                // read inside the lock stops two threads that both saw null from each creating and
                // publishing their own registry.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                // All publishers built here share the one registry, paired with whatever
                // VersionEntry set the container resolves.
                return new UserAgentPublisher(versions, registry);
            case 0:
                return TransportRegistrar.b(componentResolver);
            default:
                return FirebaseSessionsRegistrar.a(componentResolver);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors_2() {
        // Kind 12 uses ExtractorsFactory.EMPTY. Every other kind uses Mp4Extractor.
        switch (this.kind) {
            case 12:
                return ExtractorsFactory.EMPTY.createExtractors();
            default:
                return Mp4Extractor.b();
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        // Runs only when the feature check reports true, and does nothing while ErrorReporter
        // marks BackgroundFeature as crashing.
        if (z) {
            BackgroundFeature feature = BackgroundFeature.INSTANCE;
            if (!ErrorReporter.isCrashing(BackgroundFeature.class)) {
                try {
                    androidx.camera.camera2.internal.e_2 task = new androidx.camera.camera2.internal.e_2(3);
                    com.facebook.internal.Utility utility = com.facebook.internal.Utility.INSTANCE;
                    try {
                        // A failure to submit the task to the SDK executor is swallowed, so the
                        // task simply does not run; only throwables raised before submission reach
                        // the outer handler.
                        SdkState.getExecutor().execute(task);
                    } catch (Exception unused) {
                    }
                } catch (Throwable th) {
                    // Errors are reported against BackgroundFeature instead of propagating into
                    // the caller's completion path.
                    ErrorReporter.report(BackgroundFeature.class, th);
                }
            }
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle_2(Bundle bundle) {
        // Case order has no effect on matching: kind 10 and kind 9 take their own branches, and
        // every other kind, wherever the default sits, builds Tracks.
        switch (this.kind) {
            case 10:
                return PlaybackParameters.a(bundle);
            default:
                return Tracks.a(bundle);
            case 9:
                return HeartRating.b(bundle);
        }
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        // Returns the result of AdRequest.d() for every kind.
        return AdRequest.d();
    }

    @Override // io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil.f_2
    public final int getScore(Object obj) {
        // The argument must be a MediaCodecInfo; anything else throws ClassCastException.
        return MediaCodecUtil.b((MediaCodecInfo) obj);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Only logs the failure under the Crashlytics tag; nothing is retried and the exception is
        // not rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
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
        // Kind 1 delegates to fe_2.w; every other kind serialises a CrashReport.
        switch (this.kind) {
            default:
                CrashReport report = (CrashReport) obj;
                ReportSender.JSON_TRANSFORM.getClass();
                // Encodes the report to JSON text with the shared encoder and returns it as UTF-8
                // bytes.
                return JsonParser.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
            case 1:
                return fe_2.w((tl) obj);
        }
    }

    @Override // io.bidmachine.media3.datasource.cache.CacheKeyFactory
    public final String buildCacheKey(io.bidmachine.media3.datasource.DataSpec dataSpec) {
        // Every kind uses c_2.a from the cache package to build the key.
        return io.bidmachine.media3.datasource.cache.c_2.a(dataSpec);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors_3(Uri uri, Map map) {
        // Both branches call the interface's default method, so kind makes no difference here.
        switch (this.kind) {
            case 12:
                return ExtractorsFactory.super.createExtractors(uri, map);
            default:
                return ExtractorsFactory.super.createExtractors(uri, map);
        }
    }

    @Override // io.bidmachine.Executable
    public final void execute(Object obj) {
        // Kind 19 reports the process as finished; every other kind reports a fill.
        switch (this.kind) {
            case 19:
                ((AdProcessCallback) obj).processFinished();
                return;
            default:
                ((AdProcessCallback) obj).processFillAd();
                return;
        }
    }

    @Override // io.bidmachine.media3.common.Bundleable.Creator
    public final io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        // Kinds 21, 22 and 23 pick their own creator; every other kind rebuilds Tracks from the
        // bundle.
        switch (this.kind) {
            default:
                return io.bidmachine.media3.common.Tracks.a(bundle);
            case 21:
                return AdPlaybackState.a(bundle);
            case 22:
                return MediaItem.a(bundle);
            case 23:
                return PercentageRating.b(bundle);
        }
    }

    @Override // com.applovin.impl.n8_2
    public final j8_2[] a() {
        // Kind 2 uses ii.c, kind 3 uses l.c, and every other kind q0_2.e.
        switch (this.kind) {
            case 2:
                return ii.c();
            case 3:
                return l.c();
            default:
                return q0_2.e();
        }
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public final io.bidmachine.media3.extractor.Extractor[] createExtractors() {
        // Kind 27 yields the FLV extractors, kind 28 the Ogg ones, and every other kind the WAV
        // ones.
        switch (this.kind) {
            case 27:
                return FlvExtractor.a();
            case 28:
                return OggExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public final io.bidmachine.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        // All three branches pass this adapter to b_2.a, so the kind takes effect only inside that
        // call through the no-argument createExtractors.
        switch (this.kind) {
            case 27:
                return io.bidmachine.media3.extractor.b_2.a(this, uri, map);
            case 28:
                return io.bidmachine.media3.extractor.b_2.a(this, uri, map);
            default:
                return io.bidmachine.media3.extractor.b_2.a(this, uri, map);
        }
    }

    @Override // com.applovin.impl.n8_2
    public final j8_2[] a(Uri uri, Map map) {
        // Each branch passes this adapter to fw.a, so any kind-dependent result comes back through
        // the no-argument a().
        switch (this.kind) {
            case 2:
                return fw.a(this, uri, map);
            case 3:
                return fw.a(this, uri, map);
            default:
                return fw.a(this, uri, map);
        }
    }
}
