/*
 * The tone list of this package names the app's one tone enum under this name.
 */
package app.chat.ui

typealias ToneType = app.adapter.ChatTone
