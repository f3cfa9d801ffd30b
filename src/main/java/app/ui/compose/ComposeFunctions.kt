/*
 * Shared Jetpack Compose building blocks: title bars, buttons, dialogs, and loaders for remote
 * images, Lottie animations and ExoPlayer video. The image and Lottie loaders keep a remembered
 * retry counter that is part of their request key. Bumping it, either by a tap on the error icon
 * or through RetryOnLifecycleResume on ON_RESUME while the load has not succeeded, rebuilds the
 * request. The text helpers lower the font size after a layout reports visual overflow, which
 * triggers another layout until the text fits or a floor is hit. The dialogs nest: ErrorDialog
 * feeds MessageDialog, which fills ShowAlertDialog with ActionButtons. Java reaches them as
 * ComposeExtKt.
 */
@file:JvmName("ComposeExtKt")
@file:JvmMultifileClass

package app.ui.compose

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import theme.BrandTheme
import app.theme.ColorPalette
import app.theme.ProviderTheme
import app.theme.Typography
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lansalix.ai.chat.assistant.robot.R
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Back icon tinted with the svg_solid color. It passes effect inverted to drawWithEffect, and any
 * tap runs onBack.
 */
@Composable
fun BackButton(
    effect: Boolean = true,
    onBack: () -> Unit,
) {
    Icon(
        modifier = Modifier
            .drawWithEffect(!effect)
            .clickableSimple {
                onBack()
            },
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = "",
        tint = colorResource(id = R.color.svg_solid)
    )
}

/**
 * Two equal-width 50 dp buttons with a 21 dp gap between them. The left one is outlined in the
 * brand color, shows the action label and runs onAction. The right one is filled with the brand
 * color, shows the localized cancel text and runs onCancel. Both labels may wrap to two lines.
 */
@Composable
fun ActionButtons(action: String, onCancel: () -> Unit, onAction: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Box(
            modifier = Modifier
                .weight(1F)
                .height(50.dp)
                .border(2.dp, BrandTheme.LocalBrandColors.current.brandColor, RoundedCornerShape(17.dp))
                .clickableSimple {
                    onAction()
                }
                .padding(5.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The action label gets TextUnitProgression(1.sp, 23.sp, 1.sp) while the cancel label below
            // gets 14.sp as its first bound; the upper bound and step are the same for both.
            AdaptiveText(
                text = action,
                modifier = Modifier,
                sizeRange = TextUnitProgression(1.sp, 23.sp, 1.sp),
                style = Typography.mediumTextStyle(ProviderTheme.LocalAppColors.current.actionTextColor),
                maxLines = 2,
            )
        }
        Spacer(modifier = Modifier.width(21.dp))
        Box(
            modifier = Modifier
                .weight(1F)
                .height(50.dp)
                .background(BrandTheme.LocalBrandColors.current.brandColor, RoundedCornerShape(17.dp))
                .clickableSimple {
                    onCancel()
                }
                .padding(5.dp),
            contentAlignment = Alignment.Center,
        ) {
            AdaptiveText(
                text = stringResource(id = R.string.cancel),
                modifier = Modifier,
                sizeRange = TextUnitProgression(14.sp, 23.sp, 1.sp),
                style = Typography.mediumTextStyle(),
                maxLines = 2,
            )
        }
    }
}

/*------------------------- Share Link Text --------------------------*/


@Composable
fun ClickableAnnotatedText(
    fullText: String,
    linkMap: Map<String, String>?,
    linkStyle: TextStyle,
    linkSpanStyle: SpanStyle,
    fontSize: TextUnit = linkStyle.fontSize,
    stepSize: TextUnit = 1.sp,
    onClick: (String) -> Unit
) {
    // Shows fullText with every linkMap key turned into a clickable span tagged with its URL, and
    // onClick receives that URL. currentFontSize starts at linkStyle's size and drops by stepSize
    // each time the layout overflows. It is kept in state so the smaller size survives
    // recomposition.
    val currentFontSize = remember(fullText, linkMap) { mutableStateOf(linkStyle.fontSize) }
    // 按给定字号生成带链接的文本
    val buildText: (TextUnit) -> androidx.compose.ui.text.AnnotatedString =
        remember(fullText, linkMap, linkSpanStyle, onClick) {
            { size: TextUnit ->
                buildAnnotatedString {
                    // The whole text gets the requested size first, so plain parts and link parts
                    // scale together.
                    withStyle(SpanStyle(fontSize = size)) {
                        append(fullText)
                    }
                    // Only the first occurrence of each key is linked, because indexOf returns the
                    // first match. A key missing from fullText gives -1 and is skipped. Example:
                    // in "Read Terms and Terms", the key "Terms" links only characters 5 to 10.
                    linkMap?.forEach { (linkText, url) ->
                        val start = fullText.indexOf(linkText)
                        if (start >= 0) {
                            // The link style copies linkSpanStyle but overrides its size, so links
                            // shrink in step with the body text.
                            addLink(
                                LinkAnnotation.Clickable(
                                    tag = url,
                                    styles = TextLinkStyles(linkSpanStyle.copy(fontSize = size)),
                                ) { onClick(url) },
                                start,
                                start + linkText.length
                            )
                        }
                    }
                }
            }
        }
    // Holds the last built text. It is rebuilt when the text, links or click handler change, and
    // otherwise replaced only from onTextLayout, with the smaller size.
    val annotatedText = remember(buildText) { mutableStateOf(buildText(currentFontSize.value)) }
    AdaptiveAnnotatedText(
        text = annotatedText.value,
        sizeRange = TextUnitProgression(fontSize, currentFontSize.value, 1.sp),
        style = linkStyle,
        maxLines = 4,
        onTextLayout = { result: TextLayoutResult ->
            // 文本溢出时按步长缩小字号并重新生成文本
            if (result.hasVisualOverflow && currentFontSize.value.value - stepSize.value >= fontSize.value) {
                // Example: at 16 sp with a 1 sp step, an overflowing layout yields 15 sp. The new
                // AnnotatedString changes the text, so layout runs again and repeats until the
                // four-line layout no longer overflows or the next step would go below fontSize.
                val smaller = (currentFontSize.value.value - stepSize.value).sp
                currentFontSize.value = smaller
                annotatedText.value = buildText(smaller)
            }
        },
    )
}

/**
 * Loads model with Coil and shows the image, a tappable error drawable, or an optional spinner,
 * depending on painter state. retryCount and imageLoaded are keyed on model, so a new model starts
 * at zero retries and not loaded. When aspectRatio is given, it is applied to the caller's
 * modifier.
 */
@Composable
@JvmName("SubcomposeImage")
fun SubcomposeImage(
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
) {
    // 1. 获取当前的 Context (App 上下文即可)
    val context = LocalContext.current

    // 重试次数，变化时重新构建请求
    val retryCount = remember(model) { mutableIntStateOf(0) }

    // 2. 状态：图片是否已加载完成 (利用 Remember 保持状态)
    val imageLoaded = remember(model) { mutableStateOf(false) }

    // The request is rebuilt whenever retryCount changes. The count is also stored as a request
    // parameter, so each attempt carries a different value.
    val request = remember(model, retryCount.intValue) {
        ImageRequest.Builder(context)
            .data(model)
            .setParameter("retry", retryCount.intValue)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
    }

    // On each ON_RESUME of the host lifecycle, a load that has not yet succeeded is attempted
    // again by bumping retryCount. Once Success has been seen, resumes do nothing.
    RetryOnLifecycleResume(onRetry = {
        if (!imageLoaded.value) retryCount.intValue++
    })

    // Passing false as the second argument makes aspectRatio try the incoming width constraints
    // before the height ones.
    val imageModifier = aspectRatio?.let { modifier.aspectRatio(it, false) } ?: modifier

    SubcomposeAsyncImage(
        model = request,
        contentDescription = "",
        modifier = imageModifier,
        onState = { state ->
            onState?.invoke(state)
            if (state is AsyncImagePainter.State.Success) {
                // Marking the image loaded stops the resume-driven retries for this model.
                imageLoaded.value = true
                val size = state.painter.intrinsicSize
                // The ratio is intrinsic width over height; for example, 1200 by 800 gives 1.5. A
                // height that is not above zero skips the callback, which avoids a division by
                // zero.
                if (size.height > 0f) onRatio?.invoke(size.width / size.height)
            }
        },
        contentScale = contentScale,
    ) {
        // Branches on the painter's current state inside the subcomposition. Success shows the
        // content, Error shows a tappable icon, and loading or empty states show a centered
        // spinner or nothing.
        when (painter.state) {
            is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
            is AsyncImagePainter.State.Error -> {
                // Tapping anywhere in the error area bumps retryCount, which rebuilds the request
                // above.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { retryCount.intValue++ },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(errorRes),
                        contentDescription = null,
                        modifier = Modifier.size(errorIconSize)
                    )
                }
            }

            else -> {
                // With showLoading false, the area stays blank until the image or the error
                // arrives.
                if (showLoading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(loadingSize))
                    }
                }
            }
        }
    }
}


/*------------------------- Exo Player --------------------------*/

@Composable
fun ExoPlayerPreviewVideo(
    rawResId: Int,
    modifier: Modifier = Modifier,
) {
    // Plays a raw resource video in a loop inside an embedded PlayerView. The player is created
    // once for as long as this call stays in composition. Its media item follows rawResId, and it
    // is released when the composable leaves.
    val context = LocalContext.current

    // 1. 创建并记住 ExoPlayer 实例
    val exoPlayer = remember {
        // remember has no keys, so one player lives for the whole time this call is in
        // composition. The effect below only swaps its media item.
        ExoPlayer.Builder(context).build().apply {
            // 设置循环播放模式 (常用于预览视频)
            repeatMode = Player.REPEAT_MODE_ALL
            // 准备播放 (不执行这一步画面不会出来)
            prepare()
            // 自动播放
            playWhenReady = true
        }
    }

    // 2. 当资源ID改变时，更新视频源
    LaunchedEffect(rawResId) {
        // 构建 URI: scheme 为 android.resource，path 为资源 ID
        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .path(rawResId.toString())
            .build()

        // The URI uses the android.resource scheme with the resource id as its path. This runs on
        // first composition and again whenever rawResId changes.
        val mediaItem = MediaItem.fromUri(uri)
        exoPlayer.setMediaItem(mediaItem)
    }

    // 3. 生命周期管理：Composable 离开屏幕时释放播放器，防止内存泄漏
    DisposableEffect(Unit) {
        onDispose {
            // The effect is keyed on Unit, so release runs only when this composable leaves
            // composition. A released player cannot be used again.
            exoPlayer.release()
        }
    }

    // 4. 使用 AndroidView 嵌入传统的 PlayerView
    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                // factory attaches the player once, update reattaches it on recomposition, and
                // onRelease detaches it when the view is released.
                player = exoPlayer
            }
        },
        modifier = modifier,
        onRelease = { view ->
            view.player = null
        },
        update = { view ->
            view.player = exoPlayer
        },
    )
}

/**
 * Plays linkUrl on a player owned by the caller. It shows loading content, the player view or
 * error content, based on state driven by player callbacks. Unlike ExoPlayerPreviewVideo it does
 * not release the player; it only adds and removes its own listener.
 */
@Composable
fun VideoPlayer(
    exoPlayer: ExoPlayer?,
    linkUrl: String,
    modifier: Modifier,
    loadingContent: @Composable (BoxScope.() -> Unit) = {},
    errorContent: @Composable (BoxScope.() -> Unit) = {},
    playWhenReady: Boolean = true,
    onReadyStateChanged: ((Boolean?) -> Unit)? = null,
    onPositionChanged: ((Long, Long) -> Unit)? = null,
    onPlayerReady: ((Float) -> Unit)? = null,
) {
    // Returns before any remember or effect, so with a null player none of the state or effects
    // below exist.
    if (exoPlayer == null) return

    // 播放器状态：-1 出错，1 就绪，其他为加载中
    val playerState = remember { mutableIntStateOf(0) }

    // Each new URL replaces the media item, prepares the player and applies playWhenReady.
    // playWhenReady is read only here, so a change to that argument alone waits until the next
    // URL.
    LaunchedEffect(linkUrl) {
        exoPlayer.setMediaItem(MediaItem.fromUri(linkUrl))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = playWhenReady
    }

    // Polls every 500 ms while this composable holds the same player. The loop ends when the
    // effect is cancelled, either by leaving composition or by receiving a different player.
    LaunchedEffect(exoPlayer) {
        while (isActive) {
            // ============ 核心：读取播放进度 ============
            // position: 当前播放位置（毫秒）
            // duration: 视频总时长（毫秒）
            if (exoPlayer.isPlaying) {
                // Arguments go duration first, then position, both in milliseconds. They are sent
                // only while playing, so a pause stops the updates.
                onPositionChanged?.invoke(exoPlayer.duration, exoPlayer.currentPosition)
            }

            // 每 500ms 更新一次
            delay(500L)
        }
    }

    // Maps player callbacks to playerState: READY sets 1 and reports contentDuration, and any
    // error sets -1. Other states leave the value unchanged, so a later BUFFERING after READY
    // keeps the player view on screen.
    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    playerState.intValue = 1
                    onPlayerReady?.invoke(exoPlayer.contentDuration.toFloat())
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                playerState.intValue = -1
            }
        }
        exoPlayer.addListener(listener)
        onDispose {
            // Removing the listener on dispose stops a shared player from writing into this
            // composable's state after it leaves or after the player changes.
            exoPlayer.removeListener(listener)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Each recomposition reports the current state to onReadyStateChanged: false for error,
        // true for ready and null while loading. The callback can therefore fire many times with
        // the same value.
        when (playerState.intValue) {
            -1 -> {
                onReadyStateChanged?.invoke(false)
                errorContent()
            }

            1 -> {
                onReadyStateChanged?.invoke(true)
                // PlayerView is created only once the player is ready, so the loading content
                // covers the time before the first frame.
                AndroidView(
                    factory = { ctx ->
                        PlayerView(ctx).apply {
                            player = exoPlayer
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    onRelease = { view ->
                        view.player = null
                    },
                    update = { view ->
                        view.player = exoPlayer
                    },
                )
            }

            else -> {
                onReadyStateChanged?.invoke(null)
                loadingContent()
            }
        }
    }

}




/*------------------------- Image Loader Indicator --------------------------*/

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ImageLoadingPlaceholder() {
    // Full-screen dimmed cover with a looping loading animation in the center and a tip card near
    // the bottom. A pointer filter that returns true for every event keeps taps from reaching the
    // UI below.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(R.color.image_enhancer_loading_cover)
            )
            // 拦截所有触摸事件，避免点击穿透到下层
            .pointerInteropFilter { true }
            .padding(bottom = 80.dp)
    ) {

        // The path does not start with http, so LottieAnimationLoop treats it as an asset path.
        LottieAnimationLoop(
            composition = "lottie/share_loading.json",
            modifier = Modifier
                .padding(bottom = 60.dp)
                .size(160.dp)
                .align(Alignment.Center)
        )
        // Tip card: a 0.5 dp stroke and a fill share the same 14 dp corners. The inner padding
        // comes last so the icon and text sit inside the filled area.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .padding(vertical = 20.dp)
                .border(
                    BorderStroke(0.5.dp, colorResource(R.color.image_enhancer_loading_stroke)),
                    RoundedCornerShape(14.dp)
                )
                .background(colorResource(R.color.image_enhancer_loading_solid), RoundedCornerShape(14.dp))
                .padding(horizontal = 20.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_loading_quit),
                contentDescription = "",
            )
            Spacer(Modifier.width(10.dp))

            Text(
                stringResource(id = R.string.loading_quite_tips),
                color = colorResource(id = R.color.image_enhancer_loading_tips_text),
                fontSize = 14.sp,
                fontWeight = Typography.secondaryFontWeight
            )
        }

    }
}

/**
 * Plays a Lottie composition from a spec, an http URL or an asset path. It shows a small spinner
 * while loading and a tappable error icon on failure, and loop false plays the animation once.
 * retryCount is keyed on composition, so a new source resets it.
 */
@Composable
fun LottieAnimationLoop(
    composition: Any?,
    modifier: Modifier,
    loop: Boolean = true,
    loadingSize: DpSize = DpSize(20.dp, 20.dp),
    errorIconSize: DpSize = DpSize(24.dp, 24.dp),
    @DrawableRes errorRes: Int = R.drawable.img_generate_failed_gray,
) {
    val retryCount = remember(composition) { mutableIntStateOf(0) }
    // key on composition and retryCount throws away the remembered load, so bumping retryCount
    // starts a fresh rememberLottieComposition.
    val result = key(composition, retryCount.intValue) {
        // A LottieCompositionSpec is used as it is. A String starting with http becomes a URL
        // spec, and any other String, such as "lottie/share_loading.json", becomes an asset spec.
        val spec = composition as? LottieCompositionSpec
            ?: if (composition is String) {
                if (composition.startsWith("http")) {
                    LottieCompositionSpec.Url(composition)
                } else {
                    LottieCompositionSpec.Asset(composition)
                }
            } else {
                LottieCompositionSpec.Asset("")
            }
        rememberLottieComposition(spec)
    }

    // Resuming the host retries only after a failure; a load in progress or a successful result is
    // left alone.
    RetryOnLifecycleResume(onRetry = {
        if (result.isFailure) retryCount.intValue++
    })

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (result.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(loadingSize),
                color = ProviderTheme.LocalAppColors.current.progressColor,
                strokeWidth = 2.dp
            )
        } else if (result.isSuccess) {
            // IterateForever repeats the animation without end, while 1 runs it a single time.
            val progress = animateLottieCompositionAsState(
                result.value,
                iterations = if (loop) LottieConstants.IterateForever else 1
            )
            LottieAnimation(
                composition = result.value,
                progress = { progress.progress },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else if (result.isFailure) {
            // 加载失败时点击重试
            Box(
                modifier = Modifier.pointerInput(Unit) {
                    // A tap restarts the load the same way the resume path does.
                    detectTapGestures { retryCount.intValue++ }
                }
            ) {
                Image(
                    painter = painterResource(errorRes),
                    contentDescription = null,
                    modifier = Modifier.size(errorIconSize)
                )
            }
        }
    }
}

/**
 * Full-width 60 dp rounded button whose background switches between enabledColor and
 * disabledColor. While loading it shows a white spinner instead of the label and ignores taps.
 * When disabled, a tap goes to onDisabledClick, if one is given, instead of onClick.
 */
@Composable
fun LabelledButtonLambda(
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
) {
    val backgroundColor = if (enabled) enabledColor else disabledColor
    val buttonModifier = modifier
        .height(60.dp)
        .fillMaxWidth()
        .background(backgroundColor, RoundedCornerShape(20.dp))
        .clickable(onClick = {
            if (!loading) {
                if (enabled) onClick() else onDisabledClick?.invoke()
            }
        })
    Box(modifier = buttonModifier, contentAlignment = Alignment.Center) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
            // Box is inline, so this return leaves the whole function and the label row below is
            // not composed while loading.
            return
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon?.invoke(this)
            // Disabled text keeps the button-text color but applies disabledAlpha, which is 0.4 by
            // default.
            Text(
                text = text,
                color = ProviderTheme.LocalAppColors.current.buttonTextColor.copy(
                    alpha = if (enabled) 1F else disabledAlpha
                ),
                fontSize = fontSize,
                fontWeight = Typography.primaryFontWeight,
            )
        }
    }
}

/**
 * Centered, full-width title in the primary color, passed 18 sp and 12 sp as AutoResizeText's size
 * arguments.
 */
@Composable
fun TitleText(title: String) {
    AutoResizeText(
        title,
        Modifier.fillMaxWidth(),
        18.sp,
        12.sp,
        color = ProviderTheme.LocalAppColors.current.primaryColor,
        fontWeight = Typography.primaryFontWeight,
        textAlign = TextAlign.Center,
    )
}

/**
 * Header with a back button on the left, the title in the middle and an optional trailing slot.
 */
@Composable
fun TitleBar(
    title: String,
    onBack: () -> Unit,
    dependRight: @Composable () -> Unit = {},
) {
    HeaderContentLayout(
        leading = { BackButton { onBack() } },
        trailing = dependRight,
    ) {
        TitleText(title = title)
    }
}

/**
 * Same layout as TitleBar, except the caller supplies the leading slot instead of a back button.
 */
@Composable
fun TitleBarWithLeading(
    title: String,
    dependRight: @Composable () -> Unit = {},
    leading: @Composable () -> Unit,
) {
    HeaderContentLayout(
        leading = leading,
        trailing = dependRight,
    ) {
        TitleText(title = title)
    }
}

/**
 * 44 dp row with a fixed 28 dp box at each end, while the content takes the remaining width
 * through weight(1f). The equal end boxes keep the middle centered even when the trailing slot is
 * empty.
 */
@Composable
fun HeaderContentLayout(
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .height(44.dp)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(28.dp)) {
            leading()
        }
        Row(modifier = Modifier.weight(1f)) {
            content()
        }
        Box(modifier = Modifier.size(28.dp)) {
            trailing()
        }
    }
}

/**
 * 共用顶部栏组件：
 * 1. 标题透明度由 [titleAlpha] 决定
 * 2. [shareEnabled] 为 false 时分享按钮半透明且不响应点击
 */
@Composable
fun TopBar(
    title: String,
    titleAlpha: Float,
    shareEnabled: Boolean,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onShare: () -> Unit,
    onSave: () -> Unit
) {
    // Horizontal padding comes before fillMaxWidth, and top padding comes after height. The bar is
    // therefore 44 dp tall, with 8 dp of that used as a top inset.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(44.dp)
            .padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .clickableSimple { onBack() }
                .size(28.dp),
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            tint = colorResource(id = R.color.svg_solid)
        )
        // The home, share and save icons sit inside this row, so they fade with the title.
        // drawWithEffect receives true exactly when titleAlpha is 0.
        Row(
            modifier = Modifier
                .padding(start = 2.dp)
                .alpha(titleAlpha)
                .drawWithEffect(titleAlpha == 0F),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AutoResizeText(
                title,
                Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterVertically)
                    .weight(1F),
                18.sp,
                12.sp,
                color = ProviderTheme.LocalAppColors.current.primaryColor,
                fontWeight = Typography.primaryFontWeight,
                textAlign = TextAlign.Start,
            )
            Icon(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(28.dp)
                    .clickableSimple(onHome),
                painter = painterResource(id = R.drawable.ic_home),
                contentDescription = "home",
                tint = ProviderTheme.LocalAppColors.current.iconTint
            )
            // The share icon always accepts taps, but the lambda drops them while shareEnabled is
            // false, and its tint falls to 0.3 alpha.
            Icon(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(28.dp)
                    .clickable(onClick = {
                        if (shareEnabled) onShare()
                    }),
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = "share",
                tint = ProviderTheme.LocalAppColors.current.iconTint.copy(alpha = if (shareEnabled) 1F else 0.3F)
            )

            // Save is an Image on a brand-colored background with 6 dp corners. The 4 dp padding
            // after the clickable shrinks the icon to 20 dp inside the 28 dp tap target.
            Image(
                modifier = Modifier
                    .size(28.dp)
                    .background(BrandTheme.LocalBrandColors.current.brandColor, RoundedCornerShape(6.dp))
                    .clickableSimple {
                        onSave()
                    }
                    .padding(4.dp),
                painter = painterResource(id = R.drawable.ic_save_aid),
                contentDescription = "save",
                colorFilter = ColorFilter.tint(ColorPalette.paletteColor01),
            )
        }
    }
}

/**
 * Modal that closes only through its button: back press and outside taps are turned off, and
 * onDismissRequest does nothing. The caller must set showDialog to false from onAction.
 */
@Composable
fun ConfirmDialog(
    showDialog: Boolean,
    msg: String,
    buttonText: String = stringResource(id = R.string.done),
    onAction: () -> Unit
) {
    if (showDialog) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(20.dp))
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TitleText(title = msg)
                Spacer(modifier = Modifier.height(20.dp))
                LabelledButtonLambda(text = buttonText, onClick = onAction)
            }
        }
    }
}

/**
 * Alert with no icon or title. The cancel button and a dismiss request both call onDismiss.
 */
@Composable
fun MessageDialog(
    msg: String,
    action: String,
    onDismiss: () -> Unit,
    onAction: () -> Unit
) {
    ShowAlertDialog(onDismiss, null, null, msg) {
        ActionButtons(action, onDismiss, onAction)
    }
}

/**
 * Message dialog whose action button shows the localized retry text and calls onRetry.
 */
@Composable
fun ErrorDialog(
    error: String,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    MessageDialog(
        error,
        stringResource(id = R.string.try_again),
        onDismiss,
        onRetry
    )
}

/**
 * usePlatformDefaultWidth false lets the dialog span the window, and the 24 dp outer padding
 * provides the side margins instead. The column stacks the icon, the optional title, the message
 * and the buttons, in that order.
 */
@Composable
fun ShowAlertDialog(
    onDismiss: () -> Unit,
    icon: (@Composable () -> Unit)?,
    title: String?,
    msg: String,
    buttons: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(20.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            icon?.invoke()
            if (title != null) {
                TitleText(title = title)
            }
            Text(text = msg)
            buttons()
        }
    }
}

/**
 * Starts at maxTextSize and lowers the size by 1 sp per layout pass until the text stops
 * overflowing the box or reaches minTextSize; a change of text resets it. Line height is the size
 * times lineHeightFactor / letterSpacing, which is 40/32 = 1.25 by default, so 16 sp gives 20 sp
 * lines. clipToBounds hides text drawn outside the box during the shrinking passes.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier,
    minTextSize: TextUnit,
    maxTextSize: TextUnit,
    textAlign: TextAlign,
    lineHeightFactor: Float = 40F,
    maxLines: Int = 1000,
    letterSpacing: Float = 32F
) {
    BoxWithConstraints(modifier = modifier.clipToBounds()) {
        var textSize by remember(text) { mutableStateOf(maxTextSize) }
        Text(
            text = text,
            fontSize = textSize,
            lineHeight = textSize * (lineHeightFactor / letterSpacing),
            textAlign = textAlign,
            maxLines = maxLines,
            onTextLayout = { result ->
                // 溢出时逐步缩小字号，直到最小字号
                if (result.hasVisualOverflow && textSize > minTextSize) {
                    // Example: with max 20 sp and min 14 sp, at most six passes step 20 down to
                    // 14, and the check stops at 14 even if the text still overflows.
                    textSize = (textSize.value - 1F).sp
                }
            }
        )
    }
}

/**
 * Reports true on ON_RESUME and false on ON_PAUSE of the current lifecycle owner, and ignores
 * other events. rememberUpdatedState lets the observer call the newest lambda without registering
 * again. The observer is re-added only when the owner or key changes.
 */
@Composable
fun OnLifecycleStateChanged(
    key: Any? = Unit,
    onStateChanged: (Boolean) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnStateChanged by rememberUpdatedState(onStateChanged)
    DisposableEffect(lifecycleOwner, key) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> currentOnStateChanged(true)
                Lifecycle.Event.ON_PAUSE -> currentOnStateChanged(false)
                else -> Unit
            }
        }
        // addObserver replays events up to the current state, so entering composition on an
        // already resumed screen gives an immediate true.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Same registration as OnLifecycleStateChanged, but it fires only on ON_RESUME. Because of the
 * replay on addObserver, it also fires once right after entering a resumed screen. At that point
 * SubcomposeImage, whose image has not loaded yet, bumps retryCount once.
 */
@Composable
fun RetryOnLifecycleResume(
    key: Any? = Unit,
    onRetry: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnRetry by rememberUpdatedState(onRetry)
    DisposableEffect(lifecycleOwner, key) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) currentOnRetry()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Draws content with an optional button pinned at cornerAlignment and raised above the content
 * through zIndex. The button shifts right and up by half its measured width plus offset; the width
 * is used for both axes. Example: a 48 px wide button with zero offset moves by (24, -24).
 */
@Composable
fun BoxWithCornerButton(
    modifier: Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    cornerButton: (@Composable () -> Unit)?,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    cornerAlignment: Alignment = Alignment.TopEnd,
    content: @Composable BoxScope.() -> Unit,
) {
    val buttonWidth = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Offsets are turned into whole pixels with the current density on each recomposition.
    val offsetX = with(density) { offset.x.toPx() }.roundToInt()
    val offsetY = with(density) { offset.y.toPx() }.roundToInt()
    Box(modifier = modifier, contentAlignment = contentAlignment) {
        content()
        if (cornerButton != null) {
            Box(
                modifier = Modifier
                    .align(cornerAlignment)
                    .onSizeChanged { buttonWidth.intValue = it.width }
                    .offset {
                        // Reading the width inside the offset lambda means a change from
                        // onSizeChanged only re-runs placement. Before the first measure the width
                        // is 0, so only the given offset applies.
                        IntOffset(offsetX + buttonWidth.intValue / 2, offsetY - buttonWidth.intValue / 2)
                    }
                    .zIndex(1F)
            ) {
                cornerButton()
            }
        }
    }
}

/**
 * Pill 34 by 5 dp in the divider color, with 6 dp of space above and 9 dp below.
 */
@Composable
fun SheetDragHandle() {
    Box(
        modifier = Modifier
            .padding(top = 6.dp, bottom = 9.dp)
            .size(34.dp, 5.dp)
            .background(ProviderTheme.LocalAppColors.current.dividerColor, CircleShape)
    )
}

/**
 * Measures a two-line "Hg" block at the given size and family and returns the block's height in
 * dp.
 */
@Composable
fun MeasureLineHeight(fontSize: TextUnit, fontFamily: FontFamily): Dp {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    // 构造一个两行文本以获取准确行高
    val multi = remember { List(2) { "Hg" }.joinToString("\n") }
    // Measured again only when the measurer, size, family or density changes; the result is in
    // whole pixels.
    val heightPx = remember(textMeasurer, fontSize, fontFamily, density) {
        textMeasurer.measure(
            text = multi,
            style = TextStyle(fontSize = fontSize, fontFamily = fontFamily),
            density = density,
        ).size.height
    }
    // Converted with the same density used for measuring, so 96 px at density 2 becomes 48 dp.
    return with(density) { heightPx.toDp() }
}
