/*
 * Lottie composition specs for the Java-compiled compose bodies: LottieCompositionSpec.Asset is a
 * value class, whose constructor Java cannot call.
 */
@file:JvmName("LottieSpecs")

package app.avg.compose

import com.airbnb.lottie.compose.LottieCompositionSpec

/** The spec of the Lottie file assetName under the app's assets. */
fun assetSpec(assetName: String): LottieCompositionSpec = LottieCompositionSpec.Asset(assetName)
