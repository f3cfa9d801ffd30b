/*
 * Runs RemoteConfigWorker once through a freshly initialised WorkManager and polls until the run
 * finishes, checking that it succeeded. It then reads the unique work named "RemoteConfigWorker"
 * and expects exactly one queued request, an hour away, with two tags. Finally it calls
 * RemoteConfigScheduler.schedule again and waits for that unique work to hold a different single
 * request, still queued an hour out.
 */
package com.lansalix.ai.chat.utils

import com.lansalix.ai.chat.AppStartTest
import android.app.Application
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import appcontext.AppContextHolder
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The remote config refresh (RemoteConfigWorker, run by WorkManager): it fetches and queues its own next run an hour on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigWorkerTest {

    @After
    fun tearDown() = AppStartTest.clearWorkManager()

    @Test
    fun aRunQueuesTheNextRunAnHourLater() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app // as AiChatApplication sets it
        // Clears the instance left by an earlier test, because WorkManager.initialize accepts only
        // one per process.
        AppStartTest.clearWorkManager()
        // A default Configuration, so WorkManager builds RemoteConfigWorker by reflection from its
        // class name.
        WorkManager.initialize(app, Configuration.Builder().build())
        val workManager = WorkManager.getInstance(app)
        val first = OneTimeWorkRequest.from(RemoteConfigWorker::class.java)
        workManager.enqueue(first)
        val deadline = System.currentTimeMillis() + 10_000
        // get() blocks on the WorkInfo future; polling stops once the state is finished or after
        // 10 s, and the assertion below then reports the state it ended in.
        while (!workManager.getWorkInfoById(first.id).get()!!.state.isFinished && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(first.id).get()!!.state)
        val next = workManager.getWorkInfosForUniqueWork("RemoteConfigWorker").get()
        assertEquals(1, next.size)
        assertEquals(WorkInfo.State.ENQUEUED, next[0].state)
        // The queued run must carry an initial delay of exactly one hour in milliseconds.
        assertEquals(TimeUnit.HOURS.toMillis(1), next[0].initialDelayMillis)
        // Tags hold both the unique name and the worker's class name, so the set has exactly two
        // entries.
        assertEquals(setOf("RemoteConfigWorker", RemoteConfigWorker::class.java.name), next[0].tags)

        // Another schedule replaces the queued run: one run stays queued, an hour from now.
        RemoteConfigWorker.RemoteConfigScheduler.schedule(app)
        var again = next
        // The replacement is visible only once the ids change, so the test polls for up to 5 s
        // past the first deadline.
        while (again.map { it.id } == next.map { it.id } && System.currentTimeMillis() < deadline + 5_000) {
            Thread.sleep(20)
            again = workManager.getWorkInfosForUniqueWork("RemoteConfigWorker").get()
        }
        // single() also fails if the old run was kept alongside the new one.
        assertNotEquals(next[0].id, again.single().id)
        assertEquals(WorkInfo.State.ENQUEUED, again.single().state)
        assertEquals(TimeUnit.HOURS.toMillis(1), again.single().initialDelayMillis)
    }
}
