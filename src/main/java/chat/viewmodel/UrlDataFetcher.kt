/*
 * Signs a link with its page number and installation id, sends it to the chat API's upload
 * endpoint, and reports the outcome to the given PDFViewModel. Thrown failures post a status code,
 * while the server reply is handled on the main thread and sets either uploadResult or
 * uploadStatus.
 */
package chat.viewmodel

import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.request.UploadLinkRequest
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles URL-based file fetching/uploading for PDF viewer.
 */
class UrlDataFetcher(
    private val url: String,
    private val page: Int,
    private val viewModel: PDFViewModel
) {
    suspend fun fetch() {
        // Only the signing and the request itself are guarded; failures map to status codes
        val res = try {
            val installId = getInstallationId()
            val r = CipherUtils.encode(url.toByteArray())
            // r encodes the url bytes, and l encodes r joined with url, page, installation id and
            // a key from CipherUtils, so l depends on every other field sent.
            val l = CipherUtils.encode(
                (r + url + page + installId + CipherUtils.getCipherKeyFromJNI())
                    .toByteArray()
            )

            ChatApiProvider.chatApi.uploadLink(
                UploadLinkRequest(
                    link = url,
                    r = r,
                    l = l,
                    installationId = installId,
                    scanPage = page
                )
            )
        } catch (e: UnknownHostException) {
            // UnknownHostException is caught before Throwable, so an unresolved host posts 1
            // rather than 2.
            viewModel.uploadStatus.postValue(1)
            return
        } catch (e: Throwable) {
            viewModel.uploadStatus.postValue(2)
            return
        }

        withContext(Dispatchers.Main) {
            if (res.ret == 200) {
                // A 200 reply with null data changes nothing.
                res.data?.let { viewModel.uploadResult.value = it }
            } else if (res.ret == 40106) {
                viewModel.uploadStatus.value = 3
            } else if (res.ret == 10212 || res.ret == 70000) {
                viewModel.uploadStatus.value = 5
            } else {
                // Any other code, such as 500, gives status 2, the same as a thrown failure.
                viewModel.uploadStatus.value = 2
            }
        }
    }
}
