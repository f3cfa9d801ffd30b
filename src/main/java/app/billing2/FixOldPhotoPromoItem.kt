/*
 * A promotion card that replaces the duration and every PromoItem style getter with its own hero
 * fields. It is enabled and always reports itself as featured.
 */
package app.billing2

import app.theme.Typography
import androidx.compose.ui.text.font.FontFamily
import com.lansalix.ai.chat.assistant.robot.R
import androidx.compose.ui.graphics.Color

class FixOldPhotoPromoItem : PromoItem() {
    /**
     * The base class never calls getDuration while it is being constructed, so heroDurationMillis
     * is already set whenever this runs.
     */
    override fun getDuration(): Long = heroDurationMillis
    @JvmField val heroDurationMillis: Long = Color(0xFFA6A7AF).value.toLong()
    @JvmField val heroPrimaryColor: FontFamily = Typography.hmosRegular
    /**
     * Secondary reuses the primary value and tertiary reuses the accent value, so only three
     * distinct Typography entries are used.
     */
    @JvmField val heroSecondaryColor: FontFamily = heroPrimaryColor
    @JvmField val heroAccentColor: FontFamily = Typography.hmosMedium
    @JvmField val heroTertiaryColor: FontFamily = heroAccentColor
    @JvmField val heroButtonColor: FontFamily = Typography.hmosBold
    @JvmField val enabled: Boolean = true

    override fun getPrimaryColor(): FontFamily {
        return heroPrimaryColor
    }

    override fun getButtonColor(): FontFamily {
        return heroButtonColor
    }

    override fun getAccentColor(): FontFamily {
        return heroAccentColor
    }

    override fun getSecondaryColor(): FontFamily {
        return heroSecondaryColor
    }

    override fun getTertiaryColor(): FontFamily {
        return heroTertiaryColor
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun getImageRes(): Int = R.drawable.img_promotion_fix_old_photo

    override fun isFeatured(): Boolean {
        return true
    }

    override fun isNotFeatured(): Boolean {
        return false
    }
}
