/*
 * The chat fragment's members under the names PromptChatActivity uses: the fragment's view
 * binding while its view exists (null before onCreateView and after onDestroyView), the binding's
 * title bar (the ChatTitleView, whose binding holds the share icon ivMore), the in-memory list of
 * action names the fragment keeps (actionLog) and the cancel of the running request that is waited
 * on (cancelWaiting: NetworkCheckAction cancels it the same way before it regenerates).
 */
@file:JvmName("PromptChatFragmentAccess")

package com.lansalix.ai.chat.ui.activity

import app.ui.binding.ChatFragmentBinding
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView
import com.lansalix.ai.chat.ui.fragment.ChatFragment

val ChatFragment.viewBinding: ChatFragmentBinding?
    get() = _binding

val ChatFragmentBinding.titleBar: ChatTitleView
    get() = titleView

val ChatFragment.eventLogs: ArrayList<String>
    get() = actionLog

fun ChatFragment.cancelCurrentRequest() = cancelWaiting()
