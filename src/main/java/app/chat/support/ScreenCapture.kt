/*
 * Captures the screen by mirroring the display through a MediaProjection into an ImageReader and
 * handing each acquired frame to ImageProcessingTask. projection must be set before
 * setupVirtualDisplay runs, because that method creates the reader and the virtual display lazily.
 * acquireImage polls the reader and rebuilds the display whenever no frame is ready. Any failure
 * reports null and false to frameCallback.
 */
package app.chat.support

import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.util.DisplayMetrics
import android.content.Context
import android.view.WindowManager
import display.DisplayUtils
import app.chat.floatwindow.BitmapResultCallback
import com.lansalix.ai.chat.AiChatApplication

object ScreenCapture{

    val appContext = AiChatApplication.getInstance()
    var projection: MediaProjection?=null

    /**
     * Read once in init from the default display's metrics and passed as the dpi of the virtual
     * display.
     */
    val screenDensity : Int
    @JvmField
    var imageReader: ImageReader? = null

    @JvmField
    var virtualDisplay: VirtualDisplay? = null
    var retryCount = 0
    @JvmField
    var handler: Handler? = null
    @JvmField
    var handler2: Handler? = null
    var frameCallback: BitmapResultCallback? = null

    @JvmStatic
    fun setupVirtualDisplay() {
        try {
            val width = DisplayUtils.getScreenWidth(appContext)
            val height = DisplayUtils.getScreenHeight(appContext)

            if (imageReader == null) {
                // maxImages is 1, so the reader holds at most one frame at a time.
                imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1)
            }
            if (virtualDisplay == null) {
                val surface = imageReader!!.surface
                // Android 14 and later reject createVirtualDisplay unless a MediaProjection
                // callback has been registered first.
                projection!!.registerCallback(object : MediaProjection.Callback() {}, null)
                virtualDisplay = projection!!.createVirtualDisplay(
                    "ScreenRecorder",
                    width,
                    height,
                    screenDensity,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    surface, null, null
                )
            }
        } catch (e: Exception) {
            frameCallback?.invoke(
                null, false
            )
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun acquireImage() {
        try {
            val image = imageReader?.acquireLatestImage()
            if (image == null) {
                // retryCount lives on the object and is shared across calls. It allows up to 15
                // recursive retries, each rerunning setupVirtualDisplay, which creates nothing
                // once both objects exist.
                if (retryCount < 15) {
                    retryCount++
                    setupVirtualDisplay()
                    acquireImage()
                    return
                } else {
                    retryCount = 0
                    if (frameCallback != null) {
                        frameCallback?.invoke(
                            null, false
                        )
                    }
                }
            } else {
                // A non-null frame goes straight to ImageProcessingTask, and nothing is reported
                // to frameCallback from this method.
                retryCount = 0
                ImageProcessingTask().execute(image)
            }
        } catch (e: Exception) {
            frameCallback?.invoke(
                null, false
            )
        }
    }



    init {
        screenDensity = DisplayMetrics().apply { (appContext
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(this) }.densityDpi
    }
}
