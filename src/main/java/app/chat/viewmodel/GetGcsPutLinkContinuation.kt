/*
 * Delegates to the view model's getGcsPutLink and returns its Result unchanged.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetGcsPutLinkResponse

internal class GetGcsPutLinkContinuation(
    private val viewModel: UploadViewModel
) {
    suspend operator fun invoke(): Result<ApiResponse<GetGcsPutLinkResponse>> {
        return viewModel.getGcsPutLink()
    }
}
