/*
 * The result chat screen's state under the name the answer delete (DeleteAnswerCoroutine) reads it
 * by; the class stands in aid/resultchat.
 */
package aid

typealias ResultChatUiState = aid.resultchat.AidResultChatUiState
