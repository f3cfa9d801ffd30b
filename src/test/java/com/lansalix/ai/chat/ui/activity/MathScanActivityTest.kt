package com.lansalix.ai.chat.ui.activity

import android.app.Activity
import android.view.View
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Math scan (the crop screen of the math chat): without its photo there is nothing to recognize.
 * The crop of a real photo is not tested here: the cropper library sizes its bitmap with EGL, which has no native
 * library under Robolectric (UnsatisfiedLinkError in EGLImpl), so the photo never loads on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class MathScanActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(path: String): MathScanActivity {
        val scan = Robolectric.buildActivity(MathScanActivity::class.java, MathScanActivity.IntentFactory.newIntent(app, path)).setup().get()
        repeat(30) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        return scan
    }

    @Test
    fun aMissingPhotoLeavesNothingToRecognize() {
        val scan = open(File(app.cacheDir, "gone.png").path)
        scan.findViewById<View>(R.id.tv_recognize)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(scan.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
    }
}
