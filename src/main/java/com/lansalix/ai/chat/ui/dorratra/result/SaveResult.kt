/*
 * Closed set of save outcomes: generated data, error code, or billing.
 */
package com.lansalix.ai.chat.ui.dorratra.result

sealed class SaveResult {
    data class Generated(val data: String) : SaveResult()

    data class Error(val errCode: Int = -1)  : SaveResult()

    data object Billing : SaveResult()
}
