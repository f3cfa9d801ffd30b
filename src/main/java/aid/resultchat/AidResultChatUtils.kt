/*
 * The send-readiness check of the result chat UI state under the names its callers use: the Java
 * pieces call AidResultChatUtilsKt.isReadyToSend(state), Kotlin ones isReadyToSend(state) or
 * state.isReadyToSend().
 */
package aid.resultchat

/** Nothing is being sent, run or deleted, so the input may be sent or changed. */
fun isReadyToSend(state: AidResultChatUiState): Boolean = state.isReadyToSend()

@JvmName("isReadyToSendState")
fun AidResultChatUiState.isReadyToSend(): Boolean = !isInProgress && !isDeletingTask

/**
 * The snapshot with its image set to the downloaded result (ExploreTabsOrImageResultMapper, once
 * an answer's image has both a local path and a remote URL).
 */
fun updateImage(snapshot: chat.result.ChatSnapshot, remoteUrl: String, localPath: String): chat.result.ChatSnapshot =
    snapshot.copy(imageReference = content.catalog.MediaResource(localPath, remoteUrl))

/** The same rewrite under the name SetLocalImagePath calls it by. */
fun withLocalImagePath(snapshot: chat.result.ChatSnapshot, remoteUrl: String, localPath: String): chat.result.ChatSnapshot =
    updateImage(snapshot, remoteUrl, localPath)
