/*
 * Chooses and shows a black start screen for the value of DDL.current, and logs which start page
 * is visible each time the integer in stateHolder changes. renderContent picks one of four content
 * functions, and each one keys a LaunchedEffect on stateHolder so the log event fires on first
 * composition and again on every change. StartPageBottom builds a bottom area with an animated
 * continue button above a privacy-link text, sized so the two stack without overlapping.
 */
package com.lansalix.ai.chat.ui.start

import app.ui.callbacks2.AnalyticsLogger
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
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
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import app.ui.compose.ClickableAnnotatedText as UrlLinkText
import app.ui.compose.noRippleClickable as appClickable
import app.ui.compose.withBreathEffect as breathEffect
import app.ui.compose.rememberBreathScale as rememberBreathController
import app.ui.compose.rememberSlideState as rememberSlideController
import app.ui.compose.slideOverlay as slideEffect
import app.theme.AppFontFamily as buttonFontFamily
import app.start.StartWaterColorContent
import app.start.StartWaterColorContent2
import app.start.WaterColorScreenContent
import app.start.WaterColorStartScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartWaterColorActivity : BaseComposeActivity() {

    /**
     * Page index shared by all four content functions; because it is Compose state, writing
     * intValue re-runs their LaunchedEffect and logs a new event.
     */
    val stateHolder = mutableIntStateOf(0)

    /**
     * A plain getter that always yields true; isStatusBarDark returns it directly.
     */
    val enableEdgeToEdge
        get() = true

    @Composable
    override fun renderContent(screenWidthDp: Int) {
        // Read once so the three comparisons test the same value; any DDL other than the three
        // named ones falls through to AvgStartContent.
        val current = DDL.current
        if (current == DDL.WATER_COLOR) {
            WaterColorStartContent()
        } else if (current == DDL.OLD_FILTER) {
            OldFilterStartContent()
        } else if (current == DDL.AVG_XMAS_NEW) {
            AvgNewXmasStartContent()
        } else {
            AvgStartContent()
        }
    }

    override fun shouldApplyNightMode(): Boolean {
        return false
    }

    override fun isStatusBarDark(): Boolean {
        return enableEdgeToEdge
    }

    @Composable
    fun WaterColorStartContent() {
        Scaffold(containerColor = Color.Black) {
            // Reports which start page is shown
            LaunchedEffect(stateHolder.intValue) {
                // Only 0 maps to #1; every other index, including negatives or 2, maps to #2, so
                // this page logs at most two distinct labels.
                var str: String
                if (stateHolder.intValue == 0) {
                    str = DDL.WATER_COLOR.startPrefix + "#1"
                } else {
                    str = DDL.WATER_COLOR.startPrefix + "#2"
                }
                AnalyticsLogger.logEvent("title", str, "ac_launch_page_show")
            }
            // The page itself: image or video, title, and the bottom with its next action
            WaterColorStartScreen(this@StartWaterColorActivity).invoke(it, currentComposer, 0)
        }
    }

    @Composable
    fun OldFilterStartContent() {
        Scaffold(containerColor = Color.Black) {
            // Reports which start page is shown
            LaunchedEffect(stateHolder.intValue) {
                // Same two-way mapping as WaterColorStartContent but with the OLD_FILTER prefix:
                // index 0 gives #1, anything else gives #2.
                var str: String
                if (stateHolder.intValue == 0) {
                    str = DDL.OLD_FILTER.startPrefix + "#1"
                } else {
                    str = DDL.OLD_FILTER.startPrefix + "#2"
                }
                AnalyticsLogger.logEvent("title", str, "ac_launch_page_show")
            }
            // The page itself: image or video, title, and the bottom with its next action
            WaterColorScreenContent(this@StartWaterColorActivity).invoke(it, currentComposer, 0)
        }
    }

    @Composable
    fun AvgStartContent() {
        Scaffold(containerColor = Color.Black) {
            // Takes the prefix from DDL.current rather than a fixed constant, so this page also
            // labels events for every DDL that renderContent sends here by default.
            val ddl = DDL.current
            // Reports which start page is shown
            LaunchedEffect(stateHolder.intValue) {
                // Three-way mapping: 0 gives #1, 1 gives #2, and any other value gives #3, so with
                // prefix P and index 5 the label is P#3.
                val str = when (stateHolder.intValue) {
                    0 -> "${ddl.startPrefix}#1"
                    1 -> "${ddl.startPrefix}#2"
                    else -> "${ddl.startPrefix}#3"
                }
                AnalyticsLogger.logEvent("title", str, "ac_launch_page_show")
            }
            // The page itself: image or video, title, and the bottom with its next action
            StartWaterColorContent(this@StartWaterColorActivity).invoke(it, currentComposer, 0)
        }
    }

    @Composable
    fun AvgNewXmasStartContent() {
        Scaffold(containerColor = Color.Black) {
            val ddl = DDL.current
            // Reports which start page is shown
            LaunchedEffect(stateHolder.intValue) {
                // Same three-way index mapping as AvgStartContent, using the current DDL prefix.
                val str = when (stateHolder.intValue) {
                    0 -> "${ddl.startPrefix}#1"
                    1 -> "${ddl.startPrefix}#2"
                    else -> "${ddl.startPrefix}#3"
                }
                AnalyticsLogger.logEvent("title", str, "ac_launch_page_show")
            }
            // The page itself: image or video, title, and the bottom with its next action
            StartWaterColorContent2(this@StartWaterColorActivity).invoke(it, currentComposer, 0)
        }
    }

    @Composable
    fun StartPageBottom(
        isPrime: Boolean,
        startPrivacyText: String,
        privacyLinks: Map<String, String>?,
        openUrl: Function1<String, Unit>,
        onClick: Function0<Unit>
    ) {
        // Applied to the outer Box and again to the privacy Box, so the privacy text ends up inset
        // 32dp on each side of the outer Box's parent.
        val horizontalPadding = 16.dp
        Box(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth()
                .height(113.dp)
        ) {
            val slide = rememberSlideController(painterResource(R.drawable.ic_slide))
            val breath = rememberBreathController()
            // Keyed on Unit, so both animations start once when this bottom area enters
            // composition and are not restarted on recomposition.
            LaunchedEffect(Unit) {
                slide.setRunning(true)
                breath.setRunning(true)
            }
            Row(
                modifier = Modifier
                    .padding(bottom = 48.dp)
                    .breathEffect(breath)
                    .height(65.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        Color(if (DDL.current == DDL.AVG_XMAS_NEW) 0xFFD91414 else 0xFF57BD98),
                        RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 20.dp)
                    .slideEffect(slide)
                    .appClickable(onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Two equal-weight spacers split the leftover width evenly, centering the label
                // horizontally within the button.
                Spacer(Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.sub_continue),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = buttonFontFamily,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.weight(1f))
            }
            // The privacy text is invisible unless isPrime is set
            val privacyModifier = if (!isPrime) {
                // Alpha 0 hides the text while it still takes up space, so the layout height stays
                // the same whether or not isPrime is set.
                Modifier.alpha(0f).pointerInput(Unit) {}
            } else {
                Modifier
            }
            Box(
                modifier = Modifier
                    .padding(top = 73.dp)
                    .padding(horizontal = horizontalPadding)
                    .then(privacyModifier),
                contentAlignment = Alignment.Center
            ) {
                UrlLinkText(
                    startPrivacyText,
                    privacyLinks,
                    TextStyle(
                        color = Color(0xFF6E7180),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    ),
                    SpanStyle(
                        color = Color.White,
                        textDecoration = TextDecoration.Underline
                    ),
                    5.sp,
                    onClick = { if (isPrime) openUrl(it) }
                )
            }
        }
    }

    /**
     * The LaunchedEffect blocks of the page bodies (app.start's WaterColorStartScreen,
     * WaterColorScreenContent, StartWaterColorContent and StartWaterColorContent2), keyed on
     * stateHolder: each logs the start page now shown, as the content functions above do.
     */
    class WaterColorLaunchTracker(private val activity: StartWaterColorActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = logPageShown(DDL.WATER_COLOR, activity.stateHolder.intValue, 2)
    }

    class OldFilterLaunchTracker(private val activity: StartWaterColorActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = logPageShown(DDL.OLD_FILTER, activity.stateHolder.intValue, 2)
    }

    class AvgLaunchTracker(private val activity: StartWaterColorActivity, private val ddl: DDL, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = logPageShown(ddl, activity.stateHolder.intValue, 3)
    }

    class AvgNewXmasLaunchTracker(private val activity: StartWaterColorActivity, private val ddl: DDL, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = logPageShown(ddl, activity.stateHolder.intValue, 3)
    }

    companion object {
        /** Logs page index page of a start with pages labels: #1, #2, ..., the last label for any later index. */
        private fun logPageShown(ddl: DDL, page: Int, pages: Int) {
            AnalyticsLogger.logEvent("title", ddl.startPrefix + "#" + (page.coerceIn(0, pages - 1) + 1), "ac_launch_page_show")
        }

        /** The style index the screen starts on, read by its Java Compose lambdas (a class-load marker there). */
        const val STYLE_DEFAULT = 0
    }
}
