/*
 * Runs PromptLocalPushWorker through a WorkManager whose factory builds every worker on the
 * PresetPromptsFixture context, so the worker reads the fixture's three presets. setUp opens MMKV
 * in the app's files directory, clears it and re-initialises WorkManager. run then enqueues one
 * request and polls the shadow NotificationManager until a new notification appears. The tests
 * read its title and the intent behind its tap. Which preset shows depends on the last index and
 * the install version code stored in MMKV before run.
 */
package com.lansalix.ai.chat.utils

import com.lansalix.ai.chat.AppStartTest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.utils.PresetPromptsFixture.TRAVEL_0
import com.lansalix.ai.chat.utils.PresetPromptsFixture.WRITING_0
import com.lansalix.ai.chat.utils.PresetPromptsFixture.WRITING_1
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The daily local prompt push (PromptLocalPushWorker, run by WorkManager): one preset prompt a run, in turn. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptLocalPushWorkerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access asks MMKV for its default store, which only works after setUp has
     * opened MMKV.
     */
    private val mmkv get() = MMKV.defaultMMKV()

    @Before
    fun setUp() {
        // Must run before mmkv is first used in the line below.
        MMKV.o(app, app.filesDir.path + "/mmkv", null)
        mmkv.t() // clearAll(): the stand-in keeps its stores from earlier tests
        // Built before WorkManager is initialised, so the factory below captures this context.
        val context = PresetPromptsFixture.context(app)
        // WorkManager.initialize accepts only one instance per process, so the instance left by an
        // earlier test is cleared first.
        AppStartTest.clearWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            // The worker class name and given context are ignored: every worker built is a
            // PromptLocalPushWorker on the fixture context.
            override fun createWorker(c: Context, name: String, params: WorkerParameters): ListenableWorker =
                PromptLocalPushWorker(context, params)
        }).build())
    }

    @After
    fun tearDown() = AppStartTest.clearWorkManager()

    /** Runs the worker once and returns the notification it posts. */
    private fun run(): Notification {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The last notification before the run; the identity check below treats a different object
        // as the one this run posted.
        val before = notifications.allNotifications.lastOrNull()
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(PromptLocalPushWorker::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Idling in 10 ms steps lets WorkManager's main-thread callbacks run while the worker
            // executes on its own thread.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            val last = notifications.allNotifications.lastOrNull()
            if (last != null && last !== before) return last
            Thread.sleep(20)
        }
        throw AssertionError("no notification")
    }

    private fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    @Test
    fun aRunShowsThePresetThatATapSendsToTheChat() {
        val shown = run()
        assertEquals(WRITING_0, title(shown))
        // The tap's PendingIntent is read back through its shadow, taking the last intent saved
        // into it.
        val tap = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("from_prompt_notification", false))
        assertEquals("Writing", tap.getStringExtra("prompt_category_event_name"))
        assertEquals("Feedback category others", tap.getStringExtra("chat_prompt"))
    }

    @Test
    fun eachRunShowsTheNextPresetAndTheLastWrapsToTheFirst() {
        // With version 156 and last index 0, the runs show index 1, then index 2, then wrap to
        // index 0, and the stored index ends at 0.
        mmkv.putInt("first_install_version_code", 156)
        mmkv.putInt("prompt_local_notification_last_index", 0)
        assertEquals(listOf(WRITING_1, TRAVEL_0, WRITING_0), List(3) { title(run()) })
        assertEquals(0, mmkv.getInt("prompt_local_notification_last_index", -1))
    }

    @Test
    fun anInstallOlderThanVersion156RestartsTheTurnOnce() {
        // With version 155 and last index 1, the first run shows index 0 instead of index 2, and
        // the second run moves on to index 1 as usual.
        mmkv.putInt("first_install_version_code", 155)
        mmkv.putInt("prompt_local_notification_last_index", 1)
        assertEquals(WRITING_0, title(run()))
        assertEquals(WRITING_1, title(run()))
    }
}
