/*
 * The photo tips page of a design feature on DesignerGuideActivity: a title, a description and a
 * note, then a bad and a good sample photo, each under its own title.
 */
package designguide

import com.lansalix.ai.chat.assistant.robot.R

abstract class SceneAdapter {
    open fun titleRes(): Int = R.string.tips
    abstract fun descRes(): Int
    open fun noteRes(): Int = R.string.upload_images_tip
    open fun badTitleRes(): Int = R.string.photo_tips_bad
    abstract fun badImageRes(): Int
    open fun goodTitleRes(): Int = R.string.photo_tips_good
    abstract fun goodImageRes(): Int
    /** MMKV flag of this tips page, set once the page has been shown first. */
    abstract fun key(): String
    /** Text of the page's upload button, the same as the feature's guide card. */
    open fun buttonRes(): Int = R.string.upload_your_image
}

class SpaceTips : SceneAdapter() {
    override fun descRes() = R.string.space_designer_desc
    override fun badImageRes() = R.drawable.img_home_design_tips_bad_01
    override fun goodImageRes() = R.drawable.img_home_design_tips_good_01
    override fun key() = "key_not_show_again_home_design_tips"
    override fun buttonRes() = R.string.upload_room_image
}

class GardenTips : SceneAdapter() {
    override fun descRes() = R.string.garden_designer_desc
    override fun badImageRes() = R.drawable.img_garden_design_tips_bad_01
    override fun goodImageRes() = R.drawable.img_garden_design_tips_good_01
    override fun key() = "key_not_show_again_garden_design_tips"
    override fun buttonRes() = R.string.upload_garden_image
}

class OutdoorTips : SceneAdapter() {
    override fun descRes() = R.string.outdoor_designer_desc
    override fun badImageRes() = R.drawable.img_outdoor_design_tips_bad_01
    override fun goodImageRes() = R.drawable.img_outdoor_design_tips_good_01
    override fun key() = "key_not_show_again_outdoor_design_tips"
    override fun buttonRes() = R.string.upload_outdoor_image
}

class PoolTips : SceneAdapter() {
    override fun descRes() = R.string.pool_designer_desc
    override fun badImageRes() = R.drawable.img_pool_design_tips_bad_01
    override fun goodImageRes() = R.drawable.img_pool_design_tips_good_01
    override fun key() = "key_not_show_again_pool_design_tips"
    override fun buttonRes() = R.string.upload_pool_image
}

class StyleMatchTips : SceneAdapter() {
    override fun descRes() = R.string.style_match_desc
    override fun badImageRes() = R.drawable.img_home_design_tips_bad_02
    override fun goodImageRes() = R.drawable.img_home_design_tips_good_02
    override fun key() = "key_not_show_again_style_match_tips"
}
