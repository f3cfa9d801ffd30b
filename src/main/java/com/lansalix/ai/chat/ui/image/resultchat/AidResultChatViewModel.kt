/*
 * The result-chat pieces in aid/resultchat (the view model's own coroutine and lambda bodies) name
 * the view model AidResultChatViewModel; the class itself stands in ResultChatViewModel.kt, where
 * the Java callers reach it as ResultChatViewModel.
 */
package com.lansalix.ai.chat.ui.image.resultchat

typealias AidResultChatViewModel = ResultChatViewModel
