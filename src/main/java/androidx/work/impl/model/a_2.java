/*
 * Bundles many unrelated single-method callbacks into one class. Each instance stores a case
 * number in b, and every switching method runs the branch for that number, so an instance only
 * makes sense through the interface its number was chosen for. Branches cover feature start-up
 * after a completion callback, restoring media objects from a Bundle, supplying extractor arrays,
 * mapping WorkSpec results, encoding a report payload to bytes and parsing a thread entry from
 * JSON. Some methods ignore b and always do the same thing.
 */
package androidx.work.impl.model;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import callbacks.Callback;

import chat.ChatAnswerAdapter;

import kotlin.collections.CollectionsKt;

import com.applovin.impl.fw;
import com.applovin.impl.j8_2;
import com.applovin.impl.ki;
import com.applovin.impl.n8_2;
import com.applovin.impl.nh_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.po;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tl;
import com.applovin.impl.u8_2;
import com.applovin.impl.uo;
import com.facebook.internal.k;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.VideoSize;

import errors.ErrorReporter;

import data.NativeAdData;

import features.FeatureController;

import io.bidmachine.AdRequest;
import io.bidmachine.media3.common.HeartRating;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.extractor.flac.FlacExtractor;
import io.bidmachine.media3.extractor.mp4.Mp4Extractor;
import io.bidmachine.media3.extractor.ts.TsExtractor;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import layout.NativeAdLayoutKt;

import app.network.SdkState;

import payload.ReportPayload;

import plant.PlantAnalyseBinding;

import report.ReportJsonTransform;

import tracking.Tracker;
import tracking.TrackerEvent;

// One shared implementation for many small callbacks; b selects which behaviour a method runs.
public final class a_2 implements Function, o2_2.a_2, n8_2, com.facebook.internal.FeatureManager.Callback, Bundleable.Creator, Consumer,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Tracker.Listener,
        ReportJsonTransform.ObjectParser, Callback, LazyValue, io.bidmachine.media3.common.Bundleable.Creator,
        MediaCodecUtil.f_2, io.bidmachine.media3.extractor.ExtractorsFactory {
    /**
     * Case selector fixed at construction. A value with no case of its own falls to each switch's
     * default branch; for example, 5 in createExtractors returns TsExtractor.a().
     */
    public final int b;
    public a_2(int id) {
        this.b = id;
    }

    /**
     * Case 7 only sets SdkState.enabled on success and otherwise just reads SdkState.instance.
     * Every other value treats true as the go-ahead to start FeatureController.
     */
    @Override
    public final void onCompleted(boolean z) {
        switch (b) {
            case 7:
                if (z) {
                    SdkState.enabled = true;
                } else {
                    SdkState sdkState = SdkState.instance;
                }
                break;
            default:
                if (z) {
                    FeatureController featureController = FeatureController.instance;
                    // Start-up is skipped when ErrorReporter has disabled FeatureController. Any
                    // Throwable is reported rather than thrown, and because enabled is set before
                    // start(), it stays true even if start() throws.
                    if (!ErrorReporter.isDisabled(FeatureController.class)) {
                        try {
                            FeatureController.enabled = true;
                            FeatureController.instance.start();
                        } catch (Throwable throwable) {
                            ErrorReporter.report(FeatureController.class, throwable);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Cases 1 to 3 pick a specific factory; any other b, including 0, reaches uo.c.
     */
    @Override
    public final o2_2 a(Bundle bundle) {
        switch (b) {
            case 1:
                return ki.c(bundle);
            case 2:
                return new nh_2(bundle);
            case 3:
                return po.b(bundle);
            default:
                return uo.c(bundle);
        }
    }

    /**
     * Ignores b: every instance signals drmKeysLoaded on the given object, which must be a
     * DrmSessionEventListener.EventDispatcher.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    /**
     * Also ignores b and returns u8_2.d() for every instance.
     */
    @Override
    public final j8_2[] a() {
        return u8_2.d();
    }

    @Override
    public final Object apply(Object obj) {
        switch (b) {
            // Case 0 maps each WorkInfoPojo to the result of its a(); a null list yields null
            // rather than an empty list.
            case 0: {
                List workInfoPojoList = (List) obj;
                String tag = WorkSpec.u;
                ArrayList arrayList = null;
                if (workInfoPojoList != null) {
                    // collectionSizeOrDefault returns the list's own size here, so for a 3-item
                    // list the ArrayList starts with room for 3. The 10 is only used for iterables
                    // that are not collections.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(workInfoPojoList, 10));
                    for (Object item : workInfoPojoList) {
                        arrayList.add(((WorkSpec.WorkInfoPojo) item).a());
                    }
                }
                return arrayList;
            }
            case 4:
                return b_2.U((tl) obj);
            // Default case encodes the payload into an in-memory stream. Both getClass calls throw
            // NullPointerException early if the payload or the shared encoder is null.
            default:
                ReportPayload reportPayload = (ReportPayload) obj;
                reportPayload.getClass();
                NativeAdData encoder = ChatAnswerAdapter.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(reportPayload, byteArrayOutputStream);
                } catch (IOException e) {
                }
                // An IOException from encode is dropped above, so the caller gets whatever bytes
                // were written before it, possibly none.
                return byteArrayOutputStream.toByteArray();
        }
    }

    // Reads one thread entry: its name, importance and frames are all required.
    @Override
    public final Object parse(JsonReader reader) throws IOException {
        NativeAdLayoutKt transformEncoder = ReportJsonTransform.encoder;
        reader.beginObject();
        String name = null;
        List frames = null;
        // importance is a primitive, so its presence is tracked in the low bit of found, while
        // name and frames count as present once non-null.
        byte found = 0;
        int importance = 0;
        while (true) {
            boolean hasNext = reader.hasNext();
            // Starts at 1 so the name key needs no case of its own below.
            int field = 1;
            if (!hasNext) {
                break;
            }
            String key = reader.nextName();
            // Throws NullPointerException if the reader returns a null name.
            key.getClass();
            switch (key) {
                case "frames":
                    field = 0;
                    break;
                case "name":
                    break;
                case "importance":
                    field = 2;
                    break;
                default:
                    // Unknown keys become -1 and their value is skipped, so extra fields are
                    // tolerated.
                    field = -1;
                    break;
            }
            switch (field) {
                case 0:
                    // Each frame is read by the element parser androidx.core.content.d_2(13). A
                    // repeated key simply replaces the earlier value.
                    frames = ReportJsonTransform.parseArray(reader, new androidx.core.content.d_2(13));
                    if (frames == null) {
                        throw new NullPointerException("Null frames");
                    }
                    continue;
                case 1:
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case 2:
                    importance = reader.nextInt();
                    found |= 1;
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // All three must be present; found is 1 only after an importance key was read.
        if (found == 1 && name != null && frames != null) {
            return new PlantAnalyseBinding(name, importance, frames);
        }
        // Lists each absent field with a leading space. An object holding only name yields "
        // importance frames" for the exception message.
        StringBuilder builder = new StringBuilder();
        if (name == null) {
            builder.append(" name");
        }
        if ((1 & found) == 0) {
            builder.append(" importance");
        }
        if (frames == null) {
            builder.append(" frames");
        }
        throw new IllegalStateException(android.support.v4.media.a_2.g("Missing required properties:", builder));
    }

    @Override
    public final Extractor[] createExtractors_2() {
        return FragmentedMp4Extractor.a();
    }

    /**
     * Uses the default createExtractors(Uri, Map) of the ExoPlayer ExtractorsFactory interface.
     */
    @Override
    public final Extractor[] createExtractors_3(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    /**
     * 26 yields FLAC extractors, 27 MP4, and every other b the TS extractor set.
     */
    @Override
    public final io.bidmachine.media3.extractor.Extractor[] createExtractors() {
        switch (b) {
            case 26:
                return FlacExtractor.a();
            case 27:
                return Mp4Extractor.b();
            default:
                return TsExtractor.a();
        }
    }

    @Override
    public final io.bidmachine.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        // Hands this instance, and so its b, to b_2.a together with the Uri and map.
        return io.bidmachine.media3.extractor.b_2.a(this, uri, map);
    }

    @Override
    public final Bundleable fromBundle_2(Bundle bundle) {
        // ExoPlayer restore: 9 gives Format, 10 PlaybackException, 11 Timeline.Window, and any
        // other b VideoSize.
        switch (b) {
            case 9:
                return Format.a(bundle);
            case 10:
                return new PlaybackException(bundle);
            case 11:
                return Timeline.Window.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override
    public final io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        // Media3 counterpart of fromBundle_2: 22 gives HeartRating, 23 MediaMetadata, and any
        // other b TrackSelectionParameters.
        switch (b) {
            case 22:
                return HeartRating.b(bundle);
            case 23:
                return MediaMetadata.a(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }

    /**
     * Events are accepted and discarded for every b.
     */
    @Override
    public final void onEvent(TrackerEvent event) {
    }

    @Override
    public final j8_2[] a(Uri uri, Map map) {
        return fw.a(this, uri, map);
    }

    /**
     * Each call returns AdRequest.a(), for any b.
     */
    @Override
    public final Object get() {
        return AdRequest.a();
    }

    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.a();
    }

    /**
     * Scores a codec through MediaCodecUtil.a; obj must be a MediaCodecInfo.
     */
    @Override
    public final int getScore(Object obj) {
        return MediaCodecUtil.a((MediaCodecInfo) obj);
    }
}
