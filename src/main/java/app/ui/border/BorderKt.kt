/*
 * Switches a component's fill, stroke and click handler by a ChatMode supplied through a
 * composition local. activeBorder maps a Boolean to Active or Inactive and passes it to
 * stateBorder, which provides it to its content. borderWith, used inside that content, reads the
 * mode during composition and applies only the slot configured for it.
 */
@file:JvmName("BorderKt")

package app.ui.border

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape

/**
 * 当前边框状态，供 borderWith 读取
 */
val LocalBorderMode = staticCompositionLocalOf { ChatMode.Inactive }

/**
 * 按布尔值选择 Active / Inactive 状态并提供给内容
 */
@Composable
fun activeBorder(
    isActive: Boolean,
    content: @Composable () -> Unit
) {
    val mode = if (isActive) ChatMode.Active else ChatMode.Inactive
    stateBorder(mode = mode, content = content)
}

/**
 * 将 ChatMode 提供给内容，内容中的 borderWith 据此切换样式
 */
@Composable
fun stateBorder(
    mode: ChatMode,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalBorderMode provides mode, content = content)
}

/**
 * 按当前状态应用 builder 中配置的边框样式
 */
fun Modifier.borderWith(
    shape: Shape,
    builder: BorderStateBuilder.() -> Unit
): Modifier {
    return composed {
        // A mode with no configured slot gives null, so the returned modifier has no background,
        // border or click handler.
        val slot = BorderStateBuilder().apply(builder).stateMap[LocalBorderMode.current]
        val style = BorderStyle(shape)
        slot?.block?.invoke(style)
        var modifier: Modifier = Modifier
        // The background is applied before the border, so the stroke draws over the fill, and both
        // are clipped to the same shape.
        style.background?.let { modifier = modifier.background(it, style.shape) }
        style.border?.let { modifier = modifier.border(it, style.shape) }
        slot?.content?.let { modifier = modifier.clickable(onClick = it) }
        modifier
    }
}

/**
 * borderWith under the name some screens use.
 */
fun Modifier.interactive(
    shape: Shape,
    builder: BorderStateBuilder.() -> Unit
): Modifier = borderWith(shape, builder)
