/*
 * Accumulates ad revenue reported in micros and fires analytics events as totals cross thresholds,
 * keeping state in math.layout.AdSdkHelper's preferences. Method a is the entry point: it resets
 * the daily sum on a new calendar day and adds to it. It then fires each tier event only while its
 * pending flag, saved as JSON by b, is set. Finally it feeds two carry-over caches that report and
 * reset at their thresholds. The class also logs module-install failures and holds unrelated
 * helpers for null-safe equality, tall TeX delimiters and JSON token lookup.
 */
package kotlin.jvm.internal

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.adsdk.oxdiscoveryplugin.OxDiscoveryPlugin
import com.google.android.gms.tasks.OnFailureListener
import ltv.LtvParser
import ltv.LtvState
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class o0_2 : OnFailureListener {

    /**
     * Only logs; the failure is neither rethrown nor retried.
     */
    override fun onFailure(exception: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exception)
    }

    companion object {
        @JvmField
        val b_4 = o0_2()

        @JvmStatic
        fun b(ltvState: LtvState?) {
            // Writes or removes the saved tier flags through one editor, committed asynchronously
            // by apply().
            math.layout.AdSdkHelper.prefs.edit().apply {
                if (ltvState != null) {
                    LtvParser.list
                    // Stores the six pending flags as one JSON object keyed top10 through top60; a
                    // reads this key back through LtvParser.parseLtvState.
                    val jsonObject = JSONObject()
                    jsonObject.put("top10", ltvState.top10Pending)
                    jsonObject.put("top20", ltvState.top20Pending)
                    jsonObject.put("top30", ltvState.top30Pending)
                    jsonObject.put("top40", ltvState.top40Pending)
                    jsonObject.put("top50", ltvState.top50Pending)
                    jsonObject.put("top60", ltvState.top60Pending)
                    putString("iaa_ltv_value", jsonObject.toString())
                } else {
                    // Null removes the key, and a passes null at the start of each new day.
                    remove("iaa_ltv_value")
                }
            }.apply()
        }

        @JvmStatic
        fun a(
            context: Context,
            revenueMicros: Long
        ) {
            // oldValue is today's running total in micros, 0 when nothing has been stored yet.
            val oldValue = math.layout.AdSdkHelper.prefs.getLong("iaa_value", 0L)
            val currentTimeMillis = System.currentTimeMillis()
            // -1 means no timestamp is saved; the first call saves now and counts as the same day,
            // so the total simply starts from 0.
            val lastTime = math.layout.AdSdkHelper.prefs.getLong("iaa_last_time", -1L)
            val isSameDay = if (lastTime == -1L) {
                math.layout.AdSdkHelper.prefs.edit().putLong("iaa_last_time", currentTimeMillis).apply()
                true
            } else {
                try {
                    // Both timestamps are cut to yyyy-MM-dd in the default time zone and compared
                    // by year, month and day, so 23:59 and 00:01 the next day count as different
                    // days.
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    val lastTimeDay = format.parse(format.format(Date(lastTime)))
                    val lastTimeCal = Calendar.getInstance().apply {
                        time = lastTimeDay!!
                    }
                    val todayDate = format.parse(format.format(Date()))
                    val todayCal = Calendar.getInstance().apply {
                        time = todayDate!!
                    }
                    if (todayCal[Calendar.YEAR] == lastTimeCal[Calendar.YEAR] &&
                        todayCal[Calendar.MONTH] == lastTimeCal[Calendar.MONTH] &&
                        todayCal[Calendar.DAY_OF_MONTH] == lastTimeCal[Calendar.DAY_OF_MONTH]
                    ) {
                        true
                    } else {
                        // On a new day the stored timestamp moves to now, so later calls today
                        // compare against today.
                        math.layout.AdSdkHelper.prefs.edit().putLong("iaa_last_time", currentTimeMillis).apply()
                        false
                    }
                } catch (e: Exception) {
                    // A parsing failure counts as a new day: the total and tier flags reset, but
                    // the stored timestamp is left unchanged.
                    e.printStackTrace()
                    false
                }
            }

            // --- Cập nhật oldValue ---
            val newValue = if (isSameDay) {
                // Saturating add: if oldValue is within revenueMicros of Long.MAX_VALUE, the total
                // sticks at Long.MAX_VALUE instead of wrapping negative.
                if (Long.MAX_VALUE - oldValue >= revenueMicros) {
                    oldValue + revenueMicros
                } else {
                    Long.MAX_VALUE
                }
            } else {
                // New day: the tier flags are cleared and the total restarts at this revenue
                // alone.
                b(null)
                revenueMicros
            }

            // The total is saved before any event fires, so it persists even if a tracking call
            // throws.
            math.layout.AdSdkHelper.prefs.edit().putLong("iaa_value", newValue).apply()

            // Dollar thresholds read through getRcDouble with the shown defaults; a value of 0.0
            // disables that tier in the checks below.
            val doubleArray = doubleArrayOf(
                OxDiscoveryPlugin.getRcDouble("s_ad_top10percent", 0.4), // [0] Top 10%
                OxDiscoveryPlugin.getRcDouble("s_ad_top20percent", 0.3), // [1] Top 20%
                OxDiscoveryPlugin.getRcDouble("s_ad_top30percent", 0.2), // [2] Top 30%
                OxDiscoveryPlugin.getRcDouble("s_ad_top40percent", 0.1), // [3] Top 40%
                OxDiscoveryPlugin.getRcDouble("s_ad_top50percent", 0.08), // [4] Top 50%
                OxDiscoveryPlugin.getRcDouble("s_ad_top60percent", 0.05)  // [5] Top 60%
            )

            val ad_top10percent = doubleArray[0]
            val ad_top20percent = doubleArray[1]
            val ad_top30percent = doubleArray[2]
            val ad_top40percent = doubleArray[3]
            val ad_top50percent = doubleArray[4]
            val ad_top60percent = doubleArray[5]

            // Tier checks run only for a positive daily total.
            if (newValue > 0) {
                // A state that fails to parse falls back to a fresh LtvState.
                val currentLtvState = try {
                    LtvParser.parseLtvState(math.layout.AdSdkHelper.prefs.getString("iaa_ltv_value", null))
                } catch (e: Exception) {
                    LtvState()
                }
                // Micros to dollars: 1_250_000 becomes 1.25.
                val revenueUsd = newValue.toDouble() / 1_000_000.0

                // Every tier event shares these params, which report today's total rather than
                // this single revenue.
                val params = Bundle().apply {
                    putDouble("Ad_User_Revenue", revenueUsd)
                    putDouble("value", revenueUsd)
                    putDouble("revenue", revenueUsd)
                    putString("currency", "USD")
                }

                //top10 60 -> 10
                if (ad_top60percent != 0.0 && newValue > ad_top60percent * 1_000_000 && currentLtvState.top60Pending) {
                    OxDiscoveryPlugin.trackEvent(context, "AdLTV_OneDay_Top60Percent", params)
                    currentLtvState.top60Pending = false
                    // State is saved right after each event, so the cleared flag persists for
                    // later calls.
                    b(currentLtvState)
                    // The top60, top50 and top40 tiers report level 1; top30, top20 and top10
                    // report level 2.
                    OxDiscoveryPlugin.onDailyLevelChanged(1)
                }

                if (ad_top50percent != 0.0 && newValue > ad_top50percent * 1_000_000 && currentLtvState.top50Pending) {
                    OxDiscoveryPlugin.trackEvent(context, "AdLTV_OneDay_Top50Percent", params)
                    currentLtvState.top50Pending = false
                    b(currentLtvState)
                    OxDiscoveryPlugin.onDailyLevelChanged(1)
                }

                if (ad_top40percent != 0.0 && newValue > ad_top40percent * 1_000_000 && currentLtvState.top40Pending) {
                    OxDiscoveryPlugin.trackEvent(context, "AdLTV_OneDay_Top40Percent", params)
                    currentLtvState.top40Pending = false
                    b(currentLtvState)
                    OxDiscoveryPlugin.onDailyLevelChanged(1)
                }

                if (ad_top30percent != 0.0 && newValue > ad_top30percent * 1_000_000 && currentLtvState.top30Pending) {
                    OxDiscoveryPlugin.trackEvent(context, "AdLTV_OneDay_Top30Percent", params)
                    currentLtvState.top30Pending = false
                    b(currentLtvState)
                    OxDiscoveryPlugin.onDailyLevelChanged(2)
                }

                if (ad_top20percent != 0.0 && newValue > ad_top20percent * 1_000_000 && currentLtvState.top20Pending) {
                    OxDiscoveryPlugin.trackEvent(context, "AdLTV_OneDay_Top20Percent", params)
                    currentLtvState.top20Pending = false
                    b(currentLtvState)
                    OxDiscoveryPlugin.onDailyLevelChanged(2)
                }

                if (ad_top10percent != 0.0 && newValue > ad_top10percent * 1_000_000 && currentLtvState.top10Pending) {
                    OxDiscoveryPlugin.trackEvent(context, "AdLTV_OneDay_Top10Percent", params)
                    currentLtvState.top10Pending = false
                    b(currentLtvState)
                    OxDiscoveryPlugin.onDailyLevelChanged(2)
                }
            }

            // ----- TROAS Logic ----------------
            val revenueUsd = revenueMicros.toDouble() / 1_000_000.0
            // The carry-over is kept as a Float, so each sum is rounded to Float precision before
            // comparing.
            val currentTroasCache = math.layout.AdSdkHelper.prefs.getFloat("troas_cache_001", 0f)
            val newTroasCache = (currentTroasCache + revenueUsd).toFloat().toDouble()

            // Once the carry-over reaches 0.01 dollars it is reported in full and reset through
            // setTroasCache(0f); smaller sums are handed to setTroasCache instead. Example: 0.004
            // then 0.007 gives 0.011, which fires.
            if (newTroasCache >= 0.01) {
                val troasParams = Bundle().apply {
                    putDouble("value", newTroasCache)
                    putDouble("revenue", newTroasCache)
                    putString("currency", "USD")
                }
                OxDiscoveryPlugin.trackEvent(context, "Total_Ads_Revenue_001", troasParams)
                math.layout.AdSdkHelper.setTroasCache(0f)
            } else {
                math.layout.AdSdkHelper.setTroasCache(newTroasCache.toFloat())
            }

            // --- FB Revenue Logic ---
            val fbThreshold = OxDiscoveryPlugin.getRcDouble("adsdk_fb_threshold", 0.0)
            // A non-positive threshold, which is the default, disables this cache and ends the
            // method.
            if (fbThreshold <= 0.0) return

            // Same carry-over scheme, but with its own key and the configured threshold in place
            // of 0.01.
            val newFbRevenueCache = (math.layout.AdSdkHelper.prefs.getFloat("troas_cache_fb", 0f) + revenueUsd).toFloat()
            val thresholdFb = fbThreshold

            if (newFbRevenueCache.toDouble() >= thresholdFb) {
                val fbParams = Bundle().apply {
                    putDouble("value", newFbRevenueCache.toDouble())
                    putDouble("revenue", newFbRevenueCache.toDouble())
                    putString("currency", "USD")
                }
                OxDiscoveryPlugin.trackEvent(context, "total_ads_revenue_fb", fbParams)
                // After reporting, the cache is reset so the next sum starts from this call
                // onward.
                math.layout.AdSdkHelper.setTroasFbCache(0f)
            } else {
                math.layout.AdSdkHelper.setTroasFbCache(newFbRevenueCache)
            }
        }

        @JvmStatic
        fun e(s1 : Any?, s2 : Any?): Boolean {
            // Identity first, then equals: two nulls are equal, and a null never equals a
            // non-null.
            return s1 === s2 || (s1 != null && s1 == s2);
        }

        // Box at least minHeight tall: a larger variant of the symbol if one reaches it,
        // otherwise the symbol's extension parts stacked around a repeated part
        @JvmStatic
        fun d(symbol: String, env: org.scilab.forge.jlatexmath.TeXEnvironment, minHeight: Float): org.scilab.forge.jlatexmath.Box {
            val style = env.style
            val font = env.teXFont as org.scilab.forge.jlatexmath.DefaultTeXFont
            // Walks the font's chain of larger glyphs until height plus depth reaches minHeight or
            // no larger glyph exists.
            var glyph = font.getChar(symbol, style)
            var height = glyph.metrics.height
            var depth = glyph.metrics.depth
            var total: Float
            while (true) {
                total = height + depth
                if (!(total < minHeight) || !font.hasNextLarger(glyph)) {
                    break
                }
                glyph = font.getNextLarger(glyph, style)
                height = glyph.metrics.height
                depth = glyph.metrics.depth
            }
            // A glyph that is tall enough is returned as is; otherwise the largest glyph found
            // becomes the base for an extension.
            if (total >= minHeight) {
                return org.scilab.forge.jlatexmath.CharBox(glyph)
            }
            val info = org.scilab.forge.jlatexmath.DefaultTeXFont.fontInfo[glyph.fontCode]
            val charMap = info.unicode
            val character = glyph.char
            val extensionTable = info.extensions
            // When info.unicode is set, the character is mapped through it before indexing; a missing
            // entry throws.
            val hasExtension = (if (charMap == null) {
                extensionTable[character.code]
            } else {
                extensionTable[charMap[character]!!.code]
            }) != null
            // With no extension entry, the largest glyph is returned even though it is shorter
            // than minHeight.
            if (hasExtension) {
                val box = org.scilab.forge.jlatexmath.VerticalBox()
                val scale = org.scilab.forge.jlatexmath.DefaultTeXFont.getSizeFactor(style)
                val fontId = glyph.fontCode
                val extensionInfo = org.scilab.forge.jlatexmath.DefaultTeXFont.fontInfo[fontId]
                val extensionMap = extensionInfo.unicode
                val extension = if (extensionMap == null) {
                    extensionInfo.extensions[character.code]
                } else {
                    extensionInfo.extensions[extensionMap[character]!!.code]
                }
                // Each extension code becomes a Char with metrics from the same font scaled by the
                // style's size factor; a code of -1 marks an absent piece and stays null.
                val parts = arrayOfNulls<org.scilab.forge.jlatexmath.Char>(extension.size)
                for (index in extension.indices) {
                    val code = extension[index]
                    if (code == -1) {
                        parts[index] = null
                    } else {
                        val partChar = code.toChar()
                        val partInfo = org.scilab.forge.jlatexmath.DefaultTeXFont.fontInfo[fontId]
                        val partMap = partInfo.unicode
                        val partValues = if (partMap == null) {
                            partInfo.metrics[partChar.code]
                        } else {
                            partInfo.metrics[partMap[partChar]!!.code]
                        }
                        org.scilab.forge.jlatexmath.TeXFormula.PIXELS_PER_POINT
                        // The four raw metric values are combined with the size factor, which is
                        // passed for both scale arguments.
                        val partMetrics = org.scilab.forge.jlatexmath.Metrics(
                            partValues[0],
                            partValues[1],
                            partValues[2],
                            partValues[3],
                            scale * 1.0f,
                            scale
                        )
                        parts[index] = org.scilab.forge.jlatexmath.Char(partChar, glyph.font, fontId, partMetrics)
                    }
                }

                // The extension must have at least four entries. Pieces at indexes 0, 1 and 3 are
                // stacked in that order, and index 2 is the piece that gets repeated.
                val firstPart = parts[0]
                val middlePart = parts[1]
                val repeatPart = parts[2]
                val lastPart = parts[3]

                if (firstPart != null) {
                    box.add(org.scilab.forge.jlatexmath.CharBox(firstPart))
                }
                if (middlePart != null) {
                    box.add(org.scilab.forge.jlatexmath.CharBox(middlePart))
                }
                if (lastPart != null) {
                    box.add(org.scilab.forge.jlatexmath.CharBox(lastPart))
                }
                val repeatBox = org.scilab.forge.jlatexmath.CharBox(repeatPart)
                // insert the repeated part until the box is tall enough
                while (box.height + box.depth <= minHeight) {
                    // With first and last pieces present, a repeat goes right after the first one
                    // and, when a middle piece exists, also just before the last. So [first, mid,
                    // last] becomes [first, rep, mid, rep, last].
                    if (firstPart != null && lastPart != null) {
                        box.add(1, repeatBox)
                        if (middlePart != null) {
                            box.add(box.children.size - 1, repeatBox)
                        }
                        continue
                    }
                    // With only a last piece, repeats are inserted at the front; with neither,
                    // they are appended at the end.
                    if (lastPart != null) {
                        box.add(0, repeatBox)
                        continue
                    }
                    box.add(repeatBox)
                }
                return box
            }
            return org.scilab.forge.jlatexmath.CharBox(glyph)
        }

        @JvmStatic
        fun c(char: Char): Byte = if (char < '~') {
            kotlinx.serialization.json.internal.CharMappings.CHAR_TO_TOKEN[char.toInt()]
        } else {
            0
        }
    }
}
