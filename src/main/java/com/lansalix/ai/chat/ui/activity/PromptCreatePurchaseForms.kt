/*
 * The name the prompt-create screen observes the billing view model's purchase state under: the
 * subscribed flag with the purchase kind, the same pair the chat screens read as
 * isProOrTemproUser. ChatStateHandler stores is_premium, which the done button checks, before
 * that pair changes.
 */
package com.lansalix.ai.chat.ui.activity

import androidx.lifecycle.MediatorLiveData
import app.chat.viewmodel.PurchaseState
import app.chat.viewmodel.SubscriptionViewModel

val SubscriptionViewModel.purchaseState: MediatorLiveData<Pair<Boolean, PurchaseState?>>
    get() = subscriptionState
