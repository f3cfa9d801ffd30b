/*
 * Narrows settings to type 2 and validates them. A non-null result is posted to the view model,
 * and a null result is returned without posting.
 */
package app.jaltaren

import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto

class SettingFetchPublishType2Coroutine(private val viewModel: JaltaRenViewModel) {
    suspend fun invoke(rawSettings: AidSettingResponseDto): AidSettingResponseDto? {
        val settings: AidSettingResponseDto? = with(viewModel) { rawSettings.filterByType(type = 2).validateSettings() }
        settings?.let {
            viewModel.postSettingsUpdate(it, pollType = 2)
        }
        return settings
    }
}
