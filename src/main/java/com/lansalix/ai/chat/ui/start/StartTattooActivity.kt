/*
 * Builds a Compose start screen on a black Scaffold that holds the current page index and passes
 * it to TattooStartScreen, which can change it. Every change of that index logs a launch-page
 * analytics event built from the provider's prefix and the 1-based page number. The provider is
 * fetched at the top of InitViews, so it is set before the effect reads it. BottomContent draws a
 * fixed-height area holding a purple rounded "continue" button that calls the given onClick.
 */
package com.lansalix.ai.chat.ui.start

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity

import app.ui.compose.noRippleClickable as customClickable

import app.ui.callbacks2.AnalyticsLogger

import app.start.StartPageBase as StartPageProvider
import app.start.TattooStartScreen

import app.theme.Typography

class StartTattooActivity : BaseComposeActivity() {

    /**
     * Set inside InitViews, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var provider: StartPageProvider

    override fun isStatusBarDark(): Boolean = true

    /**
     * Always false, so this screen answers no to the base class's night-mode check.
     */
    override fun shouldApplyNightMode(): Boolean {
        return false
    }

    @Composable
    override fun renderContent(screenWidthDp: Int) {
        // Runs again on every recomposition of InitViews, each time replacing the provider.
        provider = Constants.getLogoStartResourceProvider(this)
        Scaffold(
            containerColor = Color.Black
        ) { paddingValues ->
            val currentPage = remember { mutableIntStateOf(0) }
            // Logs each start page once it becomes the current one
            LaunchedEffect(currentPage.intValue) {
                // Keyed on the page index, so the effect restarts on each page change: page 0 logs
                // "prefix#1" and page 2 logs "prefix#3".
                AnalyticsLogger.logEvent(
                    "title",
                    "${provider.getLogParamPrefix()}#${currentPage.intValue + 1}",
                    "ac_launch_page_show"
                )
            }
            // TattooStartScreen keeps its own step state and step effect; it is the Scaffold
            // content body, called with this padding and the current composer.
            TattooStartScreen(this).invoke(paddingValues, currentComposer, 0)
        }
    }

    /**
     * TattooStartScreen's step effect, keyed on its own step state: logs the launch-page event for
     * the step it shows, with the provider's prefix and the 1-based step number.
     */
    class StepChangedEffect(
        private val activity: StartTattooActivity,
        private val stepState: IntState,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            AnalyticsLogger.logEvent(
                "title",
                "${activity.provider.getLogParamPrefix()}#${stepState.intValue + 1}",
                "ac_launch_page_show"
            )
        }
    }

    @Composable
    fun BottomContent(
        showPrivacyText: Boolean,
        startPrivacyText: String,
        listItemLabels: Map<String, String>?,
        openUrl: (String) -> Unit,
        onClick: () -> Unit,
    ) {
        // Also used as the corner radius when the button is clipped.
        val horizontalPadding = 16.dp

        // The inner button takes 52dp plus 46dp of bottom padding, which is 98dp of this 113dp
        // box. It sits at the top-start default, leaving 15dp of unused space below it.
        Box(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth()
                .height(113.dp)
        ) {
            Box(
                modifier = Modifier
                    .padding(bottom = 46.dp)
                    .height(52.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(horizontalPadding))
                    .background(Color(0xFFC670FF), CircleShape)
                    .padding(horizontal = 20.dp)
                    .customClickable(onClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.sub_continue),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontFamily = Typography.hmosBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}
