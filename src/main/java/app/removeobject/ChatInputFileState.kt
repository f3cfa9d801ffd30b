/*
 * The chat input state update that a picked file makes (MultiActionCallback kind 1, which the chat
 * screen hands to updateInputState): the file row shows with the file's name and type text, and
 * every other part of the state stays as it was.
 */
@file:JvmName("ChatInputFileState")

package app.removeobject

import com.lansalix.ai.chat.ui.view.ChatInputLayout

fun ChatInputLayout.State.withFile(name: String, type: String): ChatInputLayout.State =
    copy(fileVisible = true, fileName = name, fileType = type)
