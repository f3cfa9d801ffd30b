/*
 * The image generation input's callbacks in the setter form the chat screen's setup registers
 * them in (setOnSendListener { ... }); each one stores the listener in the layout's property.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.support.KeyboardHelper
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout

fun AagInputLayout.setSoftKeyboardHelper(helper: KeyboardHelper?) { softKeyboardHelper = helper }
fun AagInputLayout.setOnMicrophoneClickedListener(listener: () -> Unit) { onMicrophoneClickedListener = listener }
fun AagInputLayout.setOnSendListener(listener: (String) -> Unit) { onSendListener = listener }
fun AagInputLayout.setOnLogoCreateListener(listener: (AagLogoStyleLayout.LogoStyleInfo) -> Unit) { onLogoCreateListener = listener }
fun AagInputLayout.setOnSignatureCreateListener(listener: (AagSignatureStyleLayout.SignatureStyleInfo) -> Unit) { onSignatureCreateListener = listener }
fun AagInputLayout.setOnHideSpeechLayout(listener: () -> Unit) { onHideSpeechLayout = listener }
fun AagInputLayout.setOnStyleSelectedListener(listener: (Int) -> Unit) { onStyleSelectedListener = listener }

/** The chat screen only needs to hear that the user style changed; the three values are left to the layout. */
fun AagInputLayout.setOnUserStyleChanged(listener: () -> Unit) { onUserStyleChanged = { _, _, _ -> listener() } }
fun AagInputLayout.setOnStyleNavigationRequested(listener: (Int?) -> Boolean) { onStyleNavigationRequested = listener }
fun AagInputLayout.setOnRemovePhotoRequested(listener: (String) -> Unit) { onRemovePhotoRequested = listener }
fun AagInputLayout.setOnPhotoCameraRequested(listener: () -> Unit) { onPhotoCameraRequested = listener }
fun AagInputLayout.setOnPhotoGalleryRequested(listener: () -> Unit) { onPhotoGalleryRequested = listener }
fun AagInputLayout.setOnAddRequested(listener: () -> Unit) { onAddRequested = listener }
fun AagInputLayout.setOnCloseFeaturesRequested(listener: () -> Unit) { onCloseFeaturesRequested = listener }
fun AagInputLayout.setOnKeyboardRequested(listener: () -> Unit) { onKeyboardRequested = listener }
