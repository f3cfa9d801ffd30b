/*
 * Combines several single-method callback interfaces in one object whose methods each forward to
 * one other call. One instance can therefore serve as a Firebase component factory, a media3
 * Bundleable creator, a track-selection listener, a progressive extractor factory, a rendering
 * Executable and a Play services task listener. The companion holds unrelated static helpers:
 * small int lookups, arithmetic, string building, showing a toast and parsing a compaction name.
 * The only value kept across calls is the MMKV counter that onComplete increments.
 */
package androidx.camera.core.processing

import android.os.Bundle
import android.widget.Toast
import com.applovin.impl.sj
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.component.AbtRegistrar
import com.tencent.mmkv.MMKV
import io.bidmachine.media3.common.Bundleable
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.exoplayer.Renderer
import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.media3.exoplayer.source.MediaParserExtractorAdapter
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector
import io.bidmachine.rendering.utils.Executable
import java.util.concurrent.TimeUnit
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentContainer

class MultiCallbackHelper : ComponentFactory<Any?>, Bundleable.Creator<Bundleable>,
    TrackSelector.InvalidationListener, ProgressiveMediaExtractor.Factory, Executable<Any?>,
    OnCompleteListener<Any?> {
    override fun create(componentResolver: ComponentContainer): Any? {
        return AbtRegistrar.a(componentResolver)
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return MediaParserExtractorAdapter(playerId)
    }

    override fun execute(api: Any?) {
        (api as io.bidmachine.rendering.internal.o_2).pause()
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return VideoSize.a(bundle)
    }

    /**
     * This runs for every completed task, whether it succeeded, failed or was cancelled, since the
     * task's result is never read. The counter reads as 0 when unset, so the first completion
     * stores 1.
     */
    override fun onComplete(task: Task<Any?>) {
        val num = MMKV.i().d(0, "key_num_show_review") + 1
        MMKV.i().k(num, "key_num_show_review")
    }

    override fun onRendererCapabilitiesChanged(renderer: Renderer) {
        io.bidmachine.media3.exoplayer.trackselection.e_2.a(this, renderer)
    }

    override fun onTrackSelectionsInvalidated() {
        DownloadHelper.a()
    }

    override fun safeExecute(api: Any?): Boolean {
        return io.bidmachine.rendering.utils.a_2.a(this, api)
    }

    companion object {
        @JvmStatic
        fun isLowRange(value: Int): Boolean {
            // Maps 1 and 2 to true and 3 and 4 to false; any other value throws
            // NullPointerException instead of returning.
            return when(value) {
                1 -> { true }
                2 -> { true }
                3 -> { false }
                4 -> { false }
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun isOddCode(value: Int): Boolean {
            // Returns true for 1 and 3 and false for 2 and 4; other values throw
            // NullPointerException.
            return when(value) {
                1 -> { true }
                2 -> { false }
                3 -> { true }
                4 -> { false }
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun linearIndex(rowLarge: Int, row: Int, columnLarge: Int, column: Int): Int {
            // The first two parameters are multiplied and the other two are added. For example,
            // (2, 5, 1, 3) gives 2*5 + 3 + 1 = 14. Int arithmetic wraps on overflow.
            return rowLarge * row + column + columnLarge
        }

        @JvmStatic
        fun hashCombine(source: String, firstHash: Int, multiplier: Int): Int {
            // For example, "a" hashes to 97, so ("a", 3, 31) gives (97 + 3) * 31 = 3100. Large
            // results wrap around as Int.
            return (source.hashCode() + firstHash) * multiplier
        }

        @JvmStatic
        fun createDurationEntry(timeUnit: TimeUnit, duration: Long, prefix: String): sj {
            // The duration is converted to milliseconds before being passed on, so (SECONDS, 2,
            // prefix) passes 2000.
            return sj.a(prefix, timeUnit.toMillis(duration))
        }

        @JvmStatic
        fun classNameWithSuffix(obj: Number?, suffix: String): String {
            // A null obj throws NullPointerException. An Integer 5 with suffix "x" gives
            // "java.lang.Integerx".
            return obj!!.javaClass.name + suffix
        }

        @JvmStatic
        fun concatWithLong(first: String, middle: Long, second: String): String {
            // For example, ("id", 42, "s") gives "id42s".
            return java.lang.StringBuilder(first).append(middle).append(second).toString()
        }

        @JvmStatic
        fun showToast(toast: Toast, gravity: Int, xOffset: Int, yOffset: Int, duration: Int) {
            // Gravity and duration are set before show(), so the toast is displayed with them.
            toast.setGravity(gravity, xOffset, yOffset)
            toast.setDuration(duration)
            toast.show()
        }

        @JvmStatic
        fun parseCompaction(name: String?): Int {
            if (name == null) {
                throw NullPointerException("Name is null")
            }
            // Matching is exact and case-sensitive: "AUTO" gives 1 through "NUMERIC" gives 4,
            // while "auto" throws IllegalArgumentException naming the zxing Compaction enum.
            return when(name) {
                "AUTO" -> 1
                "TEXT" -> 2
                "BYTE" -> 3
                "NUMERIC" -> 4
                else -> {
                    throw IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".plus(name))
                }
            }
        }
    }
}
