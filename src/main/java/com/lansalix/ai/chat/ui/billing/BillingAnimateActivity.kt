/*
 * Shows a black full-screen guide animation only when DDL.current is LOGO_TRIAL, and closes the
 * activity once the animation's progress reaches 0.99. Any other DDL value closes the activity at
 * once, and because back presses are ignored, this progress check is the only way the page
 * finishes.
 */
package com.lansalix.ai.chat.ui.billing

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import util.EventTracker
import com.airbnb.lottie.compose.LottieAnimationState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BillingAnimateActivity : BaseComposeActivity() {
    companion object {
        /** The class's stability flag as the Java-compiled page body (AvgScreenContent) reads it. */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The progress effect of the guide page as the Java-compiled page body (AvgScreenContent's
     * second kind) builds it, the block of LogoGuideAnimatePage's LaunchedEffect keyed on the
     * progress: once the animation is (almost) complete it calls onFinish, once (finishedState).
     */
    class AnimationProgressEffect(
        private val progressState: LottieAnimationState,
        private val onFinish: () -> Unit,
        private val finishedState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : (CoroutineScope, Continuation<Unit>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            if (progressState.q() >= 0.99F && !finishedState.value) {
                finishedState.value = true
                onFinish()
            }
            return Unit
        }
    }

    /**
     * The page-show effect as the Java-compiled page body builds it (arity 2, no completion): the
     * block of LogoGuideAnimatePage's LaunchedEffect(Unit), which logs ac_animate_page_show.
     */
    class StartEffect(
        @Suppress("UNUSED_PARAMETER") arity: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : (CoroutineScope, Continuation<Unit>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            EventTracker.trackEvent("ac_animate_page_show", "title", DDL.current.eventType)
            return Unit
        }
    }

    override fun isStatusBarDark(): Boolean =
        true

    override fun shouldApplyNightMode(): Boolean = false

    @Composable
    override fun renderContent() {
        // The check runs on every recomposition; for any other value finish() is called straight
        // from composition, so nothing is drawn.
        if (DDL.current == DDL.LOGO_TRIAL) {
            LogoGuideAnimatePage(this::finish)
        } else {
            finish()
        }
    }

    @Composable
    fun LogoGuideAnimatePage(onFinish: () -> Unit) {
        Scaffold(containerColor = Color.Black, content = { paddingValues ->
            val progressState = GuideAnimateScaffoldContent(paddingValues)
            val visibleState = remember { mutableStateOf(false) }
            LaunchedEffect(progressState.q()) {
                // Finish once the animation is (almost) complete, only once
                if (progressState.q() >= 0.99F) {
                    // visibleState is a once-only flag, because the effect restarts whenever q()
                    // changes, and values after 0.99, such as 1.0, would otherwise call onFinish
                    // again.
                    if (!visibleState.value) {
                        visibleState.value = true
                        onFinish()
                    }
                }
            }
            LaunchedEffect(Unit) {
                //页面展示埋点
                EventTracker.trackEvent("ac_animate_page_show", "title", DDL.current.eventType)
            }
        })
    }

    override fun onBackPressed() {
        //清空返回
    }

}
