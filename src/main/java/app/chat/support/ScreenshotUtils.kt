/*
 * Builds a long screenshot of a RecyclerView by scrolling it in steps. ScrollCaptureListener draws
 * each newly revealed strip into a bitmap and stores it in cache under pageIndex, adding its
 * height to heightSoFar. When the list can scroll no further, it calls finishCapture, which stacks
 * the strips top to bottom on one bitmap and passes it, or any error, to callback.
 */
package app.chat.support

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.LruCache
import androidx.appcompat.widget.m0_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.R

/**
 * 截图工具类，用于完成RecyclerView全屏截图操作。
 *
 */
object ScreenshotUtils {

    /**
     * 创建默认格式的位图
     *
     * @param width 指定宽度
     * @param height 指定高度
     * @return 创建成功的新位图
     */
    fun createArgbBitmap(width: Int, height: Int): Bitmap {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * 用于处理长屏幕截图的逻辑
     *
     * @param recyclerView RecyclerView
     * @param width 总宽度
     * @param callback 异步回调函数，接收截图后的位图和异常错误信息
     * @param scrollOffset 滚动距离
     */
    class LongScreenshotCapture(
        scrollOffset: Int?,
        height: Int,
        recyclerView: RecyclerView,
        val width: Int,
        val callback: (Bitmap?, Throwable?) -> Unit
    ) {
        val scrollDistance = 500 // 每次滚动屏幕的距离
        var pageIndex = 0
        var heightSoFar = 0
        val paint = Paint()
        /**
         * LruCache counts entries by default, so this caps the number of strips at one eighth of
         * the max heap in KB; for example, a 256 MB heap allows 32768.
         */
        val cache = LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024).toInt() / 8)

        val recyclerView: RecyclerView = recyclerView
        val scrollListener = ScrollCaptureListener(this)
        val startTask = m0_2(this, 27)
        private val postTask by lazy {
            Runnable {
                val callback = callback
                val listener = scrollListener
                val recyclerView = recyclerView
                try {
                    // The listener is removed first so that the restoring scroll below does not
                    // capture more strips.
                    recyclerView.removeOnScrollListener(listener)
                    scrollOffset?.run {
                        // 滚动到顶部
                        recyclerView.scrollToPosition(0)
                        // 恢复到指定位置
                        recyclerView.postDelayed({ recyclerView.scrollBy(0, this) }, 100)
                    }
                    // The height is the sum of the strips' dy values; if no strip was taken it is
                    // 0, createBitmap throws and the error reaches callback.
                    val bitmap = createArgbBitmap(width, heightSoFar)
                    val canvas = Canvas(bitmap)
                    val background = recyclerView.background
                    if (null != background) { // 设置RecyclerView背景作为底图
                        background.draw(canvas)
                    } else { // 设置默认背景颜色
                        canvas.drawColor(
                            ContextCompat.getColor(
                                recyclerView.context, R.color.color_ffffff
                            )
                        )
                    }
                    val paint = Paint()
                    var top = 0f
                    for (index in 0 until pageIndex) {
                        val pBitmap = cache[index.toString()] // 获取截图的分段位图
                        canvas.drawBitmap(pBitmap, 0f, top, paint) // 绘制每段截图的位图
                        top += pBitmap.height
                        // Each strip is recycled right after drawing, so the cached bitmaps cannot
                        // be used again after this.
                        pBitmap.recycle()
                    } // 通过循环每一次的迭代，获取每一段位图并合并到画布上
                    callback(bitmap, null)
                } catch (t: Throwable) {
                    recyclerView.removeOnScrollListener(listener)
                    callback(null, t)
                }
            }
        }

        /**
         * 完成捕获操作
         */
        fun finishCapture() {
            // Runs the stitching on the calling thread; the Runnable is built on the first call.
            postTask.run()
        }
    }
}
