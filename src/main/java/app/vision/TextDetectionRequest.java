/*
 * Implements zzrc from the ML Kit text-recognition library: zza() builds a nested record from the
 * stored detector, timestamp, options and frame metadata. The builders are filled from the inside
 * out: a detector part with the timestamp, options and Detector.modelType, an image part with
 * format and byte size, and a model part are each added to one outer builder. Its result is
 * wrapped together with the thick or thin type and passed to zzrg.zzf.
 */
package app.vision;

import android.graphics.ImageFormat;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmg;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmm;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpe;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpg;
import com.google.android.gms.internal.mlkit_vision_text_common.zzph;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqs;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrg;

import java.nio.ByteBuffer;

import app.image.FrameMetadata;

public final class TextDetectionRequest implements zzrc {

    public final Detector detector;
    public final long timestamp;
    public final zzmv options;
    public final FrameMetadata frameMetadata;

    public TextDetectionRequest(Detector detector, long timestamp, zzmv options,
                     FrameMetadata frameMetadata) {
        this.detector = detector;
        this.timestamp = timestamp;
        this.options = options;
        this.frameMetadata = frameMetadata;
    }

    @Override
    public final zzqs zza() {
        Detector detector = this.detector;
        long timestamp = this.timestamp;
        zzmv options = this.options;
        FrameMetadata metadata = frameMetadata;


        zzpe requestBuilder = new zzpe();

        zzmm detectorBuilder = new zzmm();
        detectorBuilder.zzc(timestamp);
        detectorBuilder.zzd(options);
        detectorBuilder.zze(Detector.modelType);
        detectorBuilder.zza(true);
        detectorBuilder.zzb(true);
        requestBuilder.zzd(detectorBuilder.zzf());

        zzpg pipeline;
        // Format -1 marks a bitmap frame, sized by its allocation byte count; NV21 and YV12 use
        // the buffer limit; YUV_420_888 takes plane 0's limit times 3/2, e.g. 307,200 gives
        // 460,800; any other format, NV16 included, records 0. checkNotNull throws if the field a
        // format needs is null.
        int format = metadata.format;
        int byteArraySize;
        if (format == -1) {
            byteArraySize = Preconditions.checkNotNull(metadata.bitmap).getAllocationByteCount();
        } else if (format == ImageFormat.NV21
                || format == ImageFormat.YV12) {
            byteArraySize =
                    Preconditions.checkNotNull(metadata.byteBuffer).limit();
        } else if (format == ImageFormat.YUV_420_888) {
            byteArraySize = Preconditions.checkNotNull(metadata.planes)[0].getBuffer().limit() * 3 / 2;
        } else {
            byteArraySize = 0;
        }

        zzmf imageBuilder = new zzmf();
        // Formats outside the listed five map to UNKNOWN_FORMAT.
        imageBuilder.zza(format == -1 ? zzmg.BITMAP : (format == ImageFormat.NV21 ? zzmg.NV21 : (format == ImageFormat.YV12 ? zzmg.YV12 : (format == ImageFormat.YUV_420_888 ? zzmg.YUV_420_888 : (format == ImageFormat.NV16 ? zzmg.NV16 : zzmg.UNKNOWN_FORMAT)))));
        imageBuilder.zzb(byteArraySize);
        requestBuilder.zzc(imageBuilder.zzd());

        zzph modelBuilder = new zzph();
        modelBuilder.zza(AdAnalytics.convert(detector.settings.getModelOption()));
        requestBuilder.zze(modelBuilder.zzc());

        pipeline = requestBuilder.zzf();

        zzmx logEventBuilder = new zzmx();
        logEventBuilder.zze(detector.settings.isThick() ? zzmu.TYPE_THICK : zzmu.TYPE_THIN);
        logEventBuilder.zzh(pipeline);
        return zzrg.zzf(logEventBuilder);
    }
}
