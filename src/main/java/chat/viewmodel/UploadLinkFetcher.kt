/*
 * Requests an upload link from the chat API and reports the outcome through UploadLinkViewModel.
 * fetch builds the url_base64 and sign fields through CipherUtils from url, uploadType and the
 * installation id. On success it maps the server's ret either to uploadLinkMutable or to a numeric
 * code in errorCodeMutable. A thrown exception becomes code 1 for an unknown host and 2 otherwise.
 */
package chat.viewmodel

import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.request.UploadLinkRequest
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadLinkFetcher(
    private val url: String,
    private val uploadType: Int,
    private val viewModel: UploadLinkViewModel,
    private val title: String?
) {
    suspend fun fetch() {
        // runCatching covers the whole request, including the non-null assertions on the
        // CipherUtils results, so any exception lands in onFailure.
        runCatching {
            val token = getInstallationId()
            val urlEncoded = CipherUtils.a(url.toByteArray())
            val sign = CipherUtils.a(("$urlEncoded$url$uploadType$token${CipherUtils.getCipherKeyFromJNI()}".toByteArray()))
            ChatApiProvider.getChatApi().uploadLink(
                UploadLinkRequest(
                    token = token,
                    url_base64 = urlEncoded!!,
                    url = url,
                    upload_type = uploadType,
                    sign = sign!!
                )
            )
        }.onSuccess { result ->
            withContext(Dispatchers.Main) {
                when (result.ret) {
                    // A 200 with null data changes nothing; a non-empty title replaces linkTitle
                    // on a copy of the returned data.
                    200 -> result.data?.let {
                        viewModel.uploadLinkMutable.value = if (title.isNullOrEmpty()) {
                            it
                        } else {
                            it.copy(linkTitle = title)
                        }
                    }

                    // For 40106, the code is 2 when uploadType is 2 and 3 otherwise.
                    40106 -> viewModel.errorCodeMutable.value =
                        if (uploadType == 2) 2 else 3

                    10212, 70000 -> viewModel.errorCodeMutable.value = 5
                    else -> viewModel.errorCodeMutable.value = 2
                }
            }
        }.onFailure { exception ->
            when (exception) {
                is UnknownHostException -> viewModel.errorCodeMutable.postValue(1)
                else -> viewModel.errorCodeMutable.postValue(2)
            }
        }
    }
}
