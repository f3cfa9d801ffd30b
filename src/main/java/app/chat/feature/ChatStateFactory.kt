/*
 * Small factories shared by the chat screens: lazily built values, and the function key that
 * decides which result screen opens a stored image or video message.
 */
package app.chat.feature

import chat.ChatItem
import chat.ModelType

object ChatStateFactory {
    /** The value is built by initializer on first use, once, under a lock. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /**
     * The "func_*" key of the tool that made a stored message. The entity's model type decides;
     * without one, the matched item's and then the first typed item's. An unknown type gives "".
     */
    @JvmStatic
    fun resolveFunctionKey(modelType: ModelType?, items: List<ChatItem>, matched: ChatItem?): String {
        val type = modelType ?: matched?.modelType ?: items.firstNotNullOfOrNull { it.modelType }
        return when (type) {
            ModelType.TYPE_LOGO, ModelType.TYPE_LOGO_MAKER, ModelType.TYPE_LOGO_MAKER_SIGNATURE,
            ModelType.TYPE_LOGO_MAKER_TATTOO -> "func_logo_maker"
            ModelType.TYPE_APE_REMOVE_OBJECT -> "func_ape_remove_object"
            ModelType.TYPE_APE_FIX_OLD_PHOTO -> "func_ape_fix_old_photo"
            ModelType.TYPE_APE_HAIR_STYLE, ModelType.TYPE_HAIR -> "func_ape_hair_style"
            ModelType.TYPE_APE_FILTER, ModelType.TYPE_APE_FILTERS -> "func_ape_filter"
            ModelType.TYPE_AI_FILTER -> "func_ai_filter"
            ModelType.TYPE_AVG_FILTER -> "func_avg_filter"
            ModelType.TYPE_AVG_TV_NEWS -> "func_avg_tv_news"
            ModelType.TYPE_AVG_XMAS -> "func_avg_xmas"
            ModelType.TYPE_AVG_ANIMATE, ModelType.TYPE_AVG_ANIMATE_PHOTO -> "func_avg_animate"
            ModelType.TYPE_APG_ANIMATE -> "func_apg_animate"
            else -> ""
        }
    }
}
