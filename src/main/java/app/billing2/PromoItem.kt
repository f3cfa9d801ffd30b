/*
 * Describes one promotion card: resource ids for icon, title, image and price, a duration, style
 * values taken from Typography, and on/off flags. Subclasses override only the getters they need.
 * Every getter defaults to a field set here or to a fixed false, null or constant value, except
 * getImageRes, which has no default. createCodecPair builds a new pair on each call.
 */
package app.billing2

import app.theme.Typography
import androidx.compose.ui.text.font.FontFamily
import com.lansalix.ai.chat.assistant.robot.R
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

abstract class PromoItem {
    open fun getDuration(): Long = durationMillis
    @JvmField val iconRes: Int = R.drawable.ic_plant_close
    @JvmField val titleRes: Int = R.string.limited_time_discount
    @JvmField val durationMillis: Long = Color.White.value.toLong()
    @JvmField val primaryColor: FontFamily = Typography.poppinsBold
    @JvmField val secondaryColor: FontFamily = Typography.poppinsRegular
    @JvmField val accentColor: FontFamily = Typography.poppinsMedium
    @JvmField val tertiaryColor: FontFamily = Typography.poppinsSemibold
    /**
     * Kotlin runs property initializers in declaration order, so buttonColor copies primaryColor
     * only because it is declared after it.
     */
    @JvmField val buttonColor: FontFamily = primaryColor

    open fun createCodecPair(): Pair<Dp, Shape> {
        val codecKey = Dp(65f)
        val codecValue = RoundedCornerShape(Dp(16f))
        return Pair(codecKey, codecValue)
    }

    open fun getPrimaryColor(): FontFamily {
        return primaryColor
    }

    open fun getIconRes(): Int {
        return iconRes
    }

    open fun getButtonColor(): FontFamily {
        return buttonColor
    }

    open fun getAccentColor(): FontFamily {
        return accentColor
    }

    open fun getSecondaryColor(): FontFamily {
        return secondaryColor
    }

    open fun getTertiaryColor(): FontFamily {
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
        return Color(0xFF1A0D0D).value.toLong()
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
