/*
 * A promotion card that differs from the PromoItem defaults only in its xmas image.
 */
package app.billing2

import com.lansalix.ai.chat.assistant.robot.R

class XmasPromoItem : PromoItem() {
    override fun getImageRes(): Int {
        return R.drawable.img_promotion_xmas
    }
}
