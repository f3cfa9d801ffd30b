/*
 * Declares a single-method callback taking tracking parameters and three strings.
 */
package aid.resultchat

import app.chat.generate.TrackParams

fun interface ChatEventListener {
    fun onResult(params: TrackParams, first: String, second: String?, third: String?)
}
