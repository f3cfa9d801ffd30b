/*
 * Runs a start flow of image-and-title pages that the user steps through with one continue button,
 * then closes the activity. StartContent reads the page map from DDL.current(), holds the current
 * page index in Compose state and logs each page as it appears. Page 0 is drawn by FullPageContent
 * and later pages by PageContent, which adds a PageIndicator. PageBottom draws the animated
 * continue button and the privacy notice, and reports taps back through onClick, where
 * StartContent either advances the index or calls finish(). Every lookup assumes the map's keys
 * run from 0 until its size.
 */
package com.lansalix.ai.chat.ui.start

import app.ui.callbacks2.AnalyticsLogger.logEvent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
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
import app.theme.AppFontFamily
import theme.StartGradientColor
import app.ui.compose.ClickableAnnotatedText
import uikit.ResourceImage
import app.ui.compose.withBreathEffect as breathing
import uikit.invisible
import app.ui.compose.noRippleClickable
import app.ui.compose.rememberBreathScale as rememberBreathController
import app.ui.compose.rememberSlideState as rememberSlideController
import uikit.rememberTextHeight
import app.ui.compose.slideOverlay as slideShine

/**
 * Compose screen whose RenderContent hands all drawing to StartContent; the two overrides are
 * fixed values, so neither changes while the screen is shown.
 */
class StartAvgDanceActivity : BaseComposeActivity() {

    override fun shouldApplyNightMode(): Boolean
        = false
    override fun isStatusBarDark(): Boolean = true

    @Composable
    override fun renderContent(screenWidthDp: Int) {
        StartContent()
    }

    /**
     * Draws every page after the first: a 56dp gap, a square image inset by 20dp with rounded
     * corners, the dot indicator, then the title. The !! means index must be a key of resMap, or a
     * NullPointerException is thrown.
     */
    @Composable
    fun PageContent(resMap: Map<Int, Pair<Int, Int>>, index: Int) {
        // first: image resource, second: title string resource
        val resource = resMap[index]!!
        val imageResId = resource.first
        val titleResId = resource.second
        Spacer(modifier = Modifier.height(56.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(34.dp))
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        ) {
            ResourceImage(imageResId, Modifier.fillMaxSize())
        }
        Spacer(modifier = Modifier.height(16.dp))
        PageIndicator(resMap.size, index)
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
                .height(rememberTextHeight(28.sp, AppFontFamily))
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(titleResId),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 28.sp,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 35.sp
                )
            )
        }
    }

    /**
     * Draws the first page. The image spans the full width with no inset, corner clipping or
     * indicator, and the title sits on a gradient over the image's lower part. Like PageContent,
     * it throws if index is not a key of resMap.
     */
    @Composable
    fun FullPageContent(resMap: Map<Int, Pair<Int, Int>>, index: Int) {
        // first: image resource, second: title string resource
        val resource = resMap[index]!!
        val imageResId = resource.first
        val titleResId = resource.second
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        ) {
            ResourceImage(imageResId, Modifier.fillMaxSize())
            // Fades the bottom of the image into the background behind the title
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxHeight(0.2f)
                    .background(
                        Brush.verticalGradient(
                            listOf(StartGradientColor.copy(alpha = 0f), StartGradientColor)
                        )
                    )
            ) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 12.dp)
                        .align(Alignment.BottomCenter)
                        .height(rememberTextHeight(28.sp, AppFontFamily))
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(titleResId),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 28.sp,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 35.sp
                        )
                    )
                }
            }
        }
    }

    /**
     * Draws one pill per page, for example count 3 and selected 1 gives widths 6, 16 and 6dp with
     * 6dp gaps, 40dp in all.
     */
    @Composable
    fun PageIndicator(count: Int, selected: Int, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (i in 0 until count) {
                // Widths animate over 300ms when selected changes, so the old pill shrinks while
                // the new one grows.
                val width by animateDpAsState(
                    if (i == selected) 16.dp else 6.dp,
                    tween(300, easing = FastOutSlowInEasing)
                )
                val height by animateDpAsState(
                    6.dp,
                    tween(300, easing = FastOutSlowInEasing)
                )
                Box(
                    modifier = Modifier
                        .width(width)
                        .height(height)
                        .clip(RoundedCornerShape(3.dp))
                        .background(
                            if (i == selected)
                                Color.White
                            else
                                Color.White.copy(alpha = 0.5f)
                        )
                )
            }
        }
    }

    /**
     * Draws the continue button and the privacy notice in a column fixed at 113dp. Taps are passed
     * up through onClick, and link taps in the notice go to openUrl with the clicked value.
     */
    @Composable
    fun PageBottom(
        checked: Boolean,
        startPrivacyText: String,
        map: Map<String, String>?,
        openUrl: (String) -> Unit,
        onClick: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(113.dp)
        ) {
            val slideImage = rememberSlideController(painterResource(R.drawable.ic_slide))
            val breathController = rememberBreathController()
            // Keyed on Unit, so the shine and breathing animations are started once when the
            // column enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                slideImage.setRunning(true)
                breathController.setRunning(true)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .breathing(breathController)
                    .height(60.dp)
                    .clip(CircleShape)
                    .background(
                        Brush.verticalGradient(listOf(Color(0xFFFF1F59), Color(0xFFFC4C54)))
                    )
                    .slideShine(slideImage)
                    .noRippleClickable { onClick() }
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.sub_continue),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = AppFontFamily
                )
            }
            // The privacy notice keeps its space but is only drawn when checked is true
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 16.dp)
                    .invisible(!checked),
                contentAlignment = Alignment.Center
            ) {
                // Takes the notice text, the link map, a base style, a link style of blue
                // underlined text and a 5.sp value, and routes link clicks to openUrl.
                ClickableAnnotatedText(
                    startPrivacyText,
                    map,
                    TextStyle(
                        color = Color(0xFF6E7180),
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    ),
                    SpanStyle(
                        color = Color(0xFF2B60F3),
                        textDecoration = TextDecoration.Underline
                    ),
                    5.sp,
                    onClick = { if (checked) openUrl(it) }
                )
            }
        }
    }

    @Composable
    fun StartContent() {
        Scaffold(containerColor = Color.Black) { innerPadding ->
            val ddl = remember { DDL.current }
            val resMap = ddl.startPages
            // The index starts at 0 and only grows by one per tap, so it stays within the keys 0
            // until resMap.size.
            val pageIndex = remember { mutableIntStateOf(0) }
            // Reports every start page when it is shown, numbered from 1
            LaunchedEffect(pageIndex.intValue) {
                // For the second page the title is the prefix followed by "#2".
                logEvent("title", ddl.startPrefix + "#" + (pageIndex.intValue + 1), "ac_launch_page_show")
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // Only page 0 uses the full-width layout; every later page uses the padded
                    // layout with the indicator.
                    if (pageIndex.intValue == 0) {
                        FullPageContent(resMap, pageIndex.intValue)
                    } else {
                        PageContent(resMap, pageIndex.intValue)
                    }
                }
                PageBottom(
                    checked = pageIndex.intValue == 0,
                    startPrivacyText = stringResource(R.string.start_privacy),
                    map = null,
                    openUrl = {},
                    onClick = {
                        if (pageIndex.intValue < resMap.size - 1) {
                            pageIndex.intValue++
                        } else {
                            finish()
                        }
                    }
                )
            }
        }
    }

    companion object {
        /** The page the start screen opens on, read by its Java Compose lambdas (a class-load marker there). */
        const val DEFAULT_INDEX = 0
    }
}
