/*
 * Does nothing unless the user is registered. Otherwise it launches the region-access check on the
 * billing view model's scope on the IO dispatcher.
 */
package com.lansalix.ai.chat

import androidx.lifecycle.viewModelScope
import app.chat.support.UserRegistrationManager
import app.chat.viewmodel.accessRegionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun onCreateCoroutine(application: AiChatApplication) {
    if (!UserRegistrationManager.isRegistered()) {
        return
    }
    val billingViewModel = application.billingViewModel
    billingViewModel.viewModelScope.launch(Dispatchers.IO) {
        accessRegionCoroutine(billingViewModel)
    }
    // The launch above is not joined, so this upload runs while the region check may still be
    // going.
    AiChatApplication.uploadUserInfo(application)
}
