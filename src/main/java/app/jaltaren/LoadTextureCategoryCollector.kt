/*
 * Wraps the texture response in an AidTextureMapper, dispatches it to the view model's uiState,
 * and then returns the same response unchanged.
 */
package app.jaltaren

import com.lansalix.ai.chat.network.bean.response.AidTextureResponseDto
import app.filter.AidTextureMapper

internal class LoadTextureCategoryCollector(
    private val viewModel: JaltaRenViewModel
) {
    fun invoke(response: AidTextureResponseDto): AidTextureResponseDto {
        viewModel.uiState.dispatch(AidTextureMapper(response, 2))
        return response
    }
}
