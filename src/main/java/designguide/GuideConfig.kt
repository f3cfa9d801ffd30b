/*
 * The guide card of one design feature on DesignerGuideActivity: the MMKV key of its
 * "don't show again" flag, its title, description and upload button texts, and one media source
 * (a raw Lottie animation, a Lottie asset path or an image; the unused ones stay 0 or empty).
 */
package designguide

data class GuideConfig(
    val key: String,
    val titleRes: Int,
    val descRes: Int,
    val uploadRes: Int,
    val rawRes: Int = 0,
    val lottie: String = "",
    val imageRes: Int = 0,
)
