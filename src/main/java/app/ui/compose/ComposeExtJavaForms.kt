/*
 * The Java call forms of shared composables that Java screens call through ComposeExtKt. The
 * decompiled calls pass every argument, with 0 or 0L where the Kotlin default applies (their
 * default masks were dropped). Each form hands over to the Kotlin composable it stands for.
 */
@file:JvmName("ComposeExtKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R

/**
 * AutoSizeText as Java calls it: the text starts at fontSize in the given colour and shrinks by
 * 1 sp per layout pass while it overflows (down to 1 sp). A 0 line height factor, line count or
 * spacing takes AutoSizeText's default (40, 1000, 32).
 */
@Composable
@JvmName("AutoSizeText")
fun AutoSizeTextJava(
    text: String,
    modifier: Modifier,
    fontSize: Long,
    color: Long,
    textAlign: TextAlign?,
    lineHeightFactor: Float,
    maxLines: Int,
    letterSpacing: Float
) {
    CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) {
        AutoSizeText(
            text = text,
            modifier = modifier,
            minTextSize = 1.sp,
            maxTextSize = TextUnit(fontSize),
            textAlign = textAlign ?: TextAlign.Start,
            lineHeightFactor = if (lineHeightFactor != 0F) lineHeightFactor else 40F,
            maxLines = if (maxLines > 0) maxLines else 1000,
            letterSpacing = if (letterSpacing != 0F) letterSpacing else 32F
        )
    }
}

/**
 * LottieAnimationLoop as Java calls it (asset path or URL, modifier, loop); 0 sizes and a 0
 * error drawable take the defaults (20 dp spinner, 24 dp error icon, the grey failed image).
 */
@Composable
@JvmName("lottieAnimation")
fun lottieAnimationJava(
    composition: Any?,
    modifier: Modifier,
    loop: Boolean,
    loadingSize: Long,
    errorIconSize: Long,
    errorRes: Int
) {
    LottieAnimationLoop(
        composition = composition,
        modifier = modifier,
        loop = loop,
        loadingSize = if (loadingSize != 0L) DpSize(loadingSize) else DpSize(20.dp, 20.dp),
        errorIconSize = if (errorIconSize != 0L) DpSize(errorIconSize) else DpSize(24.dp, 24.dp),
        errorRes = if (errorRes != 0) errorRes else R.drawable.img_generate_failed_gray
    )
}
