/*
 * Bundles the string lookup with two resource sets, each loaded from one setting response with its
 * own attempt number; a null response yields empty rooms and styles.
 */
package aid.resources

import chat.ModelType
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto
import content.catalog.CatalogEntity

/**
 * Room and style resources built from two setting responses, plus the lookup
 * that resolves display strings for catalog entities.
 */
class AidHistoryConfig(
    activation: AidSettingResponseDto?,
    conversion: AidSettingResponseDto?
) {
    val lookup: (CatalogEntity, String) -> String =
        ResourceLanguageLookup()

    val primary = AidResourceLoader.loadResources(activation, attempt = 1)

    val secondary = AidResourceLoader.loadResources(conversion, attempt = 2)

    /**
     * The resources a design message's style and room ids refer to: the garden designer uses the
     * second (outside) set, every other design type the first (space) set, and a message that is
     * not a design type has none.
     */
    fun groupFor(modelType: ModelType?): AidHistoryResources? = when {
        !ModelType.isDesignType(modelType) -> null
        ModelType.isAidGarden(modelType) -> secondary
        else -> primary
    }

    companion object {
        // Built from two null responses, so both resource sets hold no rooms or styles.
        val EMPTY = AidHistoryConfig(activation = null, conversion = null)
    }
}
