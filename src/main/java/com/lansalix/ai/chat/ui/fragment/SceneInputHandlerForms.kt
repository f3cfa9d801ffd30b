/*
 * The chat scene's handlers (app/chat/upload and app/callbacks, decompiled Java that implements
 * the raw Function0/Function1) in the forms ChatSceneInputLayout's setters take: the chat screen
 * hands them to the scene input when it builds the scene list (ChatFragment.updateSceneList).
 * setInputChanged(null) clears the input-changed listener of both text inputs. conversationIdFor is
 * the scene's conversation lookup (ChatScene.conversationProvider) under the name the chat screen
 * calls it by.
 */
package com.lansalix.ai.chat.ui.fragment

import app.callbacks.ClipboardCopyAction
import app.callbacks.MultiActionFunction0Extended
import app.callbacks.PlayerViewFactory
import app.chat.upload.FileUploadHandler
import app.chat.upload.LinkSubmitHandler
import app.chat.upload.SearchHelperFactory
import app.chat.upload.SearchResultsHandler
import app.chat.upload.TextSubmitHandler
import app.chat.upload.YouTubeLinkDetector
import chat.ModelType
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout

fun ChatSceneInputLayout.setCloseSceneListener(listener: SearchHelperFactory) =
    setCloseSceneListener { listener.invoke() }

fun ChatSceneInputLayout.setInputChanged(@Suppress("UNUSED_PARAMETER") listener: Nothing?) {
    binding.defaultChatInput.onInputChangedListener = null
    binding.linkChatInput.onInputChangedListener = null
}

fun ChatSceneInputLayout.setLeftClickListener(listener: SearchResultsHandler) =
    setLeftClickListener { listener.invoke(it) }

fun ChatSceneInputLayout.setScanFileListener(listener: TextSubmitHandler) =
    setScanFileListener { listener.invoke(it) }

fun ChatSceneInputLayout.setSendFileListener(listener: FileUploadHandler) =
    setSendFileListener { listener.invoke(it) }

fun ChatSceneInputLayout.setSendPreListener(listener: YouTubeLinkDetector) =
    setSendPreListener { listener.invoke(it) as Boolean }

fun ChatSceneInputLayout.setSendListener(listener: LinkSubmitHandler) =
    setSendListener { listener.invoke(it) }

fun ChatSceneInputLayout.setOnShowKeyboardPreListener(listener: MultiActionFunction0Extended?) =
    setOnShowKeyboardPreListener { listener?.invoke() }

fun ChatSceneInputLayout.setHideSpeechLayout(listener: ClipboardCopyAction?) =
    setHideSpeechLayout { listener?.invoke() }

/** The conversation the chat keeps for modelType (PlayerViewFactory kind 0's answer). */
fun PlayerViewFactory.conversationIdFor(modelType: ModelType): Any? = invoke(modelType)
