/*
 * Shows a black full-screen logo start page whose resources come from a StartPageProvider, plus
 * helpers that log the page-show event and start the bottom animations. InitViews assigns provider
 * before composing StartLogoContent, so LogoPageShowEffect, which reads activity.provider, must
 * only run after InitViews has composed.
 */
package com.lansalix.ai.chat.ui.start

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.currentComposer
import app.start.StartLogoContent
import androidx.compose.ui.graphics.Color
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import app.ui.callbacks2.AnalyticsLogger
import app.start.StartPageBase as StartPageProvider
import app.ui.compose.BreathController
import app.ui.compose.SlideController
import kotlinx.coroutines.CoroutineScope

class StartLogoActivity : BaseComposeActivity() {

    lateinit var provider: StartPageProvider
    private val shouldShowBar = true

    @Composable
    override fun renderContent(screenWidthDp: Int) {
        // Runs on every composition of InitViews, so provider is reassigned each time; it must be
        // set before anything reads it, or the lateinit access throws.
        provider = Constants.getLogoStartResourceProvider(this)
        Scaffold(containerColor = Color.Black) {
            StartLogoContent(this@StartLogoActivity).invoke(it, currentComposer, 0)
        }
    }

    override fun shouldApplyNightMode(): Boolean = false
    override fun isStatusBarDark(): Boolean = shouldShowBar

    class LogoPageShowEffect(
        private val activity: StartLogoActivity,
        private val pagerState: IntState,
    ) : suspend (CoroutineScope) -> Unit {
        // The LaunchedEffect block StartLogoContent keys on the page.
        override suspend fun invoke(scope: CoroutineScope) = run()

        suspend fun run() {
            // Converts the zero-based pager index to one-based: index 0 logs startPrefix#1 and
            // index 2 logs startPrefix#3.
            val title = "${activity.provider.getLogParamPrefix()}#${pagerState.intValue + 1}"
            AnalyticsLogger.logEvent(
                "title", title,
                "ac_launch_page_show"
            )
        }

    }


    class LogoBottomEffect(
        private val slide: SlideController,
        private val breath: BreathController
    ) : suspend (CoroutineScope) -> Unit {
        // The LaunchedEffect block StartLogoContent starts once for the bottom button.
        override suspend fun invoke(scope: CoroutineScope) = run()

        suspend fun run() {
            slide.setRunning(true)
            breath.setRunning(true)
        }

    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
