/*
 * The refreshes that AfterRegisterUserJob runs for a registered user, under the names it calls:
 * the remote prompt list (fetchRemotePrompt, cached as "key_global_prompt_response"), the keyboard
 * prompt list (fetchKeyboardPrompt, cached as "key_global_keyboard_prompt_response"), the model
 * access rules by region (AccessRegionCoroutine, posted to billingState) and the user's language
 * and region (the member AiChatApplication.uploadUserInfo).
 */
@file:JvmName("AfterRegisterUserCalls")

package app.chat.tasks

import app.chat.support.fetchKeyboardPrompt
import app.chat.support.fetchRemotePrompt
import app.chat.viewmodel.AccessRegionCoroutine
import app.chat.viewmodel.SubscriptionViewModel
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.utils.PromptUtils

internal suspend fun PromptUtils.getRemotePrompt() = fetchRemotePrompt()

internal suspend fun AiChatApplication.getKeyboardPromptAsync() = fetchKeyboardPrompt()

internal suspend fun SubscriptionViewModel.getAccessRegionCoroutine() = AccessRegionCoroutine(this).run()
