/*
 * Exists only to obtain screen-capture consent and hand the result to the floating window. Work
 * starts from a main-thread post after onCreate, and the answer arrives in onActivityResult. If
 * the float service is not running, it is started and the projection is set up 500 ms later.
 * Otherwise the projection is created at once and stored in FloatIconManager. The activity always
 * finishes afterwards.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.chat.support.FloatIconManager
import app.ui.callbacks2.MediaProjectionStarter
import com.lansalix.ai.chat.service.FloatWindowService

class ScreenCapturePermissionActivity : BaseAnalyticsActivity() {
    companion object {
        const val REQUEST_OK = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted rather than run inline, so it executes after onCreate has returned.
        Handler(Looper.getMainLooper()).post {
            val mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 1002)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1002, granted, with data continues; a refusal or other request just
        // finishes.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            //创建投影的MediaProjection对象
            runCatching {
                if (!FloatWindowService.isRunning) {
                    FloatIconManager.startFloatService()
                    val mainHandler = Handler(Looper.getMainLooper())
                    // The 500 ms delay gives the newly started service time to come up before the
                    // result is used.
                    mainHandler.postDelayed(MediaProjectionStarter(this, resultCode, data), 500)
                } else {
                    val mediaProjectionManager =
                        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    FloatIconManager.mediaProjection =
                        mediaProjectionManager.getMediaProjection(resultCode, data)
                    val menuView = FloatIconManager.menuView
                    // With the projection now held, the float window hides and the capture goes on
                    // (k_2's kind 3 runs menuView.hideFloatWindow()).
                    menuView.mainHandler.postDelayed(com.adjust.sdk.k_2(menuView, 3), 500)
                }
            }
        }
        this@ScreenCapturePermissionActivity.finish()
    }
}
