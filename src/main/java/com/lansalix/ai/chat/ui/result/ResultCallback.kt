/*
 * What the callback run on a loaded result record reports (GenerateResultHistory.load's afterLoad,
 * avg.resolveRecord): the path the result screen shows, and whether the stored item was changed,
 * in which case the record is saved.
 */
package com.lansalix.ai.chat.ui.result

object ResultCallback {
    data class Result(val text: String?, val updated: Boolean)
}
