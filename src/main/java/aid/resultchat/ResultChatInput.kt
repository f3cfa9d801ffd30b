/*
 * Builds a chat input area and a photo-source popup anchored to an Android View.
 * drawResultChatInput stacks three parts, top to bottom: an attachment strip, which appears only
 * when there are attachments; a platform input View supplied by the caller; and the camera/gallery
 * panel from drawPhotoAddButtons. drawPhotoPopup keeps three pieces of state: a show request, the
 * live PopupWindow and the anchor View. A click sets the request, a one-shot pre-draw listener
 * turns it into a shown popup, and the popup's dismiss listener clears both again.
 */
package aid.resultchat

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.OneShotPreDrawListener
import app.chat.floatwindow.showPhotoSourcePopup
import app.theme.AppFontFamily
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.appClickable
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun drawPhotoAddButtons(onCamera: () -> Unit, onGallery: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    // The panel is capped at 35% of the screen height. Because heightIn comes before height, the
    // fixed 242dp is clamped to that cap: a 600dp screen gives a 210dp panel, while an 800dp
    // screen (280dp cap) keeps 242dp.
    val popupHeight = (LocalConfiguration.current.screenHeightDp * 0.35f).dp
    Row(
        modifier = modifier.fillMaxWidth().heightIn(max = popupHeight).height(242.dp).background(colors.background).padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each Triple pairs an icon, a label and its click handler, so both tiles come from one
        // loop and split the width equally through weight(1f).
        listOf(
            Triple(R.drawable.ic_add_camera, R.string.camera, onCamera),
            Triple(R.drawable.ic_add_photos, R.string.history_type_gallery, onGallery),
        ).forEach { (icon, label, onClick) ->
            Column(
                modifier = Modifier.weight(1f).height(109.dp).clip(RoundedCornerShape(6.dp)).background(colors.cardBackground).appClickable(onClick),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = colors.textPrimary)
                Text(text = stringResource(label), color = colors.textPrimary, fontSize = 12.sp, fontFamily = AppFontFamily)
            }
        }
    }
}

@Composable
fun drawResultChatInput(
    state: AidResultChatUiState,
    sending: Boolean,
    recording: Boolean,
    keyboardMode: Boolean,
    onCamera: () -> Unit,
    onGallery: () -> Unit,
    onClearImage: () -> Unit,
    onRemoveAttachment: (ChatInputImage) -> Unit,
    onAddAttachment: () -> Unit,
    onCreateInput: (Context) -> View,
    onReleaseInput: (View) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // 软键盘是否弹出
        val imeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
        // The pending image, when present, is appended last, so it always holds the last index.
        // With neither source present, the list is empty and the strip is skipped.
        val attachments = state.attachments + listOfNotNull(state.pendingImage?.toAttachment())
        val listState = rememberLazyListState()
        val previousCount = remember { mutableIntStateOf(0) }
        // 新增附件时滚动到末尾
        LaunchedEffect(attachments.size) {
            // The effect restarts only when the count changes, and the remembered previous count
            // limits scrolling to growth. For example, 2→3 animates to index 2, while 3→2 only
            // records 2. previousCount starts at 0, so a non-empty first list also scrolls to its
            // end.
            if (attachments.size > previousCount.intValue) {
                listState.animateScrollToItem(attachments.lastIndex)
            }
            previousCount.intValue = attachments.size
        }
        if (attachments.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // ResultChatRow receives the combined list and the whole state. Its flags follow
                // the keyboard inset, keyboard mode and recording status.
                ResultChatRow(
                    items = attachments,
                    state = state,
                    onRetryAction = onClearImage,
                    onItemSelected = onRemoveAttachment,
                    onSaveAction = onAddAttachment,
                    onShareAction = onCamera,
                    onCopyAction = onGallery,
                    showActions = imeVisible,
                    showHints = keyboardMode,
                    showProgress = recording
                )
            }
        }
        // The factory runs once to obtain the caller's View, and onRelease hands that View back on
        // disposal. update reruns on recomposition: it disables the View while sending or
        // generating, and mirrors recording and keyboard mode onto its activated and selected
        // flags.
        AndroidView(
            factory = { context -> onCreateInput(context) },
            modifier = Modifier.fillMaxWidth(),
            onRelease = onReleaseInput,
            update = { view ->
                view.isEnabled = !sending && !state.isGenerating
                view.isActivated = recording
                view.isSelected = keyboardMode
            },
        )
        // Shown only while the keyboard is closed, so the panel takes the space the keyboard would
        // fill.
        if (keyboardMode && !state.isGenerating && !imeVisible) {
            drawPhotoAddButtons(onCamera, onGallery, Modifier)
        }
    }
}

@Composable
fun drawPhotoPopup(isPhotoAddEnabled: () -> Boolean, onShow: () -> Unit, onDismiss: () -> Unit, shouldShow: Boolean, keepOpen: Boolean) {
    // 定义状态变量：
    // visible: 控制图片弹窗是否显示
    // popupRef: 保存创建出来的 PopupWindow 实例
    // anchorRef: 保存用于锚定弹窗位置的 View（相当于弹窗的“锚点”）
    val visible = remember { mutableStateOf(false) }
    // Set only between creation and dismissal. The back handler and the position tracking both key
    // off it.
    val popupRef = remember { mutableStateOf<PopupWindow?>(null) }
    val anchorRef = remember { mutableStateOf<View?>(null) }

    // 记录 onShow / onDismiss 最新值，避免闭包捕获旧的引用
    val currentOnShow by rememberUpdatedState<() -> Unit>(onShow)
    val currentOnDismiss by rememberUpdatedState<() -> Unit>(onDismiss)

    // 当 Compose 组件被移除（退出当前上下文）时关闭弹窗
    DisposableEffect(Unit) {
        onDispose {
            popupRef.value?.dismiss() // 关闭当前弹窗
        }
    }

    // 当 keepOpen 发生变化时：
    // 若为 false，则立即关闭弹窗。
    LaunchedEffect(keepOpen) {
        // Clearing visible as well means the popup does not reappear when keepOpen returns to
        // true; a new click is needed.
        if (!keepOpen) {
            visible.value = false
            popupRef.value?.dismiss()
        }
    }

    // 弹窗待显示但尚未创建时，返回键取消显示
    BackHandler(enabled = visible.value && popupRef.value == null) {
        visible.value = false
    }

    // 监听 anchorRef、visible、shouldShow、keepOpen 的变化
    // 当其中任意值变化时，重新执行副作用
    DisposableEffect(anchorRef.value, visible.value, shouldShow, keepOpen) {
        // Any key change re-runs this effect, so a listener is armed only while all four
        // conditions hold. If one drops before the next draw, onDispose removes the pending
        // listener and nothing is shown.
        val anchor = anchorRef.value

        // 条件满足时，在下一次绘制前执行显示弹窗的操作
        val preDrawListener: OneShotPreDrawListener? =
            if (anchor != null && visible.value && shouldShow && keepOpen) {
                OneShotPreDrawListener.add(anchor, Runnable {
                    if (!anchor.isAttachedToWindow) return@Runnable // 防止崩溃

                    val existing = popupRef.value
                    if (existing != null && existing.isShowing) return@Runnable // 已经在显示

                    // The callbacks read the rememberUpdatedState delegates, so the popup calls
                    // the onShow and onDismiss from the latest composition.
                    val popup = showPhotoSourcePopup(
                        anchor,
                        { currentOnShow() }, // 使用“当前最新值”，而不是旧的捕获值
                        { currentOnDismiss() }
                    )

                    // 监听关闭事件（弹窗被关闭时执行）
                    popup.setOnDismissListener {
                        // Resetting both values lets the next click start a fresh cycle. It also
                        // re-keys the show effect and the tracking effect.
                        popupRef.value = null
                        visible.value = false
                    }

                    // This state write recomposes the function, which disables the back handler
                    // and restarts the tracking effect with this popup.
                    popupRef.value = popup
                })
            } else {
                null
            }

        // 依赖条件变化或离开组合时移除监听
        onDispose {
            preDrawListener?.removeListener()
        }
    }

    // 锚点或弹窗变化时，在每次绘制前让弹窗跟随锚点位置
    val anchorView = anchorRef.value
    val currentPopup = popupRef.value
    // Keyed on values read in composition, so the listener is rebuilt for each new anchor or
    // popup. It always returns true, so the pending draw is never cancelled.
    DisposableEffect(anchorView, currentPopup) {
        val anchor = anchorRef.value
        val popup = popupRef.value
        val observer = anchor?.viewTreeObserver
        val listener = ViewTreeObserver.OnPreDrawListener {
            if (anchor != null && popup != null && popup.isShowing) {
                // Repositions the popup against the anchor before every frame while keeping its
                // current size.
                popup.update(anchor, popup.width, popup.height)
            }
            true
        }
        observer?.addOnPreDrawListener(listener)
        onDispose {
            // 只有 observer 还活着（isAlive = true）才能安全移除监听器
            if (observer != null && observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            }
        }
    }

    // 绘制锚点 View，点击时切换弹窗显示
    AndroidView(
        factory = { ctx -> View(ctx).also { anchorRef.value = it } },
        modifier = Modifier.size(66.dp),
        update = { view ->
            view.setOnClickListener {
                // Clicks do nothing while isPhotoAddEnabled returns false. Otherwise they toggle:
                // an open popup is dismissed, and its listener clears the state. When no popup is
                // open, setting visible requests one, which the show effect creates before the
                // next draw.
                if (isPhotoAddEnabled()) {
                    val popup = popupRef.value
                    if (popup != null && popup.isShowing) {
                        popup.dismiss()
                    } else {
                        visible.value = true
                    }
                }
            }
        }
    )
}
