/*
 * Takes the public URL of an uploaded file once its upload has finished (the WAV upload of a
 * voice turn hands it the expected URL of the stored file).
 */
package app.voice

fun interface UrlSink {
    fun accept(url: String)
}
