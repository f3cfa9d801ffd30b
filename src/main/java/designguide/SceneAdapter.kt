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
}

class SpaceTips : SceneAdapter() {
    override fun descRes() = R.string.space_designer_desc
    override fun badImageRes() = R.drawable.img_home_design_tips_bad_01
    override fun goodImageRes() = R.drawable.img_home_design_tips_good_01
}

class GardenTips : SceneAdapter() {
    override fun descRes() = R.string.garden_designer_desc
    override fun badImageRes() = R.drawable.img_garden_design_tips_bad_01
    override fun goodImageRes() = R.drawable.img_garden_design_tips_good_01
}

class OutdoorTips : SceneAdapter() {
    override fun descRes() = R.string.outdoor_designer_desc
    override fun badImageRes() = R.drawable.img_outdoor_design_tips_bad_01
    override fun goodImageRes() = R.drawable.img_outdoor_design_tips_good_01
}

class PoolTips : SceneAdapter() {
    override fun descRes() = R.string.pool_designer_desc
    override fun badImageRes() = R.drawable.img_pool_design_tips_bad_01
    override fun goodImageRes() = R.drawable.img_pool_design_tips_good_01
}

class StyleMatchTips : SceneAdapter() {
    override fun descRes() = R.string.style_match_desc
    override fun badImageRes() = R.drawable.img_home_design_tips_bad_02
    override fun goodImageRes() = R.drawable.img_home_design_tips_good_02
}
