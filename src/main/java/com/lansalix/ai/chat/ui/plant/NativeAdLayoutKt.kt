package com.lansalix.ai.chat.ui.plant

import android.view.View

// Hides the loading overlay and stops its animation.
class NativeAdLayoutKt(private val activity: PlantMatchActivity) : () -> Unit {
    /**
     * Implementing () -> Unit lets an instance be passed as a plain callback.
     */
    override fun invoke() {
        PlantMatchActivity.bindingOf(activity).layoutLoadingResult.visibility = View.GONE
        PlantMatchActivity.bindingOf(activity).loadingAnimation.stopLoading()
    }
}
