/*
 * Filters the response to the request's type and then validates it through the view model. Only a
 * non-null validated result is posted and returned; otherwise nothing is posted and null comes
 * back.
 */
package app.jaltaren

import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto

internal class LoadDecorationConfigFallback(
    private val viewModel: JaltaRenViewModel,
    private val request: DecorationConfigSource
) {
    fun invoke(response: AidSettingResponseDto): AidSettingResponseDto? {
        val mapped = viewModel.run { response.filterByType(request.type) }
        // run makes the view model the receiver, so validateSettings can be called on mapped.
        val validated = viewModel.run { mapped.validateSettings() }
        if (validated != null) {
            viewModel.postSettingsUpdate(validated, null)
            return validated
        }
        return null
    }
}
