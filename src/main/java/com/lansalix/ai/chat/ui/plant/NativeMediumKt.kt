package com.lansalix.ai.chat.ui.plant

import android.view.View

import app.chat.ui2.NetworkErrorDialog

import kotlinx.coroutines.delay

// Waits one second, hides the loading overlay, then shows the dialog.
suspend fun hideLoadingAfterDelay(activity: PlantMatchActivity) {
    // If the calling coroutine is cancelled during this wait, nothing below runs.
    delay(1000L)
    PlantMatchActivity.bindingOf(activity).layoutLoadingResult.visibility = View.GONE
    activity.binding.loadingAnimation.stopLoading()
    // A retry is requested whenever this dialog is dismissed.
    NetworkErrorDialog.show(activity.supportFragmentManager) {
        onDismiss = {
            activity.requestRetry()
        }
    }
}
