/*
 * The shared buttons and title bar under the names other screens call them by. PrimaryButton,
 * LoadingButton and ActionButton are the full-width button of LabelledButtonLambda (brand colour,
 * a spinner while loading, a faded look and a separate callback while disabled),
 * TitleBarWithBack is TitleBar, ImageWithFallback and RemoteImage are SubcomposeImage (the image
 * with its retry icon) and CardText is ClickableAnnotatedText. Like ComposeFunctions.kt they belong to the ComposeExtKt class
 * that Java composables call; the plain JVM names let Java reach the functions that take colours.
 */
@file:JvmName("ComposeExtKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.lansalix.ai.chat.assistant.robot.R
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme
import theme.BrandTheme

/**
 * The colour defaults are read from BrandTheme's and ProviderTheme's composition locals at each
 * call, so they follow the nearest provided theme. Every argument goes on, in order, to
 * LabelledButtonLambda; if that function's parameter order changes, these calls must change with
 * it.
 */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    enabledColor: Color = BrandTheme.LocalBrandColors.current.brandColor,
    disabledColor: Color = ProviderTheme.LocalAppColors.current.disabledButtonColor,
    icon: (@Composable RowScope.() -> Unit)? = null,
    onDisabledClick: (() -> Unit)? = null,
    fontSize: TextUnit = 16.sp,
    disabledAlpha: Float = 0.4F,
    onClick: () -> Unit,
) = LabelledButtonLambda(
    text, modifier, enabled, loading, enabledColor, disabledColor, icon, onDisabledClick, fontSize,
    disabledAlpha, onClick
)

/**
 * This has the same parameters, defaults and call as PrimaryButton. A changed default here does
 * not reach the other two forms, so keep all three in step.
 */
@Composable
@JvmName("LoadingButton")
fun LoadingButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    enabledColor: Color = BrandTheme.LocalBrandColors.current.brandColor,
    disabledColor: Color = ProviderTheme.LocalAppColors.current.disabledButtonColor,
    icon: (@Composable RowScope.() -> Unit)? = null,
    onDisabledClick: (() -> Unit)? = null,
    fontSize: TextUnit = 16.sp,
    disabledAlpha: Float = 0.4F,
    onClick: () -> Unit,
) = LabelledButtonLambda(
    text, modifier, enabled, loading, enabledColor, disabledColor, icon, onDisabledClick, fontSize,
    disabledAlpha, onClick
)

/**
 * This is a third identical form. Its arguments are passed by position: text, modifier, enabled,
 * loading, both colours, icon, onDisabledClick, fontSize, disabledAlpha, then onClick.
 */
@Composable
@JvmName("ActionButton")
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    enabledColor: Color = BrandTheme.LocalBrandColors.current.brandColor,
    disabledColor: Color = ProviderTheme.LocalAppColors.current.disabledButtonColor,
    icon: (@Composable RowScope.() -> Unit)? = null,
    onDisabledClick: (() -> Unit)? = null,
    fontSize: TextUnit = 16.sp,
    disabledAlpha: Float = 0.4F,
    onClick: () -> Unit,
) = LabelledButtonLambda(
    text, modifier, enabled, loading, enabledColor, disabledColor, icon, onDisabledClick, fontSize,
    disabledAlpha, onClick
)

@Composable
fun TitleBarWithBack(
    title: String,
    onBack: () -> Unit,
    dependRight: @Composable () -> Unit = {},
) = TitleBar(title, onBack, dependRight)

/**
 * The defaults are an 80 dp square loading area, a 24 dp error icon, the grey failed image, no
 * fixed aspect ratio and no callbacks. ComposeExtRestartForms.kt uses this JVM name too, in the
 * same ComposeExtKt class, so the two parameter lists must stay distinct.
 */
@Composable
@JvmName("ImageWithFallback")
fun ImageWithFallback(
    model: Any?,
    modifier: Modifier,
    loadingSize: DpSize = DpSize(80.dp, 80.dp),
    errorIconSize: DpSize = DpSize(24.dp, 24.dp),
    aspectRatio: Float? = null,
    @DrawableRes errorRes: Int = R.drawable.img_generate_failed_gray,
    contentScale: ContentScale = ContentScale.Fit,
    enabled: Boolean = true,
    showLoading: Boolean = false,
    onRatio: ((Float) -> Unit)? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) = SubcomposeImage(
    model, modifier, loadingSize, errorIconSize, aspectRatio, errorRes, contentScale, enabled,
    showLoading, onRatio, onState
)

/**
 * The fontSize default is taken from the linkStyle argument itself. If a style does not specify
 * its size, that unspecified size is what gets passed on. stepSize goes to ClickableAnnotatedText
 * unchanged.
 */
@Composable
@JvmName("CardText")
fun CardText(
    fullText: String,
    linkMap: Map<String, String>,
    linkStyle: TextStyle,
    linkSpanStyle: SpanStyle,
    fontSize: TextUnit = linkStyle.fontSize,
    stepSize: TextUnit = 1.sp,
    onClick: (String) -> Unit
) = ClickableAnnotatedText(fullText, linkMap, linkStyle, linkSpanStyle, fontSize, stepSize, onClick)

/**
 * The defaults match ImageWithFallback's. AppImage passes only model, modifier and contentScale,
 * so every other setting it uses comes from these defaults.
 */
@Composable
@JvmName("RemoteImage")
fun RemoteImage(
    model: Any?,
    modifier: Modifier,
    loadingSize: DpSize = DpSize(80.dp, 80.dp),
    errorIconSize: DpSize = DpSize(24.dp, 24.dp),
    aspectRatio: Float? = null,
    @DrawableRes errorRes: Int = R.drawable.img_generate_failed_gray,
    contentScale: ContentScale = ContentScale.Fit,
    enabled: Boolean = true,
    showLoading: Boolean = false,
    onRatio: ((Float) -> Unit)? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) = SubcomposeImage(
    model, modifier, loadingSize, errorIconSize, aspectRatio, errorRes, contentScale, enabled,
    showLoading, onRatio, onState
)
