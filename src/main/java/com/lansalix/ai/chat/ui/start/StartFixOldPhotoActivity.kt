/*
 * Shows the black full-screen start page for the old-photo feature: a breathing, slide-animated
 * start button with an optional privacy line below it. It also logs a page-show analytics event
 * once, when the page first composes. InitViews builds the Scaffold content, whose LaunchedEffect
 * runs LaunchPageShowEffect while FixOldPhotoStartScreen draws the page. The activity-level
 * startStepState is the shared step index. get_started_text reads it to choose the button label,
 * and LaunchPageShowEffect reads it to pick the #1 or #2 event title, so both agree on the current
 * step.
 */
package com.lansalix.ai.chat.ui.start

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import app.start.FixOldPhotoStartScreen
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.imageResource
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
import app.ui.callbacks2.AnalyticsLogger
import app.theme.AppFontFamily
import app.ui.compose.ClickableAnnotatedText
import app.ui.compose.withBreathEffect as breathScale
import app.ui.compose.noRippleClickable as onTap
import app.ui.compose.rememberBreathScale
import app.ui.compose.rememberSlideState
import app.ui.compose.slideOverlay

class StartFixOldPhotoActivity : BaseComposeActivity() {

    /**
     * Step index shared by the button label and the analytics title; 0 means the first step and
     * any other value means a later one. It is held in Compose state, so composables that read
     * intValue recompose when it changes.
     */
    @JvmField
    val startStepState = mutableIntStateOf(INITIAL_STATE)
    private val shouldShowBar = true

    @Composable
    override fun renderContent(screenWidthDp: Int) {
        // Both branches render FixOldPhotoStartContent, so the page looks the same whatever
        // DDL.current holds.
        when (DDL.current) {
            DDL.FIX_OLD_PHOTO -> {
                FixOldPhotoStartContent()
            }

            else -> {
                FixOldPhotoStartContent()
            }
        }
    }

    override fun shouldApplyNightMode(): Boolean = false
    /**
     * shouldShowBar is always true, so isStatusBarDark always returns true.
     */
    override fun isStatusBarDark(): Boolean = shouldShowBar

    @Composable
    fun FixOldPhotoStartContent() {
        Scaffold(containerColor = Color.Black) {
            // Keyed on Unit, so the show event is logged once when this content enters composition
            // and not again if startStepState changes later.
            LaunchedEffect(Unit) {
                LaunchPageShowEffect(this@StartFixOldPhotoActivity).run()
            }
            FixOldPhotoStartScreen(this@StartFixOldPhotoActivity).invoke(it, currentComposer, 0)
        }
    }


    @Composable
    fun FixOldPhotoStartPageBottom(
        firstTask: Boolean,
        startPrivacyText: String,
        linkStyleMap: Map<String, String>?,
        openUrl: (String) -> Unit,
        onClick: () -> Unit,
    ) {
        val modifier = Modifier.padding(horizontal = 16.dp)
        // Fixed 113dp area: the 65dp button plus its 48dp bottom padding fill it exactly, and the
        // privacy text starts at 73dp, 8dp below the button.
        Box(
            modifier = modifier.fillMaxWidth().height(113.dp),
        ) {
            val slide = rememberSlideState(ImageBitmap.imageResource(R.drawable.ic_slide))
            val breath = rememberBreathScale()
            // Keyed on Unit, so both animations are switched on once when the bottom area first
            // composes, and recomposition does not call setRunning again.
            LaunchedEffect(Unit) {
                slide.setRunning(true)
                breath.setRunning(true)
            }
            // Modifier order matters: clip comes before background and slideOverlay, so both are
            // drawn inside the 32dp rounded corners, and onTap forwards taps to onClick.
            Row(
                modifier = Modifier
                    .padding(bottom = 48.dp)
                    .breathScale(breath)
                    .height(65.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(32.dp))
                    .background(Color(0xFF836DF2), RoundedCornerShape(32.dp))
                    .padding(horizontal = 20.dp)
                    .slideOverlay(slide)
                    .onTap(onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal weighted spacers on both sides center the label and arrow together as one
                // group inside the button.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = get_started_text(),
                    color = Color.LightGray,
                    fontSize = 18.sp,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(10.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_start_next),
                    contentDescription = "",
                    tint = Color.LightGray
                )
                Spacer(modifier = Modifier.weight(1f))
            }
            // Without firstTask the privacy text stays laid out but invisible
            val privacyModifier = if (!firstTask) {
                // alpha(0f) hides the text but keeps its layout space, so the button above does
                // not move between the two cases.
                Modifier.alpha(0f).pointerInput(Unit) {}
            } else {
                Modifier
            }
            Box(
                modifier = Modifier
                    .padding(top = 73.dp)
                    .padding(horizontal = 16.dp)
                    .then(privacyModifier),
                contentAlignment = Alignment.Center
            ) {
                // Link spans named in linkStyleMap are drawn underlined in light gray over the
                // gray 12sp body text, and a tapped link's url is handed to openUrl.
                ClickableAnnotatedText(
                    startPrivacyText,
                    linkStyleMap,
                    TextStyle(color = Color(0xFF6E7180), fontSize = 12.sp, textAlign = TextAlign.Center),
                    SpanStyle(color = Color.LightGray, textDecoration = TextDecoration.Underline),
                    5.sp
                ) { url -> if (firstTask) openUrl(url) }
            }
        }
    }

    @Composable
    private fun get_started_text(): String {
        // Read during composition, so the label follows startStepState: 0 gives
        // R.string.get_started, while any other value, for example 1 or 2, gives
        // R.string.sub_continue.
        return stringResource(
            if (startStepState.intValue == 0)
                R.string.get_started
            else
                R.string.sub_continue
        )
    }


    /**
     * FixOldPhotoStartScreen's effect, keyed on startStepState: logs the launch-page event of the
     * step now shown (LaunchPageShowEffect picks the #1 or #2 title).
     */
    class StepChangedEffect(
        private val activity: StartFixOldPhotoActivity,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = LaunchPageShowEffect(activity).run()
    }

    /**
     * Holds the activity so that run reads its step state at the moment the effect starts.
     */
    private class LaunchPageShowEffect(
        private val activity: StartFixOldPhotoActivity,
    ) {
        suspend fun run() {
            // Only two titles exist: step 0 maps to startPrefix plus #1, and every other step, for
            // example 3, maps to #2.
            val title =
                if (activity.startStepState.intValue == 0)
                    DDL.FIX_OLD_PHOTO.startPrefix + "#1"
                else
                    DDL.FIX_OLD_PHOTO.startPrefix + "#2"
            AnalyticsLogger.logEvent(
                "title", title,
                "ac_launch_page_show"
            )
        }

    }

    companion object {
        /**
         * Starting value for startStepState, so the page opens on the first step and its
         * get_started label.
         */
        const val INITIAL_STATE: Int = 0
    }


}
