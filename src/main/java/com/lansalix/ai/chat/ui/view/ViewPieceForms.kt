/*
 * The names the input pieces of this package call the chat screen and the entry view's binding
 * by: sendPrompt sends a prompt as the chat's question (ChatFragment.sendQuestion), and the entry
 * view's content text is its binding's first text (the id after tvAction, tv_content's place).
 */
package com.lansalix.ai.chat.ui.view

import android.widget.TextView
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import databinding.EntryBinding

fun ChatFragment.sendPrompt(content: String) = sendQuestion(question = content)

val EntryBinding.tvContent: TextView
    get() = firstText

/** The generate area of the logo form (fl_logo_generate), as the generate click handler names it. */
val binding.LayoutAagLogoStyleBinding.layoutLogoGenerate: android.widget.FrameLayout
    get() = flLogoGenerate

/** The signature text's counter (tv_signature_content_limit), as the signature text watcher names it. */
val app.ui.binding.AagSignatureStyleBinding.label: android.widget.TextView
    get() = tvSignatureContentLimit
