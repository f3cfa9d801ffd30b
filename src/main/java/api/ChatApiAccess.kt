/*
 * The chat API under the top-level name the history refresh calls it by: the one Retrofit
 * service that ChatApiProvider builds.
 */
package api

import app.chat.network.ChatApi
import app.chat.network.ChatApiProvider

fun getChatApi(): ChatApi = ChatApiProvider.getChatApi()
