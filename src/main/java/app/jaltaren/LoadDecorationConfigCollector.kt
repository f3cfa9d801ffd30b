/*
 * Filters a decoration-settings response down to the request's type. It posts that filtered result
 * to the view model with a null second argument and returns it.
 */
package app.jaltaren

import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto

internal class LoadDecorationConfigCollector(
    private val viewModel: JaltaRenViewModel,
    private val request: DecorationConfigSource
) {
    fun invoke(response: AidSettingResponseDto): AidSettingResponseDto {
        val mapped = viewModel.run { response.filterByType(request.type) }
        viewModel.postSettingsUpdate(mapped, null)
        return mapped
    }
}
