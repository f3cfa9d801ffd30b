/*
 * The pending image request's steps under the names imageRequestCoroutine calls: delivering the
 * finished picture is the application's pushAAG (it answers the stored question with the URL),
 * and polling the request again is its handleAAG.
 */
package com.lansalix.ai.chat

/** Delivers the first image URL of the stored request to the waiting chat (pushAAG). */
suspend fun AiChatApplication.Companion.sendPendingMessages(application: AiChatApplication, imageUrl: String) {
    application.pushAAG(imageUrl)
}

/** Polls the stored image request again (handleAAG). */
fun AiChatApplication.resumePendingImageRequest() {
    handleAAG()
}
