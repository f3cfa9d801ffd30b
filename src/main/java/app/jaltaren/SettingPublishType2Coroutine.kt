/*
 * Posts a settings object to the view model as a type 2 update and returns it unchanged.
 */
package app.jaltaren

import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto

class SettingPublishType2Coroutine(private val viewModel: JaltaRenViewModel) {
    suspend fun invoke(setting: AidSettingResponseDto): AidSettingResponseDto {
        viewModel.postSettingsUpdate(setting, pollType = 2)
        return setting
    }
}
