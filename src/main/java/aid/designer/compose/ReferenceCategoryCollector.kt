/*
 * Replaces the view model's style list with the response's reference categories, refilters them
 * through refreshStyles, and returns the same response object (the style counterpart of
 * ReferenceSampleCollector).
 */
package aid.designer.compose

import com.lansalix.ai.chat.network.bean.response.AidReferenceResponseDto

class ReferenceCategoryCollector(
    private val vm: DesignStyleMatchViewModel
) : suspend (AidReferenceResponseDto) -> AidReferenceResponseDto {

    override suspend fun invoke(resp: AidReferenceResponseDto) = resp.apply {
        vm.styles.apply {
            clear()
            addAll(resources.map(ReferenceMapper::toCategory))
        }
        vm.refreshStyles()
    }
}
