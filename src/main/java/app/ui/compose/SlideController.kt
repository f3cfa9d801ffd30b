/*
 * Drives a sliding image. getScaledImage fits the source bitmap to the measured size, and
 * runAnimation moves offset from minus the scaled width across the area in 1500 ms passes, calling
 * onFinished after each pass. The running flag decides whether runAnimation loops or only parks
 * the image at its start.
 */
package app.ui.compose

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

// 滑动控制器：负责位移动画驱动与图片缩放
class SlideController(
        // 原始图
        val slideImage: ImageBitmap
) {
        // 每轮动画结束后的回调
        var onFinished: (() -> Unit)? = null

        // 横向位移
        @JvmField
        val offset = Animatable(0f)

        // 实测区域尺寸
        @JvmField
        val size = mutableStateOf(androidx.compose.ui.geometry.Size.Zero)

        // 动画运行状态
        @JvmField
        val running = mutableStateOf(false)

        fun getScaledImage(): ImageBitmap {
                val measuredSize = size.value
                // 未测量区域时直接返回原图，避免除零与无效缩放
                if (measuredSize == androidx.compose.ui.geometry.Size.Zero) {
                        return slideImage
                }

                val targetHeight = measuredSize.height
                // The same factor is applied to both sides to keep the aspect ratio. For example,
                // a 200x100 source with targetHeight 300 gives scale 3 and a 600x300 bitmap.
                val scale = targetHeight / slideImage.height.toFloat()
                val scaledWidth = (slideImage.width * scale).roundToInt()
                val scaledHeight = (slideImage.height * scale).roundToInt()

                // A new bitmap is created on every call, and each animation pass calls this method
                // twice.
                val scaledBitmap = Bitmap.createScaledBitmap(slideImage.asAndroidBitmap(), scaledWidth, scaledHeight, true)
                return scaledBitmap.asImageBitmap()
        }

        fun setRunning(value: Boolean) {
                running.value = value
        }

        // 启动滑动动画
        internal suspend fun runAnimation(scope: CoroutineScope) {
                scope.ensureActive()
                // When not running, the image is only snapped to its start position and no
                // animation plays.
                if (!running.value) {
                        offset.snapTo(-getScaledImage().width.toFloat())
                        scope.ensureActive()
                        return
                }

                do {
                        offset.snapTo(-getScaledImage().width.toFloat())
                        scope.ensureActive()
                        // For example, with the width of size at 500 and a scaled width of 600, the
                        // target is 1100; starting from -600, one pass covers 1700 units.
                        val travelDistance = size.value.width + getScaledImage().width
                        offset.animateTo(
                                targetValue = travelDistance,
                                animationSpec = tween(1500),
                        )
                        scope.ensureActive()
                        // This is called after every completed pass, before the loop checks
                        // whether the scope is still active.
                        onFinished?.invoke()
                } while (scope.isActive)
                setRunning(false)
        }
}
