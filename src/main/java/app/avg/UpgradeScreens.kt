/*
 * The generating sheet of BaseComposeGenerateActivity (renderProgress) and its upgrade bar, laid out
 * as the decompiled pieces beside this file draw them: GeneratingPanel is the sheet's content (the
 * delete icon, the waiting animation, the percent and the status or average-wait text),
 * RequestStatusBar its bottom bar (hidden for subscribers and while a prepared request is sent),
 * ChatPanelContent and LayoutAction1..3 the restart lambdas of upgradeSheet, selectableCard,
 * loadingExploreContent and loadingProContent, which fix their parameters.
 */
package app.avg

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme
import app.theme.Typography
import app.ui.compose.AutoResizeText
import app.ui.compose.LottieAnimationLoop
import app.ui.compose.clickableSimple
import app.ui.compose.drawWithEffect
import com.lansalix.ai.chat.assistant.robot.R

object UpgradeScreens {

    /**
     * The sheet over a generating screen. count restarts the progress animation for each run;
     * averageMinutes below 0 shows the status text instead of the average wait. Subscribers get no
     * upgrade bar. onCompleted runs once the progress has reached its end after the task is known
     * and no longer polled (status ANIMATE).
     */
    @JvmStatic
    @Composable
    fun upgradeSheet(
        count: Int?,
        status: GenerationStatus,
        averageMinutes: Int,
        onCancel: () -> Any?,
        subscribed: Boolean,
        supportsRetry: Boolean,
        mode: RequestMode,
        onUpgrade: () -> Any?,
        onLeave: () -> Any?,
        onCompleted: () -> Any?,
    ) {
        Scaffold(
            containerColor = ProviderTheme.LocalAppColors.current.background,
            bottomBar = {
                // A prepared request shows only the spinner, without the bar.
                val preparing = status == GenerationStatus.REQUEST && mode == RequestMode.SUPPORT_PREPARE
                if (!subscribed && !preparing) {
                    Box(Modifier.fillMaxWidth()) {
                        selectableCard(supportsRetry, status != GenerationStatus.REQUEST) { pro ->
                            if (pro) onUpgrade() else onLeave()
                        }
                    }
                }
            },
        ) { padding ->
            GeneratingContent(padding, status, mode, onCancel, count, onCompleted, averageMinutes)
        }
    }

    @Composable
    private fun GeneratingContent(
        padding: PaddingValues,
        status: GenerationStatus,
        mode: RequestMode,
        onDelete: () -> Any?,
        count: Int?,
        onCompleted: () -> Any?,
        averageMinutes: Int,
    ) {
        val preparing = status == GenerationStatus.REQUEST && mode == RequestMode.SUPPORT_PREPARE
        Box(
            (if (preparing) Modifier else Modifier.padding(padding)).fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            if (preparing) {
                // Dimmed overlay with a spinner while the request is prepared.
                Column(
                    Modifier.fillMaxSize().align(Alignment.Center).background(Color.Black.copy(alpha = 0.6f)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(Modifier.padding(bottom = 8.dp).size(32.dp), color = Color.White, strokeWidth = 3.dp)
                    Text(
                        stringResource(R.string.generating),
                        style = TextStyle(color = Color.White, fontSize = 14.sp, fontFamily = Typography.poppinsSemibold)
                    )
                }
                return@Box
            }
            Box(
                Modifier.align(Alignment.TopStart).fillMaxWidth().height(44.dp)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            ) {
                // Leaving is only offered once the request went out.
                Image(
                    painterResource(R.drawable.ic_chat_delete),
                    null,
                    Modifier.align(Alignment.CenterStart).size(26.dp)
                        .drawWithEffect(status == GenerationStatus.REQUEST)
                        .clickableSimple { onDelete() },
                    colorFilter = ColorFilter.tint(colorResource(R.color.svg_solid))
                )
            }
            Column(Modifier.fillMaxSize().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.weight(0.27f))
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    LottieAnimationLoop("lottie/generating_loading.json", Modifier.size(140.dp))
                    val progress = remember { Animatable(0f) }
                    val currentStatus by rememberUpdatedState(status)
                    val currentOnCompleted by rememberUpdatedState(onCompleted)
                    LaunchedEffect(count, status) {
                        if (currentStatus != GenerationStatus.ANIMATE) {
                            // Creeps towards 99% while the task is requested and polled.
                            progress.animateTo(0.99f, tween(60_000, easing = LinearEasing))
                        } else {
                            progress.animateTo(1f, tween(500))
                            currentOnCompleted()
                        }
                    }
                    Text(
                        stringResource(R.string.generating_percent, (progress.value * 100).toInt()),
                        Modifier.padding(top = 10.dp),
                        style = Typography.boldTextStyle(fontSize = 18.sp)
                    )
                    val active = status != GenerationStatus.REQUEST
                    val statusRes = if (active && mode != RequestMode.ONLY_REQUESTING) {
                        R.string.image_task_generating
                    } else {
                        R.string.loading_quite_tips
                    }
                    val statusText = when {
                        averageMinutes < 0 -> stringResource(statusRes)
                        averageMinutes > 1 -> stringResource(R.string.avg_generating_minutes, averageMinutes)
                        else -> stringResource(R.string.avg_generating_minute, averageMinutes)
                    }
                    AutoResizeText(
                        statusText,
                        maxFontSize = 14.sp,
                        minFontSize = 1.sp,
                        maxLines = Int.MAX_VALUE,
                        color = ProviderTheme.LocalAppColors.current.secondaryText,
                        fontFamily = Typography.poppinsRegular,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.weight(0.73f))
            }
        }
    }

    /**
     * The upgrade bar: the pro row (onSelect(true)) and, once the request went out, the row that
     * leaves the screen while the task runs on (onSelect(false)). highlighted draws the pro row
     * with the accent border.
     */
    @JvmStatic
    @Composable
    fun selectableCard(highlighted: Boolean, generating: Boolean, onSelect: (Boolean) -> Unit) {
        val colors = ProviderTheme.LocalAppColors.current
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            val style = TextStyle(color = colors.textPrimary, fontSize = 14.sp, fontFamily = Typography.poppinsSemibold)
            Box(
                if (highlighted) Modifier.border(1.dp, colors.accent, RoundedCornerShape(12.dp)) else Modifier
            ) {
                loadingProContent(style) { onSelect(true) }
            }
            if (generating) {
                loadingExploreContent(style.copy(color = colors.secondaryText)) { onSelect(false) }
            }
        }
    }

    /** The row that leaves the generating screen to the other tools. */
    @JvmStatic
    @Composable
    fun loadingExploreContent(style: TextStyle, onClick: () -> Unit) {
        Box(
            Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(12.dp))
                .background(ProviderTheme.LocalAppColors.current.canvasBackground).clickableSimple(onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(stringResource(R.string.discover_ai_tools), style = style)
        }
    }

    /** The row that opens the upgrade page. */
    @JvmStatic
    @Composable
    fun loadingProContent(style: TextStyle, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(12.dp))
                .background(ProviderTheme.LocalAppColors.current.primary).clickableSimple(onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(R.drawable.ic_vip_crown), null, Modifier.size(20.dp))
            Spacer(Modifier.size(6.dp))
            Text(stringResource(R.string.desc_upgrade_pro), style = style.copy(color = ProviderTheme.LocalAppColors.current.onPrimary))
        }
    }
}
