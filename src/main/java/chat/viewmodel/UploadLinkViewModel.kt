/*
 * Starts a link-upload fetch on the IO dispatcher and exposes its result and error code as
 * LiveData. Each public property refers to the same object as its internal counterpart.
 */
package chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UploadLinkViewModel : ViewModel() {
    internal val uploadLinkMutable: MutableLiveData<UploadLinkResponse> = MutableLiveData()
    val uploadLink: MutableLiveData<UploadLinkResponse> = uploadLinkMutable

    internal val errorCodeMutable: MutableLiveData<Int> = MutableLiveData()
    val errorCode: MutableLiveData<Int> = errorCodeMutable

    var uploadJob: Job? = null

    fun fetchUploadLink(uploadEntrance: Int, linkUrl: String, title: String?) {
        // Each call overwrites uploadJob with the new job without cancelling the previous one.
        uploadJob = viewModelScope.launch(Dispatchers.IO) {
            UploadLinkFetcher(linkUrl, uploadEntrance, this@UploadLinkViewModel, title).fetch()
        }
    }
}
