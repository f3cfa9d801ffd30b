/*
 * Describes an enabled, featured promotion that, unlike the other items here, also overrides
 * titleRes with a sale title string alongside its banner image.
 */
package app.billing2

import androidx.compose.ui.graphics.Color
import com.lansalix.ai.chat.assistant.robot.R
import app.theme.Typography

class PromotionXmasItem : PromoItem() {
    override val imageRes: Int = R.drawable.img_promotion_xmas
    /**
     * The title text comes from a string resource and is drawn with the bold titleFont set below.
     */
    override val titleRes: Int = R.string.promotion_avg_xmas_sale

    override val themeColor: Color = Color(0xFFA6A7AF)
    override val primaryFont = Typography.hmosRegular
    override val secondaryFont = primaryFont

    override val accentFont = Typography.hmosMedium
    override val tertiaryFont = accentFont

    override val titleFont = Typography.hmosBold
    override val enabled: Boolean = true

    override val isFeatured: Boolean get() = true
    override val isNotFeatured: Boolean = false
}
