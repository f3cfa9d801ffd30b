/*
 * Gathers small adapters and static helpers in one class. As a Mapper it turns a Track into
 * whatever Mp4Extractor.a returns. As a track-selection listener it calls DownloadHelper.d() on
 * every invalidation. As an activity-result callback it ignores the result.
 */
package androidx.camera.core

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.common.Mapper
import com.cipher.CipherUtils
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.gms.internal.mlkit_language_id_common.zzai
import com.google.android.gms.internal.mlkit_language_id_common.zzam
import io.bidmachine.media3.extractor.mp4.Mp4Extractor
import io.bidmachine.media3.extractor.mp4.Track
import java.nio.charset.Charset

class CommonUtils : TrackSelector.InvalidationListener, Mapper<Any?, Any?>, ActivityResultCallback<ActivityResult?> {
    override fun apply(it: Any?): Any? {
        return Mp4Extractor.a(it as Track)
    }


    override fun onTrackSelectionsInvalidated() {
        DownloadHelper.d()
    }

    companion object {
        @JvmStatic
        fun digestText(inputValue: String, charset: Charset): String {
            // The text is encoded with the given charset before CipherUtils.a, so the same text
            // under different charsets can yield different output. ImageCaptionTask passes UTF-8.
            return CipherUtils.a(inputValue.toByteArray(charset))
        }

        @JvmStatic
        fun concatParts(aiPicResp: String, picSeq: Int, question: String, now: Int, uid: String): String {
            // Joins the five values with no separators in parameter order. For example, ("a", 3,
            // "q", 10, "u") gives "a3q10u".
            return  StringBuilder(aiPicResp)
                .append(picSeq)
                .append(question)
                .append(now.toInt())
                .append(uid)
                .toString()
        }

        @JvmStatic
        fun logEvent(s: String, adId: String, adEventTracker: com.applovin.impl.sdk.n_2, eventActionFunction: String) {
            // a() receives eventActionFunction first, then s followed directly by adId.
            adEventTracker.a(eventActionFunction, StringBuilder(s)
                .append(adId).toString())
        }

        @JvmStatic
        fun buildOptions(S: Int): zzam {
            // Sets S on a fresh zzai builder through zza and returns what zzb() builds.
            val builder = zzai()
            builder.zza(S)
            return builder.zzb()
        }
    }

    override fun onActivityResult(result: ActivityResult?) {
        // The result is not used.
    }
}
