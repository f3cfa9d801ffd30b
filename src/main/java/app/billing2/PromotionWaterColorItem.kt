/*
 * Supplies an enabled, featured promotion with its own banner image but the same color and font
 * set as the other promotion items.
 */
package app.billing2

import androidx.compose.ui.graphics.Color
import com.lansalix.ai.chat.assistant.robot.R
import app.theme.Typography

class PromotionWaterColorItem : PromoItem() {
    override val imageRes: Int = R.drawable.img_promotion_water_color

    override val themeColor: Color = Color(0xFFA6A7AF)
    override val primaryFont = Typography.hmosRegular
    override val secondaryFont = primaryFont

    override val accentFont = Typography.hmosMedium
    override val tertiaryFont = accentFont

    override val titleFont = Typography.hmosBold
    override val enabled: Boolean = true
    /**
     * isFeatured is a computed getter that always returns true, while isNotFeatured is stored as
     * false.
     */
    override val isFeatured: Boolean get() = true
    override val isNotFeatured: Boolean = false
}
