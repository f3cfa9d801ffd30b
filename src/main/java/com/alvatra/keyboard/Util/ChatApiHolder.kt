/*
 * Holds the single ChatMedicalApi instance that FetchDisclaimerTypeAction reaches through value.
 */
package com.alvatra.keyboard.Util

import services.ApiServices

/**
 * Lazily created [ChatMedicalApi] service.
 */
object ChatApiHolder {
    val chatMedicalApi: Lazy<ChatMedicalApi> =
        ApiServices.lazyValue { ApiServices.create(ChatMedicalApi::class.java) }
}
