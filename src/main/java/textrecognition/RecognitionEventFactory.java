/*
 * Produces the logging event for one recognition call when zza is invoked. It combines values
 * captured at construction (session, start time, logger value and frame) into a nested event with
 * three blocks. The first holds the start time, the logger and the static
 * RecognitionSession.enableLogging flag. The second holds the frame's format and the ImageMetrics
 * result, and the third holds the provider variant. The event is then wrapped and tagged as thick
 * or thin client.
 */
package textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzoa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzob;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoh;
import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzub;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;

import imageutil.ImageMetrics;
import imaging.ImageFrame;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class RecognitionEventFactory implements zzub {
    public final RecognitionSession session;
    public final long startTimeMs;
    public final zzou logger;
    public final ImageFrame imageFrame;

    public RecognitionEventFactory(RecognitionSession recognitionSession, long startTimeMs, zzou logger, ImageFrame frame) {
        this.session = recognitionSession;
        this.startTimeMs = startTimeMs;
        this.logger = logger;
        this.imageFrame = frame;
    }

    @Override
    public final zztr zza() {
        TextRecognizerOptionsInterface options = this.session.options;
        zzrx eventBuilder = new zzrx();

        zzoh logEventBuilder = new zzoh();
        logEventBuilder.zzc(this.startTimeMs);
        logEventBuilder.zzd(this.logger);
        logEventBuilder.zze(RecognitionSession.enableLogging);
        logEventBuilder.zza(true);
        logEventBuilder.zzb(true);
        eventBuilder.zzd(logEventBuilder.zzf());

        RecognitionSession.sharedLock.getClass();
        int format = this.imageFrame.format;
        int imageRotation = ImageMetrics.measure(this.imageFrame);

        zzoa imageInfoBuilder = new zzoa();
        // Translates the frame's format code into the logged enum as listed. A format of -1 is
        // logged as BITMAP, and any code not listed here falls through to UNKNOWN_FORMAT.
        imageInfoBuilder.zza(format != -1 ? (format == 35 ? zzob.YUV_420_888 : (format == 842094169 ? zzob.YV12 : (format == 16 ? zzob.NV16 : (format == 17 ? zzob.NV21 : zzob.UNKNOWN_FORMAT)))) : zzob.BITMAP);
        imageInfoBuilder.zzb(imageRotation);
        eventBuilder.zzc(imageInfoBuilder.zzd());

        zzsa optionsBuilder = new zzsa();
        optionsBuilder.zza(ProviderVariant.fromOptions(options.getLoggingLanguageOption()));

        eventBuilder.zze(optionsBuilder.zzc());

        zzrz event = eventBuilder.zzf();

        zzow wrapperBuilder = new zzow();
        // This is the same getIsThickClient flag that makes TextRecognizerFactory choose
        // LocalRecognizer, so the tag records which kind of backend the options asked for.
        wrapperBuilder.zze(options.getIsThickClient() ? zzot.TYPE_THICK : zzot.TYPE_THIN);
        wrapperBuilder.zzh(event);

        return zzuf.zzf(wrapperBuilder);
    }
}
