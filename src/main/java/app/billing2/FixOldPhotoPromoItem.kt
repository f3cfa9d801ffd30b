/*
 * A promotion card that replaces the duration and every PromoItem style getter with its own hero
 * fields. It is enabled and always reports itself as featured.
 */
package app.billing2

import app.theme.Typography
import b4.z_2
import com.lansalix.ai.chat.assistant.robot.R
import v2.e0_2

class FixOldPhotoPromoItem : PromoItem() {
    /**
     * The base class never calls getDuration while it is being constructed, so heroDurationMillis
     * is already set whenever this runs.
     */
    override fun getDuration(): Long = heroDurationMillis
    @JvmField val heroDurationMillis: Long = e0_2.c(0xFFA6A7AF)
    @JvmField val heroPrimaryColor: z_2 = Typography.hmosRegular
    /**
     * Secondary reuses the primary value and tertiary reuses the accent value, so only three
     * distinct Typography entries are used.
     */
    @JvmField val heroSecondaryColor: z_2 = heroPrimaryColor
    @JvmField val heroAccentColor: z_2 = Typography.hmosMedium
    @JvmField val heroTertiaryColor: z_2 = heroAccentColor
    @JvmField val heroButtonColor: z_2 = Typography.hmosBold
    @JvmField val enabled: Boolean = true

    override fun getPrimaryColor(): z_2 {
        return heroPrimaryColor
    }

    override fun getButtonColor(): z_2 {
        return heroButtonColor
    }

    override fun getAccentColor(): z_2 {
        return heroAccentColor
    }

    override fun getSecondaryColor(): z_2 {
        return heroSecondaryColor
    }

    override fun getTertiaryColor(): z_2 {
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
