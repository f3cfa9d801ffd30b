/*
 * Fetches the HTML at input, then passes the input, the second element of the result pair and the
 * constant 3 to UploadLinkViewModel.fetchUploadLink.
 */
package app.chat.ui2

import app.chat.support.HttpUtils
import chat.viewmodel.UploadLinkViewModel

class WebLinkFetchUrlInfoCoroutine(val dfm: UrlInputSheet, val input:String) :
    () -> Unit
{
    override fun invoke() {

        val targetViewModel = dfm.viewModel.value as UploadLinkViewModel
        val webContent = HttpUtils.fetchHtml(input).second
        targetViewModel.fetchUploadLink(3,input, webContent)
    }
}
