/*
 * The input image of the result chat is the class ChatInputImage (Java callers build it by that
 * name); the suspend adapter and the task intent name the same value AidResultChatInputImage.
 */
package aid.resultchat

typealias AidResultChatInputImage = ChatInputImage
