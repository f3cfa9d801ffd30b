/*
 * Pairs each text with an empty string, keeping their order, and passes the pairs, the original
 * texts and the callback to getAudioTextRequest.
 */
package app.voice

import app.chat.support.SceneReporter

internal class AudioTextFetch(
    val texts: List<String>,
    val viewModel: VoiceAnswerViewModel,
    val callback: SceneReporter
) {
    suspend fun fetch() {
        val query = texts.fold(mutableListOf<Pair<String, String>>()) { list, text -> list.apply { add(Pair(text, "")) } }
        viewModel.fetchAnswers(query, texts, callback)
    }
}
