/*
 * The chat scenes under the name the scene controller and its callbacks use: the same enum the
 * scene travels as between screens.
 */
package chat.scene

typealias ChatMode = app.chat.upload.AssistantMode
