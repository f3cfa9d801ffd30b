/*
 * Collects unrelated services in one class: an SLF4J logger factory that always returns the no-op
 * logger, a Firebase component factory that builds an ML Kit SharedPrefManager from the
 * container's Context, and a ZXing Data Matrix encoder that packs three values into two codewords.
 * The companion owns the shared preferences store; migratePreferences must assign it before
 * setTroasCache or setTroasFbCache run. Encoding starts in encode, which calls encodeChar for each
 * input character to fill a local buffer of values. It then hands over to flushEncoding, which
 * drains that buffer through writeTriplet and signals mode 0. Subclasses may override encodeChar,
 * base and flushEncoding.
 */
package math.layout

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.activity.compose.BackHandlerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import com.alvatra.keyboard.Util.ModeLookAhead
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import kotlin.math.roundToInt
import org.slf4j.ILoggerFactory

open class AdSdkHelper() : com.google.firebase.components.ComponentFactory<Any>, com.google.zxing.datamatrix.encoder.Encoder, ILoggerFactory {

    constructor(ignored: Int) : this()

    companion object {

        // Lateinit, so reading it before migratePreferences has assigned it throws
        // UninitializedPropertyAccessException.
        lateinit var prefs: SharedPreferences

        @JvmField
        val instance = AdSdkHelper()

        @JvmStatic
        fun newEmptyHolder() = kotlinx.coroutines.CompletableDeferred<Any?>(null)

        @JvmStatic
        fun createPublisherAd(
            listener: AdShowListener?,
            appLifecycleTrackerService: com.moloco.sdk.internal.services.f_2,
            customUserEventBuilderService: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2,
            loadFun: (() -> Unit)?,
            showFun: (() -> Unit)?,
            adFormatType: AdFormatType
        ): com.moloco.sdk.internal.publisher.g1_2 {
            // Passes the caller's arguments through in order and inserts two values read from the
            // `value` of shared holders. Each value is cast to the parameter type the constructor
            // expects, so a holder of another type throws ClassCastException here.
            return com.moloco.sdk.internal.publisher.g1_2(
                listener,
                appLifecycleTrackerService,
                customUserEventBuilderService,
                loadFun,
                showFun,
                com.moloco.sdk.internal.g0_2.a_5.value as com.moloco.sdk.internal.f0_2,
                com.moloco.sdk.internal.j_2.a_5.value as com.moloco.sdk.internal.i,
                adFormatType
            )
        }

        @JvmStatic
        fun renderVast(
            activity: Activity,
            adViewModel: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2,
            closeButton: Function2<*, *, *>?,
            overlay: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.z_2?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val group: ComposerImpl = composer.t(1851234025)
            val button: Function2<*, *, *>?
            val flags: Int
            // Bit 4 of defaults chooses a button built here over the closeButton argument. In that
            // branch the bits under 0x380 are also cleared from the flags passed on, while the
            // other branch forwards changed unchanged.
            if ((defaults and 4) != 0) {
                button = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.r_2.e(
                    null, null, null, null, null, null, null, null, 2047
                )
                flags = changed and 0x380.inv()
            } else {
                button = closeButton
                flags = changed
            }
            group.A(49866533)
            AndroidView_androidKt.a(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.d_2(button, adViewModel),
                null, null, group, 0, 6
            )
            // With a null overlay nothing is composed on top of the view.
            if (overlay != null) {
                overlay.a(
                    ComposableLambdaKt.b(
                        group, 1040652088,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2()
                    ) as Function2<*, *, *>,
                    group,
                    flags shr 6 and 0x70 or 6
                )
            }
            group.R(false)
            BackHandlerKt.a(
                false,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.f_2(adViewModel),
                group, 0, 1
            )
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a0_2.a(activity, group, 8)
            val scope: RecomposeScopeImpl? = group.U()
            // The stored object is built from the resolved button, not closeButton, together with
            // the changed and defaults values exactly as received.
            if (scope != null) {
                scope.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g_2(
                    activity, adViewModel, button, overlay, changed, defaults
                )
            }
        }

        @JvmStatic
        fun setTroasCache(newValue: Float) = prefs.edit().putFloat("troas_cache_001", newValue).apply()

        @JvmStatic
        fun setTroasFbCache(newValue: Float) = prefs.edit().putFloat("troas_cache_fb", newValue).apply()

        @JvmStatic
        fun migratePreferences(context: Context) {
            // Once prefs is set the whole method is skipped, so it runs at most once per process
            // even if called repeatedly.
            if (::prefs.isInitialized) {
                return
            }

            prefs = context.getSharedPreferences("AdSdkDiscovery", Context.MODE_PRIVATE)

            // The persisted flag stops the copy from repeating on later launches.
            if (prefs.getBoolean("is_pref_migrated", false))
                return
            val oldSP = context.getSharedPreferences("MavlADSDK_sp", Context.MODE_PRIVATE)
            // -9527 serves as the "absent" default, so an old entry that actually holds -9527 is
            // treated as missing and is not copied. The same applies to the float reads further
            // down.
            val oldIaaValue = oldSP.getLong("pref_iaa_value", -9527L)
            if (oldIaaValue != -9527L) {
                prefs.edit().putLong("iaa_value", oldIaaValue).apply()
            }
            val oldIaaLastTime = oldSP.getLong("pref_iaa_last_time", -9527L)
            if (oldIaaLastTime != -9527L) {
                prefs.edit().putLong("iaa_last_time", oldIaaLastTime).apply()
            }
            val oldIaaLtv = oldSP.getString("pref_iaa_ltv_value", null)
            if (oldIaaLtv != null) {
                prefs.edit().putString("iaa_ltv_value", oldIaaLtv).apply()
            }
            // The two cached floats come from the default preferences file, not from the old named
            // file.
            val oldDefaultSP = PreferenceManager.getDefaultSharedPreferences(context)
            val oldTroasValue = oldDefaultSP.getFloat("pref_TaichiTroasCache", -9527f)
            if (oldTroasValue != -9527f) {
                setTroasCache(oldTroasValue)
            }
            val oldTroasFBValue = oldDefaultSP.getFloat("pref_TaichiTroasFBCache", -9527f)
            if (oldTroasFBValue != -9527f) {
                setTroasFbCache(oldTroasFBValue)
            }
            // The flag is written only after every copy has been queued. A run that stops earlier
            // therefore repeats the whole migration next time.
            prefs.edit().putBoolean("is_pref_migrated", true).apply()
        }

        //region Math extensions
        @JvmStatic
        fun roundDoubleToInt(double: Double): Int {
            if (double.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }

            return when {
                double > Int.MAX_VALUE -> Int.MAX_VALUE
                double < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> double.roundToInt()
            }
        }

        @JvmStatic
        fun roundFloatToInt(float: Float): Int {
            // There is no explicit clamp here; Float.roundToInt itself maps out-of-range values to
            // Int.MIN_VALUE or Int.MAX_VALUE.
            if (float.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return float.roundToInt()
        }

        //endregion

        /**
         *  Converts [Long] (unsigned) into [Double] value.
         */
        @JvmStatic
        fun unsignedLongToDouble(v: Long): Double {
            // The logical shift drops the sign, so the top 53 bits are read as non-negative;
            // multiplying by 2048 restores their weight and the low 11 bits are added back. For v
            // = -1 the result is (2^53 - 1) * 2048 + 2047, about 1.8446744073709552E19.
            return (v ushr 11).toDouble() * 2048 + (v and 0x7ffL)
        }

        @JvmStatic
        fun writeTriplet(d: com.google.zxing.datamatrix.encoder.EncoderContext, focus: StringBuilder) {
            // packs three values into two codewords
            val triplet = focus[1].code * 40 + focus[0].code * 1600 + focus[2].code + 1
            d.codewords.append(String(charArrayOf((triplet / 256).toChar(), (triplet % 256).toChar())))
            focus.delete(0, 3)
        }
    }

    /**
     * The name is ignored and every logger is the shared no-op one, so all output through this
     * factory is discarded.
     */
    override fun getLogger(s: String): org.slf4j.Logger = org.slf4j.helpers.NOPLogger.NOP_LOGGER

    override fun create(w: com.google.firebase.components.ComponentContainer): Any = com.google.mlkit.common.sdkinternal.SharedPrefManager(w.get(Context::class.java))

    override fun encode(d: com.google.zxing.datamatrix.encoder.EncoderContext) {
        val focus = StringBuilder()

        while (d.hasMoreCharacters()) {
            val c = d.currentChar
            // pos is advanced before encoding, so the end-of-input branch has to step pos back to
            // undo a character.
            d.pos++
            var chars = encodeChar(c, focus)
            // Each complete triplet costs two codewords. For example, 7 buffered values hold 2
            // triplets and reserve 4 codewords; the leftover value is not counted.
            val estimatedSize = focus.length / 3 shl 1 // integer division, rounding down * 2

            val reserve = d.codewordCount + estimatedSize
            d.updateSymbolInfo(reserve)
            var free = d.symbolInfo.dataCapacity - reserve

            // At the last character, leftover values that don't fill a triplet are removed one
            // character at a time and pos is stepped back for each. The character is re-encoded
            // into spare only to learn its value count, and spare is never written.
            if (!d.hasMoreCharacters()) {
                val spare = StringBuilder()
                // With two values left over, the last character is removed unless exactly two
                // codewords are free.
                if (focus.length % 3 == 2 && (free < 2 || free > 2)) {
                    focus.delete(focus.length - chars, focus.length)
                    d.pos--
                    chars = encodeChar(d.currentChar, spare)
                    d.resetSymbolInfo()
                }
                // With one value left over, characters keep being removed while free is not
                // exactly 1, or while the last character took more than three values.
                while (focus.length % 3 == 1 && (chars <= 3 && free != 1 || chars > 3)) {
                    focus.delete(focus.length - chars, focus.length)
                    d.pos--
                    chars = encodeChar(d.currentChar, spare)
                    d.resetSymbolInfo()
                }
                break
            }

            // Look-ahead is only consulted at a triplet boundary, so no buffered values are split.
            // If it picks a mode other than base(), the loop stops and flushEncoding writes what
            // has been buffered.
            if (focus.length % 3 == 0) {
                if (ModeLookAhead.nextMode(d.pos, base(), d.message) != base()) {
                    // look-ahead picks another mode; fall back to mode 0
                    d.signalEncoderChange(0)
                    break
                }
            }
        }
        flushEncoding(d, focus)
    }

    /**
     * Returns how many values were appended, which encode uses to take one character's values back
     * out. Space maps to 3, digits to 4..13 and A..Z to 14..39. Every other character gets a
     * prefix of 0, 1 or 2 followed by an offset; for example, 'a' gives 2 and then 1.
     */
    open fun encodeChar(c: Char, buf: StringBuilder): Int {
        when (c) {
            ' ' -> {
                buf.append(3.toChar())
                return 1
            }
        }
        when (c.code) {
            in 48..57 -> {
                // '0' to '9'
                buf.append((c.code - '0'.code + 4).toChar())
                return 1
            }
            in 65..90 -> {
                // A to Z
                buf.append((c.code - 'A'.code + 14).toChar())
                return 1
            }

            in 0..31 -> { // control characters below space
                buf.append(0.toChar()).append(c)
                return 2
            }
            in 33..47 -> { // '!' .. '/'
                buf.append(1.toChar()).append((c.code - '!'.code).toChar())
                return 2
            }
            in 58..64 -> { // ':' .. '@'
                buf.append(1.toChar()).append((c.code - ':'.code + 15).toChar())
                return 2
            }
            in 91..95 -> { // '[' .. '_'
                buf.append(1.toChar()).append((c.code - '['.code + 22).toChar())
                return 2
            }
            in 96..127 -> { // '`' .. DEL
                buf.append(2.toChar()).append((c.code - '`'.code).toChar())
                return 2
            }
            else -> {
                // Each step of 128 above the ASCII range adds another pair of 1 and 30, then
                // encodes the reduced code. For example, 'É' (201) gives 1, 30, then 'I' as 22,
                // and returns 3.
                buf.append("${1.toChar()}${30.toChar()}")
                // handle chars > 0x7f
                return 2 + encodeChar((c.code - 128).toChar(), buf)
            }
        }
    }

    /**
     * The mode encode compares against the look-ahead result; an override changes when encode
     * stops early.
     */
    open fun base(): Int = 1

    open fun flushEncoding(d: com.google.zxing.datamatrix.encoder.EncoderContext, focus: StringBuilder) {
        val estimatedSize = focus.length / 3 shl 1 // integer division, rounding down * 2
        val reserve = d.codewordCount + estimatedSize
        d.updateSymbolInfo(reserve)
        var free = d.symbolInfo.dataCapacity - reserve

        // no more data in queue - let's flush
        when {
            // A padding value of 0 completes the last triplet; for example, 5 values become 6 and
            // are written as two triplets. The 254 codeword is only written when input remains.
            focus.length % 3 == 2 -> {
                focus.append(0.toChar())
                while (focus.length >= 3) {
                    writeTriplet(d, focus)
                }
                if (d.hasMoreCharacters()) {
                    d.writeCodeword(254.toChar())
                }
            }
            // All complete triplets are written, and the single leftover value is dropped from
            // output.
            free == 1 && focus.length % 3 == 1 -> {
                while (focus.length >= 3) {
                    writeTriplet(d, focus)
                }
                if (d.hasMoreCharacters()) {
                    d.writeCodeword(254.toChar())
                }
                d.pos-- // push one character back
            }
            // Here 254 is also written when input has run out but capacity is still free.
            focus.length % 3 == 0 -> {
                while (focus.length >= 3) {
                    writeTriplet(d, focus)
                }
                if (free > 0 || d.hasMoreCharacters()) {
                    d.writeCodeword(254.toChar())
                }
            }
            else -> { // bad case
                // Reached when one value is left over and free is not exactly 1.
                throw IllegalStateException("Unexpected case. Please report!");
            }
        }
        // Every path that doesn't throw ends by signalling mode 0.
        d.signalEncoderChange(0)
    }
}
