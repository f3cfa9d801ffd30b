package com.lansalix.ai.chat

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.os.bundleOf
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.impl.WorkManagerImpl
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BillingActivity
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.SplashActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import startup.AttributionListener
import startup.ReferrerConnectionListener

/**
 * Starts the program as a tap on its launcher icon would, under Robolectric: the application, then
 * the launcher activity from the manifest, then the paywall it hands on to and home behind it.
 * Each screen is saved as a PNG and its text in target/screens/ (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class AppStartTest {

    /**
     * The application as a device starts it: its manifest's content providers (androidx.startup,
     * which initialises WorkManager) run before its onCreate. Robolectric creates them after.
     */
    class DeviceOrderApplication : AiChatApplication() {
        override fun onCreate() {
            clearWorkManager()
            clearComposeDispatcher()
            val info = packageManager.getProviderInfo(
                ComponentName(this, InitializationProvider::class.java), PackageManager.GET_META_DATA)
            InitializationProvider().attachInfo(this, info)
            super.onCreate()
        }

        /**
         * Robolectric ends each test by terminating the application but leaves the test's activities
         * open: a chat screen's stream thread would go on posting its answer's last chunks into the
         * next tests' main looper, onto this screen's list. The chat screens left open are destroyed,
         * as a device closes them (ChatFragment.onDestroy stops the thread), before the next test.
         */
        override fun onTerminate() {
            val monitor = ActivityLifecycleMonitorRegistry.getInstance()
            for (chat in Stage.values().flatMap { monitor.getActivitiesInStage(it) }.filterIsInstance<ChatActivity>().filter { !it.isDestroyed }) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(chat)
                chat.chatFragment.chunkWorker.join(1_000)
            }
            super.onTerminate()
        }
    }

    companion object {
        /**
         * A device starts each process afresh; Robolectric keeps static state between the tests of
         * one JVM, so androidx.startup's and WorkManager's singletons are cleared before a test's
         * application sets them up.
         */
        fun clearWorkManager() {
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
        }

        /**
         * Robolectric drops the main looper's queued messages between tests, but Compose's main
         * dispatcher (one per JVM) keeps its mark that its dispatch message is already posted:
         * cleared, the next test's screens run their effects (coroutines launched from a
         * composition). Its frame mark stays, so endless animations do not run under idle().
         */
        fun clearComposeDispatcher() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            dispatcher.javaClass.getDeclaredField("scheduledTrampolineDispatch").apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    @Test
    fun splashHandsOnToHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        save(splash.window.decorView, "1-splash")
        // The splash's progress animation runs for three seconds before it routes on.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        // Without a subscription (the billing stand-in answers unpaid) the splash shows the
        // paywall, which opens home when it is closed.
        val paywallIntent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(BillingActivity::class.java.name, paywallIntent.component!!.className)
        val paywall = Robolectric.buildActivity(BillingActivity::class.java, paywallIntent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        save(paywall.window.decorView, "2-paywall")
        paywall.findViewById<View>(R.id.close_iv)!!.performClick()
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        save(home.window.decorView, "3-home")
        assertTrue(home.findViewById<View>(R.id.rl_chat)!!.isShown)
    }

    @Test
    fun anInstallReferrerWithAStrayPercentIsReportedAsItCame() {
        val reported = ArrayList<Bundle?>()
        val client = object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) {}
            override fun endConnection() {}
            override fun getInstallReferrer() = ReferrerDetails(bundleOf("install_referrer" to "utm_source=ads%2&gclid=abc"))
        }
        val listener = object : AttributionListener {
            override fun onEvent(fireBaseAttributionMap: Bundle?, failureReason: String) { reported.add(fireBaseAttributionMap) }
        }
        ReferrerConnectionListener(client, listener).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
        assertEquals("ads%2", reported.single()!!.getString("utm_source"))
        assertEquals("abc", reported.single()!!.getString("gclid"))
    }

    private fun save(root: View, name: String) {
        val dir = File("target/screens").apply { mkdirs() }
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        fun collect(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        File(dir, "$name.txt").writeText(texts.joinToString("\n"))
    }
}
