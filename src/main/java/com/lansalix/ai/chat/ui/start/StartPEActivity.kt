/*
 * Runs the launch screen: depending on DDL.current it either shows a two-step start page or leaves
 * at once for the next screen. In the two-step case, HRStartContent keeps a page index that starts
 * at 0 and logs a show event whenever it changes. It also hands a click handler to
 * HRStartPageBottom: the first click moves the index to 1 and the second calls navigateToNext.
 * navigateToNext opens MainActivity or a billing intent with extras, writes a flag through MMKV
 * and finishes this activity.
 */
package com.lansalix.ai.chat.ui.start

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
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
import app.ui.callbacks2.AnalyticsLogger.logEvent
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.constants.isFirstOpenApp
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.tencent.mmkv.MMKV
import content.catalog.isFeatureEnabled
import app.theme.AppFontFamily
import app.ui.compose.ClickableAnnotatedText as ClickableLinkText
import app.ui.compose.withBreathEffect as breathScale
import app.ui.compose.clickableSimple
import app.ui.compose.rememberBreathScale
import app.ui.compose.rememberSlideState
import app.ui.compose.slideOverlay

class StartPEActivity : BaseComposeActivity() {

    /**
     * Always true, so isStatusBarDark always returns true.
     */
    private val isReady = true

    @Composable
    override fun renderContent(screenWidthDp: Int) {
        val ddl = DDL.current
        // Only the two high-resolution variants show a start page; every other value skips
        // straight to navigateToNext.
        when (ddl) {
            DDL.HIGH_RESOLUTION, DDL.HIGH_RESOLUTION_TEST -> {
                HRStartContent()
            }
            else -> {
                // Keyed on Unit, so the navigation runs once when this branch first composes
                // rather than on each recomposition.
                LaunchedEffect(Unit) {
                    navigateToNext()
                }
            }
        }
    }

    override fun shouldApplyNightMode() = false

    override fun isStatusBarDark() = isReady

    @Composable
    fun HRStartContent() {
        val ddl = DDL.current
        Scaffold(
            containerColor = Color.White,
        ) { innerPadding ->
            val pageIndex = remember { mutableIntStateOf(0) }
            // Re-runs whenever the index changes, so the show event fires once for page 0 at start
            // and once more after the first click; with a prefix P the logged items are P#1 and
            // then P#2.
            LaunchedEffect(pageIndex.intValue) {
                val itemPage = if (pageIndex.intValue == 0) {
                    "${ddl.startPrefix}#1"
                } else {
                    "${ddl.startPrefix}#2"
                }
                logEvent(
                    "title",
                    itemPage,
                    "ac_launch_page_show"
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.BottomCenter
            ) {
                // isChecked is true only on page 0, so the privacy text shows on the first page
                // and is hidden on the second. A null link map and an empty opener are passed, so
                // a link tap reaches an opener that does nothing.
                HRStartPageBottom(
                    pageIndex.intValue == 0,
                    stringResource(R.string.start_privacy_text),
                    null,
                    {},
                    {
                        // The first tap only advances the page, which also triggers the second
                        // show event; the second tap leaves the screen.
                        if (pageIndex.intValue == 0) {
                            pageIndex.intValue = 1
                        } else {
                            navigateToNext()
                        }
                    },
                )
            }
        }
    }

    @Composable
    fun HRStartPageBottom(
        isChecked: Boolean,
        startPrivacyText: String,
        linkUrlList: Map<String, String>?,
        openUrl: (String) -> Unit,
        onClick: () -> Unit,
    ) {
        // The 113dp box stacks both children from the top. The button is 65dp tall plus 48dp of
        // bottom padding, which totals 113, and the privacy text starts at 73dp, leaving an 8dp
        // gap below the button.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(113.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val slideState = rememberSlideState(painterResource(R.drawable.ic_slide))
            val breathScaleState = rememberBreathScale()
            // Both animations are switched on once when this box enters composition; the states
            // are remembered, so recomposition does not recreate them.
            LaunchedEffect(Unit) {
                slideState.setRunning(true)
                breathScaleState.setRunning(true)
            }

            // Clip comes before background so the gradient follows the rounded shape, and the
            // slide overlay is drawn inside the 20dp horizontal padding.
            Box(
                modifier = Modifier
                    .padding(bottom = 48.dp)
                    .breathScale(breathScaleState)
                    .height(65.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        Brush.linearGradient(listOf(Color(0xFF00AAFF), Color(0xFF524CFF))),
                        RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 20.dp)
                    .slideOverlay(slideState)
                    .clickableSimple(onClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.sub_continue),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
            // While isChecked is false the text is still laid out, so the box keeps its size
            // between pages, but it is drawn fully transparent.
            Box(
                modifier = Modifier
                    .padding(top = 73.dp)
                    .padding(horizontal = 16.dp)
                    .then(
                        if (!isChecked) {
                            // Hidden while not checked
                            Modifier
                                .alpha(0f)
                                .pointerInput(Unit) {
                                }
                        } else {
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                ClickableLinkText(
                    startPrivacyText,
                    linkUrlList,
                    TextStyle(
                        color = Color(0xFF6E7180),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    ),
                    SpanStyle(
                        color = Color(0xFF248BF2),
                        textDecoration = TextDecoration.Underline,
                    ),
                    5.sp,
                ) { if (isChecked) openUrl(it) }
            }
        }
    }

    /**
     * Picks the next screen by isFeatureEnabled, then records the flag and finishes in both
     * branches.
     */
    fun navigateToNext() {
        val context = AiChatApplication.instance
        if (isFeatureEnabled()) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            val ddl = DDL.current
            // The billing screen is told to open the yearly promotion unless ddl.isNone() is true.
            val shouldOpenYearPromotion = ddl.isNone().not()
            startActivity(
                Constants.getBillingIntent(
                    this,
                    "FirstopenApp"
                ).apply {
                    putExtra("should_start_language", true)
                    putExtra(
                        "is_first_start", isFirstOpenApp
                    )
                    putExtra("key_should_open_year_promotion", shouldOpenYearPromotion)
                }
            )
        }
        // Runs after startActivity in either branch and before finish.
        MMKV.j().n("is_clicked_get_started_btn_new", true)
        finish()
    }

    companion object {
        /** Read by the decompiled callback (app/removeobject/MultiCallback kind 2) before it acts. */
        const val INITIAL_INDEX = 0
        /** Read by the start screen's Java Compose lambdas into an unused local (a class-load marker there). */
        const val STABILITY = 0
    }
}
