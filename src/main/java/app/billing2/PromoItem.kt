/*
 * Describes one promotion card: resource ids for icon, title, image and price, a duration, style
 * values taken from Typography, and on/off flags. Subclasses override only the getters they need.
 * Every getter defaults to a field set here or to a fixed false, null or constant value, except
 * getImageRes, which has no default. createCodecPair builds a new pair on each call.
 */
package app.billing2

import app.theme.Typography
import b4.z_2
import com.lansalix.ai.chat.assistant.robot.R
import et.p_2
import k4.h_2
import r1.f_2
import v2.c0_2
import v2.e0_2
import v2.m1_2

abstract class PromoItem {
    open fun getDuration(): Long = durationMillis
    @JvmField val iconRes: Int = R.drawable.ic_plant_close
    @JvmField val titleRes: Int = R.string.limited_time_discount
    @JvmField val durationMillis: Long = c0_2.e
    @JvmField val primaryColor: z_2 = Typography.poppinsBold
    @JvmField val secondaryColor: z_2 = Typography.poppinsRegular
    @JvmField val accentColor: z_2 = Typography.poppinsMedium
    @JvmField val tertiaryColor: z_2 = Typography.poppinsSemibold
    /**
     * Kotlin runs property initializers in declaration order, so buttonColor copies primaryColor
     * only because it is declared after it.
     */
    @JvmField val buttonColor: z_2 = primaryColor

    open fun createCodecPair(): p_2<h_2, m1_2> {
        val codecKey = h_2(65)
        val codecValue = f_2.a(16)
        return p_2(codecKey, codecValue)
    }

    open fun getPrimaryColor(): z_2 {
        return primaryColor
    }

    open fun getIconRes(): Int {
        return iconRes
    }

    open fun getButtonColor(): z_2 {
        return buttonColor
    }

    open fun getAccentColor(): z_2 {
        return accentColor
    }

    open fun getSecondaryColor(): z_2 {
        return secondaryColor
    }

    open fun getTertiaryColor(): z_2 {
        return tertiaryColor
    }

    open fun isEnabled(): Boolean {
        return false
    }

    abstract fun getImageRes(): Int

    open fun getTitleRes(): Int {
        return titleRes
    }

    open fun getPriceRes(): Int? {
        return null
    }

    open fun getProductId(): String? {
        return null
    }

    open fun isHighlighted(): Boolean {
        return false
    }

    open fun isDismissible(): Boolean {
        return false
    }

    open fun getBadgeColor(): Long {
        return e0_2.c(0xFF1A0D0D)
    }

    open fun isFeatured(): Boolean {
        // isFeatured is true only for PromoAidItem instances, and isNotFeatured returns the
        // opposite unless a subclass overrides one of them.
        return this is PromoAidItem
    }

    open fun isNotFeatured(): Boolean {
        return this !is PromoAidItem
    }
}
