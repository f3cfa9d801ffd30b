/*
 * Uploads a WAV file in two steps: it gets a signed PUT link, then PUTs the file to signUrl and,
 * on success, passes expectUrl to wavUrlCompleter. Failures are reported to wavCollector and set
 * upload state 1 for UnknownHostException and 4 otherwise. Cancellations are reported but set no
 * state.
 */
package app.chat.viewmodel

import app.chat.support.SceneReporter
import app.voice.UrlSink
import java.io.File
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal suspend fun uploadWav(
    self: UploadViewModel,
    wavCollector: SceneReporter,
    wavFile: File,
    wavTerminationListener: SceneReporter?,
    wavUrlCompleter: UrlSink
) {
    val uploadState = self.uploadState
    self.getGcsPutLink().onFailure {
        wavCollector.onCompletion(it)
        // onFailure is inline, so this return exits uploadWav itself.
        if (it is CancellationException) return
        uploadState.postValue(when (it) {
            is UnknownHostException -> 1
            else -> 4
        })
    }.onSuccess {
        // A link is used only if ret is 200 and both signUrl and expectUrl are non-empty;
        // otherwise the state becomes 4.
        val data = it.data.let { putLink ->
            if (putLink != null && it.ret == 200 && putLink.signUrl.isNotEmpty() && putLink.expectUrl.isNotEmpty())
                putLink
            else
                null
        }
        if (data != null) {
            self.uploadFileWithGcsPut(wavFile, data.signUrl).onFailure { throwable ->
                wavCollector.onCompletion(throwable)
                if (throwable is CancellationException) return@onFailure

                self.updateUploadState(when (throwable) {
                    is UnknownHostException -> 1
                    else -> 4
                })
            }.onSuccess {
                if (it.raw().isSuccessful) {
                    // wavCollector is told of completion here only when no wavTerminationListener
                    // was given.
                    wavTerminationListener ?: wavCollector.onCompletion(null)
                    wavUrlCompleter.accept(data.expectUrl)
                } else {
                    wavCollector.onCompletion(null)
                    self.updateUploadState(4)
                }
            }
        } else {
            wavCollector.onCompletion(null)
            uploadState.postValue(4)
        }
    }
}
