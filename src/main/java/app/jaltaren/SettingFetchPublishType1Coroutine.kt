/*
 * Narrows settings to type 1 and validates them. A non-null result is posted to the view model,
 * and a null result is returned without posting.
 */
package app.jaltaren

import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto

class SettingFetchPublishType1Coroutine(private val viewModel: JaltaRenViewModel) {
    suspend fun invoke(setting: AidSettingResponseDto): AidSettingResponseDto? {
        val filtered: AidSettingResponseDto? = with(viewModel) { setting.filterByType(type = 1).validateSettings() }
        filtered?.let {
            viewModel.postSettingsUpdate(it, pollType = 1)
        }
        return filtered
    }
}
