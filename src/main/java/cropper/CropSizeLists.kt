/*
 * The fixed size lists of the crop screen's social media and marketplace modes. Each entry shows
 * the platform's picture (its own label, so titleId stays null) and crops to the platform's
 * recommended image size in pixels.
 */
package cropper

import com.lansalix.ai.chat.assistant.robot.R

object CropSizeLists {

    private fun size(id: Int, icon: Int, selectedIcon: Int, width: Int, height: Int) =
        SizeSubBean(id, icon, selectedIcon, null, intArrayOf(width, height), "${width}x$height")

    @JvmStatic
    fun socialMediaSizes(): List<SizeSubBean> = listOf(
        size(0, R.drawable.img_instagram_post, R.drawable.img_instagram_post_selected, 1080, 1350),
        size(1, R.drawable.img_instagram_storyandreel, R.drawable.img_instagram_storyandreel_selected, 1080, 1920),
        size(2, R.drawable.img_tiktok, R.drawable.img_tiktok_selected, 1080, 1920),
        size(3, R.drawable.img_tiktok_thumbnail, R.drawable.img_tiktok_thumbnail_selected, 1080, 1440),
        size(4, R.drawable.img_youtube_coverandchannel, R.drawable.img_youtube_coverandchannel_selected, 2560, 1440),
        size(5, R.drawable.img_pinterest, R.drawable.img_pinterest_selected, 1000, 1500),
    )

    @JvmStatic
    fun marketplaceSizes(): List<SizeSubBean> = listOf(
        size(0, R.drawable.img_amazon, R.drawable.img_amazon_selected, 2000, 2000),
        size(1, R.drawable.img_ebay, R.drawable.img_ebay_selected, 1600, 1600),
        size(2, R.drawable.img_etsy, R.drawable.img_etsy_selected, 2000, 1600),
        size(3, R.drawable.img_facebook_marketplace, R.drawable.img_facebook_marketplace_selected, 1080, 1080),
        size(4, R.drawable.img_shopify_square, R.drawable.img_shopify_square_selected, 2048, 2048),
        size(5, R.drawable.img_shopify_portrait1, R.drawable.img_shopify_portrait1_selected, 1600, 2000),
        size(6, R.drawable.img_shopify_portrait2, R.drawable.img_shopify_portrait2_selected, 2000, 3000),
    )
}
