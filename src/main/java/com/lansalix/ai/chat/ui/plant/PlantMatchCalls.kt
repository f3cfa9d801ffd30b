/*
 * The plant match screen's members under the names its loading-overlay callbacks use
 * (NativeAdLayoutKt, hideLoadingAfterDelay in NativeMediumKt): the screen's binding, the result
 * overlay's animation (loadingResult, the Lottie view inside layoutLoadingResult), stopping it, and
 * asking for the match again (requestPlantMatch, as RetryRequestAction does).
 */
package com.lansalix.ai.chat.ui.plant

import app.ui.binding.PlantMatchBinding
import com.airbnb.lottie.LottieAnimationView

fun PlantMatchActivity.Companion.bindingOf(activity: PlantMatchActivity): PlantMatchBinding = activity.binding

/** The animation of the result loading overlay. */
val PlantMatchBinding.loadingAnimation: LottieAnimationView
    get() = loadingResult

/** Stops the overlay's animation, as the screen does when it hides the overlay. */
fun LottieAnimationView.stopLoading() {
    cancelAnimation()
}

/** Sends the match request again with the fields stored on the screen. */
fun PlantMatchActivity.requestRetry() {
    requestPlantMatch()
}
