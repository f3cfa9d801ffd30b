/*
 * Holds the single ChatMedicalApi instance that FetchDisclaimerTypeAction reaches through value.
 */
package com.alvatra.keyboard.Util

/**
 * Lazily created [ChatMedicalApi] service.
 */
object ChatApiHolder {
    val chatMedicalApi: Lazy<ChatMedicalApi> =
        lazy { ApiServiceProvider().invoke() as ChatMedicalApi }
}
