/*
 * Replaces the view model's sample list with the response's resources, refilters them through
 * refreshSamples, and returns the same response object for further chaining.
 */
package aid.designer.compose

import com.lansalix.ai.chat.network.bean.response.AidReferenceSampleResponseDto

class ReferenceSampleCollector(
    private val vm: DesignStyleMatchViewModel
) : suspend (AidReferenceSampleResponseDto) -> AidReferenceSampleResponseDto {

    override suspend fun invoke(resp: AidReferenceSampleResponseDto) = resp.apply {
        vm.samples.apply {
            clear()
            addAll(resources.map { res -> res.toReferenceSample() })
        }
        vm.refreshSamples()
    }
}
