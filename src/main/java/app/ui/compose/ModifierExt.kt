package app.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Background
import app.theme.ColorPalette
import app.theme.ProviderTheme.LocalAppColors
import theme.LocalExtendedColors

fun Modifier.applyBorder(style: Background): Modifier = run {
    val shape = style.shape
    val border = style.borderStroke
    (if (border.width != Dp.Hairline) {
        this.border(
            width = border.width,
            brush = border.brush,
            shape = shape
        )
    } else this)
        .background(
            color = style.background,
            shape = shape
        )
}

/**
 * 添加简单的点击处理。
 */
fun Modifier.clickableSimple(onClick: () -> Unit): Modifier =
    clickable(onClick = onClick)

/**
 * 带防抖的点击处理，500 毫秒内的重复点击会被忽略。
 */
fun Modifier.clickable(
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed {
    var lastClickTime by remember { mutableLongStateOf(0L) }
    foundationClickable(enabled = enabled, role = role) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500L) {
            lastClickTime = now
            onClick()
        }
    }
}

fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    dashLength: Dp,
    gapLength: Dp,
    shape: Shape
): Modifier = then(
    Modifier.drawBehind {
        val outline = shape.createOutline(size, layoutDirection, this)
        val path = Path().apply { addOutline(outline) }
        drawPath(
            path = path,
            color = color,
            style = Stroke(
                width = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength.toPx(), gapLength.toPx()), 0f)
            )
        )
    }
)

/**
 * 可获焦的聚焦容器
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.focusableContainer(
    backgroundColor: Color = LocalAppColors.current.containerBackground,
    focusBorderColor: Color = LocalExtendedColors.current.focusBorder,
    shape: RoundedCornerShape = RoundedCornerShape(16.dp),
    borderWidth: Dp = 1.5.dp,
    padding: PaddingValues = PaddingValues(12.dp),
    enableError: Boolean = false,
    isActive: () -> Boolean = { false },
): Modifier {
    val normalBorderColor = LocalAppColors.current.containerBorder
    val isFocus = remember {
        mutableStateOf(false)
    }
    val requestIntoView = remember { BringIntoViewRequester() }
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    // 键盘弹出时把获焦的容器滚动到可见区域
    LaunchedEffect(isFocus.value, imeBottom) {
        if (isFocus.value && imeBottom > 0) {
            requestIntoView.bringIntoView()
        }
    }
    val borderColor = when {
        enableError -> ColorPalette.error
        !isFocus.value && !isActive() -> normalBorderColor
        else -> focusBorderColor
    }
    return bringIntoViewRequester(requestIntoView)
        .background(backgroundColor, shape)
        .border(borderWidth, borderColor, shape)
        .padding(padding)
        .onFocusChanged {
            isFocus.value = it.isFocused
        }
}

fun Modifier.drawWithEffect(
    istest: Boolean
): Modifier = drawWithContent {
    drawContent()
}.pointerInput(istest) {
    if (!istest) {
        return@pointerInput
    }
    awaitPointerEventScope {
        // 在 Initial 阶段消费所有指针事件，拦截子组件的触摸
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            event.changes.forEach {
                it.consume()
            }
        }
    }
}

/**
 * The start page's slide button form (StartLogoContent): the content is drawn with the effects
 * set on the modifier before it (the slide overlay and breath scale), and a tap runs onClick,
 * the page's next step, without a ripple.
 */
fun Modifier.drawWithEffect(onClick: () -> Unit): Modifier = drawWithContent {
    drawContent()
}.noRippleClickable(onClick)

/**
 * 无水波纹的点击处理：点击时不显示按压效果。
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    foundationClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/**
 * The Java form of noRippleClickable with its enabled flag and role: bit 1 of mask keeps the
 * default enabled (true), bit 2 the default role (none), as the default arguments do.
 */
@JvmName("noRippleClickable")
fun noRippleClickable(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.composed {
        foundationClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = if (mask and 1 != 0) true else enabled,
            role = if (mask and 2 != 0) null else role,
            onClick = onClick
        )
    }

/**
 * The Java form of the debounced clickable above: bit 1 of mask keeps the default enabled
 * (true), bit 2 the default role (none).
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else role, onClick)

/** The Java form of the debounced clickable with enabled and role left at their defaults. */
@JvmName("clickable")
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** The debounced clickable under the names some Java callers use. */
@JvmName("singleClickable")
fun singleClickable(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    clickable(modifier, enabled, role, onClick, mask)

@JvmName("clickableModifier")
fun clickableModifier(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    clickable(modifier, enabled, role, onClick, mask)

/**
 * The debounced clickable above under the name some screens use.
 */
fun Modifier.appClickable(
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = clickable(enabled, role, onClick)

/**
 * The Java form of dashedBorder: the widths in dp as plain numbers and the colour as its packed
 * value.
 */
@JvmName("dashedBorder")
fun dashedBorderJvm(
    modifier: Modifier,
    strokeWidth: Float,
    color: Long,
    dashLength: Float,
    gapLength: Float,
    shape: Shape
): Modifier = modifier.dashedBorder(strokeWidth.dp, Color(color.toULong()), dashLength.dp, gapLength.dp, shape)

/**
 * noRippleClickable under the name some screens use.
 */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/**
 * The debounced clickable under the name some screens use for a single tap.
 */
fun Modifier.singleClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * An input box as the Java template settings screen draws its fields (TemplateSettingContent):
 * clipped to shape, filled with backgroundColor (0 for the theme's input background, as the
 * Kotlin screens' inputContainer does), outlined in borderColor at borderWidth dp, taking taps
 * with onClick (with the press ripple only when withRipple is set), then padded by
 * contentPadding. Colours come packed, as Java passes them.
 */
@Composable
fun outlinedInput(
    modifier: Modifier,
    backgroundColor: Long,
    borderColor: Long,
    shape: RoundedCornerShape,
    borderWidth: Float,
    contentPadding: PaddingValues,
    withRipple: Boolean,
    onClick: () -> Unit,
): Modifier {
    val background = if (backgroundColor == 0L) LocalAppColors.current.inputBackground else Color(backgroundColor.toULong())
    val clipped = modifier
        .clip(shape)
        .background(background, shape)
        .border(borderWidth.dp, Color(borderColor.toULong()), shape)
    val clicked = if (withRipple) clipped.foundationClickable(onClick = onClick) else clipped.noRippleClickable(onClick)
    return clicked.padding(contentPadding)
}
