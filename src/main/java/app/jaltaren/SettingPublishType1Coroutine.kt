/*
 * Posts a settings object to the view model as a type 1 update and returns it unchanged.
 */
package app.jaltaren

import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto

class SettingPublishType1Coroutine(private val viewModel: JaltaRenViewModel) {
    suspend fun invoke(setting: AidSettingResponseDto): AidSettingResponseDto {
        viewModel.postSettingsUpdate(setting, pollType = 1)
        return setting
    }
}
