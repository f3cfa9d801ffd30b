/*
 * The chat list of this package names the app's one message-type enum under this name.
 */
package app.chat.ui

typealias MessageType = chat.MessageType
