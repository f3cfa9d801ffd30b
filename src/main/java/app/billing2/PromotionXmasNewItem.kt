/*
 * Configures an enabled, featured promotion whose banner image, theme color and font set override
 * the PromoItem defaults.
 */
package app.billing2

import androidx.compose.ui.graphics.Color
import com.lansalix.ai.chat.assistant.robot.R
import app.theme.Typography

class PromotionXmasNewItem : PromoItem() {
    override val imageRes: Int = R.drawable.img_promotion_xmas_new

    override val themeColor: Color = Color(0xFFA6A7AF)
    override val primaryFont = Typography.hmosRegular
    /**
     * Secondary text shares the regular primary font, and tertiary text below shares the medium
     * accent font.
     */
    override val secondaryFont = primaryFont

    override val accentFont = Typography.hmosMedium
    override val tertiaryFont = accentFont

    override val titleFont = Typography.hmosBold
    override val enabled: Boolean = true

    override val isFeatured: Boolean get() = true
    override val isNotFeatured: Boolean = false
}
