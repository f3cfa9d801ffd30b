/*
 * The chat's more menu (ll_more), which the title's menu button opens (ChatMenuClick). Its
 * backdrop (view_more) closes it (MultiClickListener kind 0), the font entry opens the font size
 * sheet (ChatViewClickListener kind 0), the voice style entry the voice style sheet
 * (VoiceStyleClickListener kind 0) and the new chat entry starts a new chat (ChatActionClickListener2
 * kind 0, which logs ac_chatai_newchat); the share and settings entries get their listeners each
 * time the menu opens, from the fragment's state at that moment.
 */
@file:JvmName("ChatFragmentMoreMenu")

package com.lansalix.ai.chat.ui.fragment

import app.callbacks.ChatActionClickListener2
import app.callbacks.ChatViewClickListener
import app.callbacks.MultiClickListener
import app.callbacks.VoiceStyleClickListener

/** Sets the more menu's fixed listeners; setup calls it beside the title's menu button. */
fun ChatFragment.setupMoreMenu() {
    binding.viewMore.setOnClickListener(MultiClickListener(this, 0))
    binding.moreMenuBinding.clFont.setOnClickListener(ChatViewClickListener(this, 0))
    binding.moreMenuBinding.clNewChat.setOnClickListener(ChatActionClickListener2(this, 0))
    binding.moreMenuBinding.clVoiceStyle.setOnClickListener(VoiceStyleClickListener(this, 0))
}
