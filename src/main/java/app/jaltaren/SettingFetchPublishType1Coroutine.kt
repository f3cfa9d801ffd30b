/*
 * Narrows settings to type 1 and validates them. A non-null result is posted to the view model,
 * and a null result is returned without posting.
 */
package app.jaltaren

import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto

class SettingFetchPublishType1Coroutine(private val viewModel: JaltaRenViewModel) {
    suspend fun invoke(setting: AidSettingResponseDto): AidSettingResponseDto? {
        val filtered: AidSettingResponseDto? = viewModel.validateSettings(viewModel.filterDtoByType(setting, type = 1))
        filtered?.let {
            viewModel.postSettingsUpdate(it, type = 1)
        }
        return filtered
    }
}
