/*
 * The chat list of this package names the app's one model enum under this name.
 */
package app.chat.ui

typealias ModelType = chat.ModelType
