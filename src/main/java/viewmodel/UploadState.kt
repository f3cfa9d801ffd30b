/*
 * How the upload of a recorded voice turn goes, as the voice chat screen observes it: the upload
 * has started, it has finished, the server answered with an error code, or the request failed on
 * the device side with an error code.
 */
package viewmodel

sealed class UploadState {
    object UploadStart : UploadState()

    object UploadComplete : UploadState()

    data class UploadError(val errCode: Int) : UploadState()

    data class UploadClientError(val errCode: Int) : UploadState()
}
