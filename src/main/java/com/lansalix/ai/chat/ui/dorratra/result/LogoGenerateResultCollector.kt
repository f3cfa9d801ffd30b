/*
 * Handles each scope selection. A chosen item becomes a logo-maker ChatItem pushed into the view
 * model's logoSource. The scope-state case opens billing or the quota dialog, depending on
 * isFeatureEnabled().
 */
package com.lansalix.ai.chat.ui.dorratra.result

import content.catalog.isFeatureEnabled
import chat.ChatItem
import chat.MessageType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import kotlinx.coroutines.flow.FlowCollector
import scope.ScopeSelection

class LogoGenerateResultCollector(private val activity: LogoResultActivity) :
    FlowCollector<ScopeSelection> {

    override suspend fun emit(value: ScopeSelection) {
        val context = activity.selfActivity
        when (value) {
            is ScopeSelection.SelectionItem -> {
                // modelType comes from currentAnswer and is null when there is no current answer.
                val message = ChatItem(
                    text = value.text,
                    messageType = MessageType.TYPE_LOGO_MAKER,
                    modelType = activity.currentAnswer?.modelType
                )

                activity.resultViewModel.logoSource.value = message
            }

            ScopeSelection.ScopeState -> {
                if (!isFeatureEnabled()) {
                    context.startActivity(Constants.getBillingIntent(context, "logo"))
                    // Follows the same steps as the billing branch of BgRemoveResultCollector, but
                    // records generateLogo as the pending action.
                    activity.pendingAction = "generateLogo"
                    activity.setAwaitingBilling(true)
                } else {
                    activity.setShowQuotaDialog(true)
                }
            }
        }
    }

}
