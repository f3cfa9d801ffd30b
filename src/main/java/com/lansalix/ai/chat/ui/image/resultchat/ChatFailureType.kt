/*
 * Lists the kinds of chat failure, from creation and polling to timeouts, billing, sensitive
 * content and transport.
 */
package com.lansalix.ai.chat.ui.image.resultchat

sealed interface ChatFailureType {
    data object Create : ChatFailureType
    data object PollingBusiness : ChatFailureType
    data object Timeout : ChatFailureType
    data object Billing : ChatFailureType
    data object Sensitive : ChatFailureType
    data object Transport : ChatFailureType
}
