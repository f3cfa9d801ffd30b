/*
 * Plain JVM names for the Compose library functions that the Java screens call. The library compiles
 * these under names with a suffix (functions taking Dp, Color, TextUnit and other value classes) or as
 * Kotlin default-argument bridges, and Java source can name neither. Value classes travel as their
 * primitive (Color, TextUnit, Offset, Size as long; Dp as float; TextAlign, Role as int).
 * Composable lambdas come in as Any (the Java side holds them as ComposableLambda). An int `mask`
 * is the default mask of the original call: a set bit takes the library's default for that argument.
 */
@file:JvmName("JvmCompose")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.materializeImpl

/**
 * True when bit i of the mask is set. For example, mask 6 (binary 110) gives bit(1) and bit(2)
 * true and bit(0) false. Each masked forward below asks this for the position of one argument and,
 * when the bit is set, passes the library default in place of the value that came in.
 */
private fun Int.bit(i: Int) = this and (1 shl i) != 0

// material3

@Composable
@JvmName("Text")
fun textJ(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * The AnnotatedString form carries the same JVM name as the String form. Java picks between the
 * two by the type of the first argument. Unlike the String form, onTextLayout is not nullable here
 * and defaults to a no-op, and inlineContent defaults to an empty map, so nothing inline is
 * placed.
 */
@Composable
@JvmName("Text")
fun textJ(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)

/**
 * content arrives untyped and is cast to the sheet's ColumnScope body. contentColor's default is
 * computed from containerColor, so a call that sets only containerColor still gets the matching
 * content color. The sheetState default is remembered inside this composable, so a caller that
 * needs to hide or expand the sheet from outside has to pass its own state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("ModalBottomSheet")
fun modalBottomSheetJ(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: Any,
) = ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation,
    scrimColor, dragHandle, contentWindowInsets, properties, content as @Composable ColumnScope.() -> Unit)

/**
 * The tint default reads LocalContentColor at the point of the call, so an icon inside a tinted
 * container takes on that container's content color unless a tint is given.
 */
@Composable
@JvmName("Icon")
fun iconJ(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("HorizontalDivider")
fun horizontalDividerJ(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    HorizontalDivider(modifier, thickness, color)

/**
 * The defaults are the indeterminate ones (track color and cap). This form has no progress
 * argument, so it always draws the spinning indicator.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun circularProgressIndicatorJ(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * The library's dark scheme with no colors overridden. Every argument takes its default, so Java
 * calls it with no arguments.
 */
@JvmName("darkColorScheme")
fun darkColorSchemeJ(): ColorScheme = darkColorScheme()

@JvmName("lightColorScheme")
fun lightColorSchemeJ(): ColorScheme = lightColorScheme()

// foundation

@Composable
@JvmName("HorizontalPager")
fun horizontalPagerJ(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = PagerDefaults.BeyondViewportPageCount,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition: SnapPosition = SnapPosition.Start,
    pageContent: Any,
) = HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior,
    userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition,
    pageContent = pageContent as @Composable PagerScope.(page: Int) -> Unit)

/**
 * The ImageBitmap overload of Image. The painter and vector overloads are not forwarded here.
 */
@Composable
@JvmName("Image")
fun imageJ(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) = Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality)

/**
 * The Color overload needs no mask: every call passes a shape, so none of its arguments is
 * defaulted.
 */
@JvmName("background")
fun backgroundJ(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * Brush is argument 0 and shape is argument 1, so bit 1 means the shape was left out. Both that
 * bit and a null shape give RectangleShape. For example, mask 2 paints the brush over the whole
 * rectangle. The alpha argument is not taken, so it keeps the library default.
 */
@JvmName("background")
fun backgroundJ(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
    modifier.background(brush, if (mask.bit(1) || shape == null) RectangleShape else shape)

/**
 * The argument order here is width, color, modifier, shape, not the receiver-first order of the
 * extension. Java tells this overload from the Brush one below by the type of the second argument.
 */
@JvmName("border")
fun borderJ(width: Dp, color: Color, modifier: Modifier, shape: Shape): Modifier = modifier.border(width, color, shape)

@JvmName("border")
fun borderJ(width: Dp, brush: Brush, modifier: Modifier, shape: Shape): Modifier = modifier.border(width, brush, shape)

/**
 * The arguments are taken as color then width, the reverse of BorderStroke's constructor, which is
 * why they are swapped on the way through.
 */
@JvmName("BorderStroke")
fun borderStrokeJ(color: Color, width: Dp): BorderStroke = BorderStroke(width, color)

/**
 * Hands the stroke width back as a Dp, which Java sees as its Float value.
 */
@JvmName("borderWidth")
fun borderWidthJ(stroke: BorderStroke): Dp = stroke.width

/**
 * The full form with interactionSource and indication. Nothing is masked; each argument is used as
 * passed, nulls included.
 */
@JvmName("clickable")
fun clickableJ(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/**
 * The short form without interactionSource or indication, so the library supplies both. Bit 0
 * defaults enabled to true, bit 1 the label to null and bit 2 the role to null. For example, mask
 * 6 keeps the given enabled flag and drops both label and role.
 */
@JvmName("clickable")
fun clickableJ(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(if (mask.bit(0)) true else enabled, if (mask.bit(1)) null else onClickLabel, if (mask.bit(2)) null else role, onClick)

/**
 * One radius for all four corners.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShapeJ(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * Each defaulted corner becomes 0.dp, a square corner. For example, mask 12 (bits 2 and 3) keeps
 * the two given top radii and squares off both bottom corners.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShapeJ(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp, mask: Int): RoundedCornerShape =
    RoundedCornerShape(
        if (mask.bit(0)) 0.dp else topStart,
        if (mask.bit(1)) 0.dp else topEnd,
        if (mask.bit(2)) 0.dp else bottomEnd,
        if (mask.bit(3)) 0.dp else bottomStart,
    )

/**
 * count is argument 0 and key is argument 1, so bit 1 drops the key and the list falls back to
 * positional keys. contentType is not taken and keeps the library default.
 */
@JvmName("items")
fun itemsJ(
    scope: LazyListScope,
    count: Int,
    key: ((index: Int) -> Any)?,
    itemContent: Any,
    mask: Int,
) = scope.items(count, if (mask.bit(1)) null else key, itemContent = itemContent as @Composable LazyItemScope.(index: Int) -> Unit)

/**
 * The mask is not read: key and contentType always take the library defaults, so each such item is
 * keyed by position.
 */
@JvmName("item")
fun itemJ(scope: LazyListScope, content: Any, mask: Int) = scope.item(content = content as @Composable LazyItemScope.() -> Unit)

/**
 * For the grid item, key is argument 0, so bit 0 drops it. The span and contentType arguments
 * always take their defaults.
 */
@JvmName("item")
fun itemJ(scope: LazyGridScope, key: Any?, content: Any, mask: Int) =
    scope.item(if (mask.bit(0)) null else key, content = content as @Composable LazyGridItemScope.() -> Unit)

// ui.graphics

@JvmName("boxColor")
fun boxColorJ(color: Color): Color? = color

/**
 * Turns a boxed Color back into its value. Any object that is not a Color makes the cast throw
 * ClassCastException.
 */
@JvmName("unboxColor")
fun unboxColorJ(color: Any): Color = color as Color

/**
 * Keeps the red, green, blue and color space and replaces only the alpha. For example, Black with
 * alpha 0.5f is half-transparent black.
 */
@JvmName("copyAlpha")
fun copyAlphaJ(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/**
 * These getters give Java the Color companion constants as plain static calls, returning the
 * packed long that Java holds.
 */
@JvmName("black")
fun blackJ(): Color = Color.Black

@JvmName("darkGray")
fun darkGrayJ(): Color = Color.DarkGray

@JvmName("white")
fun whiteJ(): Color = Color.White

@JvmName("transparent")
fun transparentJ(): Color = Color.Transparent

@JvmName("unspecified")
fun unspecifiedJ(): Color = Color.Unspecified

/**
 * Converts to an sRGB ARGB int, the form Android graphics APIs take.
 */
@JvmName("toArgb")
fun toArgbJ(color: Color): Int = color.toArgb()

/**
 * The colors are spread evenly over the height. The start and end keep the library defaults, which
 * cover the whole drawing area.
 */
@JvmName("verticalGradient")
fun verticalGradientJ(colors: List<Color>): Brush = Brush.verticalGradient(colors)

/**
 * Each pair is a fraction from 0 to 1 and the color at that point. The array is spread into the
 * library's vararg.
 */
@JvmName("verticalGradient")
fun verticalGradientJ(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)

/**
 * Bits 0 to 4 default the scales and alpha to 1 and the translations to 0. Bits 11 and 12 default
 * shape to RectangleShape and clip to false. The layer arguments that lie between translationY and
 * shape are not taken and always keep their defaults. For example, mask 3 with alpha 0.5f leaves
 * the scale at 1 and only fades the layer.
 */
@JvmName("graphicsLayer")
fun graphicsLayerJ(
    modifier: Modifier,
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    translationX: Float,
    translationY: Float,
    shape: Shape?,
    clip: Boolean,
    mask: Int,
): Modifier = modifier.graphicsLayer(
    scaleX = if (mask.bit(0)) 1f else scaleX,
    scaleY = if (mask.bit(1)) 1f else scaleY,
    alpha = if (mask.bit(2)) 1f else alpha,
    translationX = if (mask.bit(3)) 0f else translationX,
    translationY = if (mask.bit(4)) 0f else translationY,
    shape = if (mask.bit(11) || shape == null) RectangleShape else shape,
    clip = if (mask.bit(12)) false else clip,
)

/**
 * Sets the origin through the property, because the setter takes a value class and its JVM name
 * cannot be written from Java.
 */
@JvmName("setTransformOrigin")
fun setTransformOriginJ(scope: GraphicsLayerScope, origin: TransformOrigin) {
    scope.transformOrigin = origin
}

/**
 * The defaults are a hairline width, the default miter, the default cap and join, and no path
 * effect. For example, mask 30 (bits 1 to 4) takes only the width from the caller.
 */
@JvmName("Stroke")
fun strokeJ(width: Float, miter: Float, cap: StrokeCap, join: StrokeJoin, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
    if (mask.bit(0)) Stroke.HairlineWidth else width,
    if (mask.bit(1)) Stroke.DefaultMiter else miter,
    if (mask.bit(2)) Stroke.DefaultCap else cap,
    if (mask.bit(3)) Stroke.DefaultJoin else join,
    if (mask.bit(4)) null else pathEffect,
)

/**
 * The size of the drawing area in pixels. The CacheDrawScope overload below shares this JVM name
 * and differs by parameter type.
 */
@JvmName("size")
fun sizeJ(scope: DrawScope): Size = scope.size

@JvmName("createOutline")
fun createOutlineJ(shape: Shape, size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
    shape.createOutline(size, layoutDirection, density)

/**
 * Style is argument 3 of drawOutline, so bit 3 gives Fill. Alpha, color filter and blend mode are
 * not taken and keep their defaults.
 */
@JvmName("drawOutline")
fun drawOutlineJ(scope: DrawScope, outline: Outline, color: Color, style: DrawStyle, mask: Int) =
    scope.drawOutline(outline, color, style = if (mask.bit(3)) Fill else style)

@JvmName("size")
fun sizeJ(scope: CacheDrawScope): Size = scope.size

@JvmName("setFillType")
fun setFillTypeJ(path: Path, fillType: PathFillType) {
    // Assigning the fill type changes how the path's overlapping regions are filled the next time
    // it is drawn.
    path.fillType = fillType
}

/** drawLine with the given colour; the cap, when not defaulted, is the round one the calls were made with. */
@JvmName("drawLine")
fun drawLineJ(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, pathEffect: PathEffect?, mask: Int) =
    scope.drawLine(
        color, start, end,
        if (mask.bit(3)) Stroke.HairlineWidth else strokeWidth,
        if (mask.bit(4)) Stroke.DefaultCap else StrokeCap.Round,
        if (mask.bit(5)) null else pathEffect,
    )

/**
 * Only the image and its top-left corner reach drawImage. Bit 1 puts the image at Offset.Zero, and
 * the other drawImage arguments keep their defaults.
 */
@JvmName("drawImage")
fun drawImageJ(scope: DrawScope, image: ImageBitmap, topLeft: Offset, pathEffect: Any?, mask: Int) =
    scope.drawImage(image, if (mask.bit(1)) Offset.Zero else topLeft)

/**
 * Bit 2 rebuilds the library's default size, which is the scope size less topLeft. With topLeft
 * also defaulted that is the whole scope. For example, in a 100 by 80 scope with topLeft (10, 5)
 * and mask 4, the rectangle is 90 by 75. Bit 3 gives square corners, and bit 4 or a null style
 * gives Fill.
 */
@JvmName("drawRoundRect")
fun drawRoundRectJ(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?, mask: Int) =
    scope.drawRoundRect(
        color,
        if (mask.bit(1)) Offset.Zero else topLeft,
        if (mask.bit(2)) (if (mask.bit(1)) scope.size else Size(scope.size.width - topLeft.x, scope.size.height - topLeft.y)) else size,
        if (mask.bit(3)) CornerRadius.Zero else cornerRadius,
        if (mask.bit(4) || style == null) Fill else style,
    )

/**
 * The path is filled in a solid color, with the library defaults for alpha, style and blend mode.
 */
@JvmName("drawPath")
fun drawPathJ(scope: DrawScope, path: Path, color: Color) = scope.drawPath(path, color)

// ui.geometry

@JvmName("boxOffset")
fun boxOffsetJ(offset: Offset): Offset? = offset

/**
 * Same unboxing as for Color: the argument must be a boxed Offset, or the cast throws.
 */
@JvmName("unboxOffset")
fun unboxOffsetJ(offset: Any): Offset = offset as Offset

@JvmName("offsetX")
fun offsetXJ(offset: Offset): Float = offset.x

@JvmName("offsetY")
fun offsetYJ(offset: Offset): Float = offset.y

@JvmName("boxSize")
fun boxSizeJ(size: Size): Size? = size

/**
 * Same unboxing for a boxed Size.
 */
@JvmName("unboxSize")
fun unboxSizeJ(size: Any): Size = size as Size

@JvmName("width")
fun widthJ(size: Size): Float = size.width

@JvmName("height")
fun heightJ(size: Size): Float = size.height

/**
 * Painters with no intrinsic size report Size.Unspecified. Callers that do arithmetic on the
 * result have to test for that first.
 */
@JvmName("intrinsicSize")
fun intrinsicSizeJ(painter: Painter): Size = painter.intrinsicSize

/**
 * The midpoint of the rectangle. For example, Rect(0, 0, 100, 40) gives Offset(50, 20).
 */
@JvmName("center")
fun centerJ(rect: Rect): Offset = rect.center

/** Rect.copy as the calls were made: left, top and right take their masked defaults, bottom is given. */
@JvmName("copy")
fun copyJ(rect: Rect, left: Float, top: Float, bottom: Float, mask: Int): Rect = rect.copy(
    if (mask.bit(0)) rect.left else left,
    if (mask.bit(1)) rect.top else top,
    rect.right,
    if (mask.bit(3)) rect.bottom else bottom,
)

/**
 * Each corner takes its own x and y radius. The order of the corners follows RoundRect: topLeft,
 * topRight, bottomRight, bottomLeft.
 */
@JvmName("RoundRect")
fun roundRectJ(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    topLeft: CornerRadius,
    topRight: CornerRadius,
    bottomRight: CornerRadius,
    bottomLeft: CornerRadius,
): RoundRect = RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft)

@JvmName("cornerX")
fun cornerXJ(radius: CornerRadius): Float = radius.x

@JvmName("cornerY")
fun cornerYJ(radius: CornerRadius): Float = radius.y

// ui.unit

@JvmName("boxDp")
fun boxDpJ(dp: Dp): Dp? = dp

@JvmName("boxTextUnit")
fun boxTextUnitJ(unit: TextUnit): TextUnit? = unit

/**
 * Same unboxing for a boxed TextUnit.
 */
@JvmName("unboxTextUnit")
fun unboxTextUnitJ(unit: Any): TextUnit = unit as TextUnit

/**
 * Only the number, without its unit. For example, 14.sp and 14.em both give 14f, and rawType below
 * tells them apart.
 */
@JvmName("value")
fun valueJ(unit: TextUnit): Float = unit.value

/** The packed type bits of a TextUnit (what TextUnitKt.pack takes). */
@JvmName("rawType")
fun rawTypeJ(unit: TextUnit): Long = when (unit.type) {
    // Sp sits one step above the lowest type bit: 1L shl 32 is 4294967296.
    TextUnitType.Sp -> 1L shl 32
    // Em is the next step up, 2L shl 32, which is 8589934592. Any other type, Unspecified among
    // them, gives 0.
    TextUnitType.Em -> 2L shl 32
    else -> 0L
}

@JvmName("equals")
fun equalsJ(a: Dp, b: Dp): Boolean = a == b

@JvmName("equals")
fun equalsJ(a: IntSize, b: IntSize): Boolean = a == b

/** Compares two TextUnits for what the comparison checks: both must be of one type. */
@JvmName("checkArithmetic")
fun checkArithmeticJ(a: TextUnit, b: TextUnit) {
    // The result of compareTo is thrown away. The call is made only for the check compareTo runs
    // first, which throws when the two units cannot be compared.
    a.compareTo(b)
}

@JvmName("boxIntSize")
fun boxIntSizeJ(size: IntSize): IntSize? = size

/**
 * Same unboxing for a boxed IntSize.
 */
@JvmName("unboxIntSize")
fun unboxIntSizeJ(size: Any): IntSize = size as IntSize

/**
 * Converts whole pixels to Float pixels. For example, IntSize(3, 4) gives Size(3f, 4f).
 */
@JvmName("toSize")
fun toSizeJ(size: IntSize): Size = size.toSize()

@JvmName("boxIntOffset")
fun boxIntOffsetJ(offset: IntOffset): IntOffset? = offset

@JvmName("boxDpSize")
fun boxDpSizeJ(size: DpSize): DpSize? = size

/**
 * Same unboxing for a boxed DpSize.
 */
@JvmName("unboxDpSize")
fun unboxDpSizeJ(size: Any): DpSize = size as DpSize

@JvmName("dpWidth")
fun dpWidthJ(size: DpSize): Dp = size.width

@JvmName("dpHeight")
fun dpHeightJ(size: DpSize): Dp = size.height

@JvmName("DpSize")
fun dpSizeJ(width: Dp, height: Dp): DpSize = DpSize(width, height)

/**
 * Same unboxing for boxed Constraints.
 */
@JvmName("unboxConstraints")
fun unboxConstraintsJ(constraints: Any): Constraints = constraints as Constraints

/**
 * A bounded axis gives its pixel limit here. An unbounded one gives Constraints.Infinity.
 */
@JvmName("maxWidth")
fun maxWidthJ(constraints: Constraints): Int = constraints.maxWidth

@JvmName("maxHeight")
fun maxHeightJ(constraints: Constraints): Int = constraints.maxHeight

@JvmName("minWidth")
fun minWidthJ(constraints: Constraints): Int = constraints.minWidth

@JvmName("minHeight")
fun minHeightJ(constraints: Constraints): Int = constraints.minHeight

/**
 * Each defaulted bound keeps the value of the receiver. For example, mask 14 with minWidth 500
 * replaces only the minimum width and leaves the other three bounds as they were.
 */
@JvmName("copy")
fun copyJ(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
    constraints.copy(
        if (mask.bit(0)) constraints.minWidth else minWidth,
        if (mask.bit(1)) constraints.maxWidth else maxWidth,
        if (mask.bit(2)) constraints.minHeight else minHeight,
        if (mask.bit(3)) constraints.maxHeight else maxHeight,
    )

/**
 * Divides the pixels by the density. For example, 11 px at density 2.75 gives 4.dp.
 */
@JvmName("toDp")
fun toDpJ(density: Density, px: Int): Dp = with(density) { px.toDp() }

@JvmName("toDp")
fun toDpJ(density: Density, px: Float): Dp = with(density) { px.toDp() }

/**
 * Multiplies by the density without rounding. For example, 16.dp at 2.75 gives 44f.
 */
@JvmName("toPx")
fun toPxJ(density: Density, dp: Dp): Float = with(density) { dp.toPx() }

/**
 * Rounds the pixel value to an Int. For example, 1.5.dp at density 2.75 is 4.125 px, which gives
 * 4.
 */
@JvmName("roundToPx")
fun roundToPxJ(density: Density, dp: Dp): Int = with(density) { dp.roundToPx() }

/** FocusRequester.requestFocus with the default direction (its no-argument form is hidden from Java). */
@JvmName("requestFocus")
fun requestFocusJ(focusRequester: androidx.compose.ui.focus.FocusRequester): Boolean = focusRequester.requestFocus()

// ui.text

@JvmName("boxTextAlign")
fun boxTextAlignJ(align: TextAlign): TextAlign? = align

/**
 * Each defaulted field keeps the value of the receiver. Bits 0, 1, 2 and 5 are color, fontSize,
 * fontWeight and fontFamily. Bits 3 and 4 belong to arguments that are not taken. For example,
 * mask 33 keeps the color and family and replaces only the size and weight.
 */
@JvmName("copy")
fun copyJ(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, mask: Int): TextStyle =
    style.copy(
        color = if (mask.bit(0)) style.color else color,
        fontSize = if (mask.bit(1)) style.fontSize else fontSize,
        fontWeight = if (mask.bit(2)) style.fontWeight else fontWeight,
        fontFamily = if (mask.bit(5)) style.fontFamily else fontFamily,
    )

/**
 * Defaulted fields become Unspecified or null, as in a bare TextStyle(). Bit 15 is the position of
 * textAlign in the constructor. Every argument that is not taken keeps the constructor default.
 */
@JvmName("TextStyle")
fun textStyleJ(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, textAlign: TextAlign, mask: Int): TextStyle =
    TextStyle(
        color = if (mask.bit(0)) Color.Unspecified else color,
        fontSize = if (mask.bit(1)) TextUnit.Unspecified else fontSize,
        fontWeight = if (mask.bit(2)) null else fontWeight,
        fontFamily = if (mask.bit(5)) null else fontFamily,
        textAlign = if (mask.bit(15)) TextAlign.Unspecified else textAlign,
    )

/** The same TextStyle without the alignment argument (alignment left unspecified). */
@JvmName("TextStyle")
fun textStyleJ(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, mask: Int): TextStyle =
    textStyleJ(color, fontSize, fontWeight, fontFamily, TextAlign.Unspecified, mask)

/**
 * Bit 1 keeps the receiver's font size. Every other field is copied unchanged.
 */
@JvmName("copy")
fun copyJ(style: SpanStyle, fontSize: TextUnit, mask: Int): SpanStyle =
    style.copy(fontSize = if (mask.bit(1)) style.fontSize else fontSize)

@JvmName("size")
fun sizeJ(result: TextLayoutResult): IntSize = result.size

/**
 * Only the text and the style reach the measurer. Overflow, wrapping, constraints and the other
 * measure options keep their defaults, whatever the last two arguments are.
 */
@JvmName("measure")
fun measureJ(measurer: TextMeasurer, text: String, style: TextStyle, unused: Any?, mask: Int): TextLayoutResult = measurer.measure(text, style)

/**
 * The color given here replaces the color of the measured layout for this draw. topLeft places the
 * layout's top-left corner in the scope.
 */
@JvmName("drawText")
fun drawTextJ(scope: DrawScope, result: TextLayoutResult, color: Color, topLeft: Offset) = scope.drawText(result, color, topLeft)

// ui.semantics, ui.focus

@JvmName("boxRole")
fun boxRoleJ(role: Role): Role? = role

@JvmName("setRole")
fun setRoleJ(receiver: SemanticsPropertyReceiver, role: Role) {
    // Sets the accessibility role on the node that the semantics block is building.
    receiver.role = role
}

/**
 * The result tells whether focus actually moved. It is false when no focusable lies in that
 * direction.
 */
@JvmName("moveFocus")
fun moveFocusJ(focusManager: FocusManager, direction: FocusDirection): Boolean = focusManager.moveFocus(direction)

/*
 * Java-callable names for Compose functions whose JVM names Java cannot spell: Kotlin mangles functions
 * that take value classes (Dp, DpSize, Offset, IntSize, Constraints, WindowInsetsSides) into names with
 * '-', such as SizeKt.height-3ABfNKs, PaddingKt.padding-qDBjuR0 and Updater.set-impl. Each function here
 * only forwards to the real Compose function; a Dp travels as its Float value, an IntSize, Offset, DpSize
 * or Constraints as its packed Long, WindowInsetsSides as its Int. Some forwards reach members that
 * Compose keeps internal or private for its own inline code (invalidApplier, updateChangedFlags,
 * maybeCachedBoxMeasurePolicy, materializeModifier, packed values), for the Kotlin and Java files that
 * spell out the Compose compiler's output.
 */

/** Updater.set: writes value through block when the node is new or value changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * The Float is read as dp. For example, padding(m, 16f) pads all four sides by 16.dp.
 */
fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * The same dp reading, producing a PaddingValues object for content padding instead of a modifier.
 */
fun paddingValues(horizontal: Float, vertical: Float) = PaddingValues(horizontal.dp, vertical.dp)

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

/**
 * size is a packed DpSize long. It is rebuilt with the DpSize constructor that takes the packed
 * value, then applied as the fixed size.
 */
fun dpSize(modifier: Modifier, size: Long) = modifier.size(DpSize(size))

/** Bit 1 of mask leaves min unspecified, bit 2 leaves max unspecified, as the default arguments do. */
fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
    modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

/**
 * Uses the same mask as widthIn: value 1 leaves the minimum unspecified and value 2 the maximum.
 * For example, mask 1 with max 300f bounds only the height, at 300.dp.
 */
fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
    modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

fun offset(modifier: Modifier, x: Float, y: Float) = modifier.offset(x.dp, y.dp)

/**
 * Spaces the children by the given dp, with no alignment argument.
 */
fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)

/**
 * Returns the Float value of the Dp. Top and bottom padding do not depend on layout direction, so
 * no direction is asked for.
 */
fun calculateTopPadding(padding: PaddingValues) = padding.calculateTopPadding().value

fun calculateBottomPadding(padding: PaddingValues) = padding.calculateBottomPadding().value

/**
 * Under unbounded constraints this is Dp.Infinity, which reaches Java as positive infinity.
 */
fun maxWidth(scope: BoxWithConstraintsScope) = scope.maxWidth.value

fun maxHeight(scope: BoxWithConstraintsScope) = scope.maxHeight.value

/**
 * The packed long of the constraints, which measure below turns back into Constraints.
 */
fun constraints(scope: BoxWithConstraintsScope) = scope.constraints.value

/**
 * Rebuilds the Constraints from the packed long and measures the child once with them.
 */
fun measure(measurable: Measurable, constraints: Long) = measurable.measure(Constraints(constraints))

/**
 * Returns the packed long of the IntSize rather than an object.
 */
fun size(coordinates: LayoutCoordinates) = coordinates.size.packedValue

/**
 * Both the offset passed in and the result are packed longs. The point goes from this node's
 * coordinates to the root's.
 */
fun localToRoot(coordinates: LayoutCoordinates, relativeToLocal: Long) = coordinates.localToRoot(Offset(relativeToLocal)).packedValue

/**
 * Maps a point given in source's coordinates into this node's coordinates. It uses packed longs in
 * both directions.
 */
fun localPositionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, relativeToSource: Long) =
    coordinates.localPositionOf(source, Offset(relativeToSource)).packedValue

/**
 * sides is the raw Int of a WindowInsetsSides, rebuilt by sidesOf. For example, horizontalSides()
 * passed here keeps only the left and right insets.
 */
fun only(insets: WindowInsets, sides: Int) = insets.only(sidesOf(sides))

/**
 * The sides as a WindowInsetsSides. Its constructor is private in the served library, so the value is
 * summed from the public constants whose bits all lie in sides (e.g. Top | Horizontal).
 */
fun sidesOf(sides: Int): WindowInsetsSides = listOf(
    WindowInsetsSides.Horizontal, WindowInsetsSides.Vertical, WindowInsetsSides.Start, WindowInsetsSides.End,
    WindowInsetsSides.Left, WindowInsetsSides.Right, WindowInsetsSides.Top, WindowInsetsSides.Bottom,
).filter { it.value and sides == it.value }.reduce { a, b -> a + b }

/**
 * The raw Int of Horizontal, the form that only above takes back.
 */
fun horizontalSides() = WindowInsetsSides.Horizontal.value

/**
 * Forwards to the runtime's own invalidApplier, which node-emitting code calls when the composer's
 * applier is not of the expected type.
 */
fun invalidApplier() = androidx.compose.runtime.invalidApplier()

/**
 * Passes a changed-flags word through the runtime's own adjustment before a restart lambda hands
 * it on.
 */
fun updateChangedFlags(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)

/**
 * Returns the measure policy that Box uses for this alignment. For common alignments the runtime
 * may hand back a shared instance instead of building a new one.
 */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
    androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

/**
 * Resolves the modifier against this composer before it is set on a layout node, the step that the
 * expanded layout code runs between starting a node and setting its modifier.
 */
fun materializeModifier(composer: Composer, modifier: Modifier) = composer.materializeImpl(modifier)
