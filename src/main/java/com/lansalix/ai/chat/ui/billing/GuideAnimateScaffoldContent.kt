/*
 * The body of BillingAnimateActivity's scaffold: a box padded only at the bottom (the scaffold's
 * bottom padding) holding the billing animation background (28 dp side padding) and the logo guide
 * Lottie animation (lottie/logo_start_guide.json, full width), played once. It returns the
 * animation's state so the page can finish when the progress reaches its end. The Java-compiled
 * form of the same body is app/avg/compose/AvgScreenContent's second kind.
 */
package com.lansalix.ai.chat.ui.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lansalix.ai.chat.assistant.robot.R

@Suppress("FunctionName")
@Composable
fun GuideAnimateScaffoldContent(padding: PaddingValues): LottieAnimationState {
    val compositionResult =
        rememberLottieComposition(LottieCompositionSpec.Asset("lottie/logo_start_guide.json"))
    val progressState = animateLottieCompositionAsState(compositionResult.value)
    Box(
        modifier = Modifier.padding(bottom = padding.calculateBottomPadding()),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.img_billing_animate_bg),
            contentDescription = "",
            modifier = Modifier.padding(horizontal = 28.dp)
        )
        LottieAnimation(
            compositionResult.value,
            { progressState.progress },
            Modifier.fillMaxWidth()
        )
    }
    return progressState
}

/** The animation's progress (0..1) under the name BillingAnimateActivity reads. */
fun LottieAnimationState.q(): Float = progress
