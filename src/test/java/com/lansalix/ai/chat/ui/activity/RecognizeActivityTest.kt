// Job: text recognition (RecognizeActivity) takes a photo and sends it to ML Kit's recogniser.
// Job: a scan opened from home's Discover and backed out of opens no chat.
package com.lansalix.ai.chat.ui.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class RecognizeActivityTest {

    @Test
    fun photoGetsARecogniserAndTheScanReachesIt() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "page.png")
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, RecognizeActivity::class.java).putExtra("key_path", photo.path)
        // ML Kit's init provider (from the manifest) sets up its context before any screen, as a
        // device creates the providers before the application; Robolectric creates none itself.
        val info = app.packageManager.getProviderInfo(ComponentName(app, MlKitInitProvider::class.java), 0)
        if (runCatching { MlKitContext.getInstance() }.isFailure) MlKitInitProvider().attachInfo(app, info)
        val activity = Robolectric.buildActivity(RecognizeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotNull(activity.recognizer)
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.tv_language)!!.text.isNotEmpty())
    }

    /** Discover's scan opens this screen; backing out of it opens no chat (DiscoverResultCallback). */
    @Test
    fun backingOutOfTheScanFromDiscoverOpensNoChat() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.rl_discover)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val discover = home.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        discover.cameraLauncher.launch(Intent(home, RecognizeActivity::class.java).putExtra("key_path", "page.png"))
        val scan = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf(DiscoverFragment::class.java), home.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
    }
}
