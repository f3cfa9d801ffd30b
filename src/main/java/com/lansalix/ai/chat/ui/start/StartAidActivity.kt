/*
 * Hosts the launch screen in a Compose activity: RenderContent draws StartAid2Screen, which logs a
 * page-show event for whichever page index its remembered state holds. Aid2StartPageBottom builds
 * the screen's bottom area, a sliding and pulsing continue button with privacy link text under it,
 * and hands taps back to the caller through openUrl and onClick. The activity asks for a dark
 * status bar and turns off night mode for itself.
 */
package com.lansalix.ai.chat.ui.start

import app.ui.callbacks2.AnalyticsLogger.logEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import app.theme.AppFontFamily as appFontFamily
import app.ui.compose.ClickableAnnotatedText as LinkText
import app.ui.compose.noRippleClickable as appClickable
import app.ui.compose.withBreathEffect as pulseEffect
import app.ui.compose.rememberBreathScale as rememberPulseState
import app.ui.compose.rememberSlideState
import app.ui.compose.slideOverlay as slideEffect
import app.start.StartAidScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 启动页的 Activity
 */
class StartAidActivity : BaseComposeActivity() {

    /**
     * Entry point that BaseComposeActivity composes; it delegates the whole screen to
     * StartAid2Screen.
     */
    @Composable
    override fun renderContent(screenWidthDp: Int) {

        StartAid2Screen()
    }

    /**
     * Always true, so the base activity is told to use a dark status bar on this screen.
     */
    override fun isStatusBarDark(): Boolean {
        return true
    }

    /**
     * Always false, so this screen does not take the night-mode handling the base activity offers.
     */
    override fun shouldApplyNightMode(): Boolean {
        return false
    }

    /**
     * Shared start of every page-show parameter, such as the prefix followed by "#1" for page 0.
     */
    private val logPrefix = Constants.startLogParamPrefix


    @Composable
    fun StartAid2Screen() {
        // The transparent container lets the activity background show through; the page body
        // (StartAidScreen) is laid out inside the scaffold padding.
        Scaffold(containerColor = Color.Transparent) { padding ->
            val pageIndex = remember { mutableIntStateOf(0) }
            // Reports which launch page is currently shown
            LaunchedEffect(pageIndex.intValue) {
                when (pageIndex.intValue) {
                    0 -> {
                        // Index 0 maps to "#1" and index 1 to "#2"; any other value, such as 5, is
                        // logged as "#3".
                        logEvent("title", "${logPrefix}#1", "ac_launch_page_show")
                    }

                    1 -> {
                        logEvent("title", "${logPrefix}#2", "ac_launch_page_show")
                    }

                    else -> {
                        logEvent("title", "${logPrefix}#3", "ac_launch_page_show")
                    }
                }
            }
            // The page: its title, video and the bottom whose continue moves on (StartActivityAction)
            StartAidScreen(this@StartAidActivity).invoke(padding, currentComposer, 0)
        }
    }

    /**
     * The caller decides whether the privacy text shows; map goes to LinkText unchanged, and any
     * link value LinkText passes back goes on to openUrl.
     */
    @Composable
    fun Aid2StartPageBottom(
        privacyVisible: Boolean,
        startPrivacyText: String,
        map: Map<String, String>?,
        openUrl: (String) -> Unit,
        onClick: () -> Unit,
    ) {
        // The 113dp height is the 65dp button plus its 48dp bottom padding, which reserves the
        // band where the privacy text sits.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(113.dp)
        ) {
            val slideState = rememberSlideState(painterResource(R.drawable.ic_slide))
            val pulseState = rememberPulseState()
            // Keyed on Unit, so both animations start once when this block enters composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                slideState.setRunning(true)
                pulseState.setRunning(true)
            }
            // pulseEffect sits outside the clip, while slideEffect and the click handler sit
            // inside the rounded clip and the 20dp inset.
            Box(
                modifier = Modifier
                    .padding(bottom = 48.dp)
                    .pulseEffect(pulseState)
                    .height(65.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFFBDF2F), RoundedCornerShape(16.dp))
                    .padding(horizontal = 20.dp)
                    .slideEffect(slideState)
                    .appClickable(onClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.sub_continue),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center
                )
            }
            // Without privacy text the block keeps its place but is drawn invisible
            val privacyModifier = if (!privacyVisible) {
                Modifier
                    .alpha(0f)
                    .pointerInput(Unit) {}
            } else {
                Modifier
            }
            // The 73dp top padding starts the privacy text 8dp below the 65dp button.
            Box(
                modifier = Modifier
                    .padding(top = 73.dp)
                    .then(privacyModifier),
                contentAlignment = Alignment.Center
            ) {
                LinkText(
                    startPrivacyText,
                    map,
                    TextStyle(color = Color(0xFF6E7180), fontSize = 12.sp, textAlign = TextAlign.Center),
                    SpanStyle(color = Color(0xFF248BF2), textDecoration = TextDecoration.Underline),
                    5.sp
                ) { if (privacyVisible) openUrl(it) }
            }
        }
    }

    /**
     * StartAidScreen's LaunchedEffect block, keyed on its page state: logs the page now shown
     * (#1, #2, and #3 for any later page), as StartAid2Screen's own effect does.
     */
    class LaunchPageLogEffect(
        private val activity: StartAidActivity,
        private val pageState: IntState,
        completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            logEvent("title", "${activity.logPrefix}#${pageState.intValue.coerceIn(0, 2) + 1}", "ac_launch_page_show")
        }
    }

    companion object {
        /** Read by StartAidLinkHandler into an unused local (a compile-time marker); nothing depends on its value. */
        const val STABILITY = 0
        /** The page the start screen opens on, read by its Java Compose lambdas (a class-load marker there). */
        const val START_INDEX = 0
    }

}
