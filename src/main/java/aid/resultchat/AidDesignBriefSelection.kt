/*
 * Holds optional model, room, style and hue ids alongside free-text room, style and color fields.
 */
package aid.resultchat

data class AidDesignBriefSelection(
    @JvmField val modelId: Int? = null,
    val roomId: Int? = null,
    val customRoom: String = "",
    val styleId: Int? = null,
    val customStyle: String = "",
    val hueId: Int? = null,
    val customColor: String = "",
)
