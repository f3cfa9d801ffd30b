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
