/*
 * Members of the image generation input's parts under the names AagInputLayout calls them by:
 * the logo and signature panels (shown, keyboard shown or hidden, their generate button and
 * their fields), the photo strip's callbacks and the input's root layout.
 */
package com.lansalix.ai.chat.ui.view

import android.widget.ImageView
import app.chat.floatwindow.AttachmentPreviewController
import app.ui.binding.AagInputLayoutBinding
import app.ui.binding.AagSignatureStyleBinding
import binding.LayoutAagLogoStyleBinding

/** A panel that is switched in shows its first stage, the form, with the keyboard on its field. */
fun AagLogoStyleLayout.onShown() = showFirstLayout()

fun AagSignatureStyleLayout.onShown() = showSignatureFirstLayout()

/** With the keyboard up the panel shows its form; when it goes down, the compact chat field. */
fun AagLogoStyleLayout.onKeyboardShown() = showFirstLayout()

fun AagLogoStyleLayout.onKeyboardHidden() = showEditLayout()

fun AagSignatureStyleLayout.onKeyboardShown() = showSignatureFirstLayout()

fun AagSignatureStyleLayout.onKeyboardHidden() = showDefaultLayout()

/** Each panel's generate button is its send button. */
val LayoutAagLogoStyleBinding.tvGenerate: ImageView
    get() = ivAagLogoSend

val AagSignatureStyleBinding.tvGenerate: ImageView
    get() = ivAagSignatureSend

/** Turns the panel's text fields on or off. */
fun AagLogoStyleLayout.setInputEnabled(enabled: Boolean) {
    binding.editLogoDescription.isEnabled = enabled
    binding.editLogoBrandName.isEnabled = enabled
    binding.etLogoAagChat.isEnabled = enabled
}

fun AagSignatureStyleLayout.setInputEnabled(enabled: Boolean) {
    binding.editSignatureContent.isEnabled = enabled
    binding.etSignatureAagChat.isEnabled = enabled
}

/** A photo's remove button reports the photo's path. */
var AttachmentPreviewController.onRemoveClick: ((String) -> Unit)?
    get() = onPathsChanged
    set(value) {
        onPathsChanged = value
    }

/** The add tile opens the gallery. */
var AttachmentPreviewController.onGalleryClick: (() -> Unit)?
    get() = onAttachClick
    set(value) {
        onAttachClick = value
    }

/** When the input leaves the window, the strip's popup is closed. */
fun AttachmentPreviewController.release() = dismissPopup()

/** The input's root layout. */
val AagInputLayoutBinding.clRoot: ChatConstraintLayout
    get() = root

/**
 * Whether the style list was showing, as read from the input's root layout: the layout keeps it
 * in aagStyleShown, and the root sits directly in the layout.
 */
val ChatConstraintLayout.aagStyleVisible: Boolean
    get() = (parent as? AagInputLayout)?.aagStyleShown ?: false
