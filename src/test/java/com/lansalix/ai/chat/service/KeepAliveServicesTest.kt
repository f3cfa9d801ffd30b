/*
 * Checks the keep-alive wiring. Application start must already have scheduled a periodic job with
 * id 10 for EnduringJobService every 15 minutes. Two foreground services must each return
 * START_STICKY and post an ongoing notification that opens SplashActivity, and must leave the
 * foreground when destroyed. The shared helper builds a service, calls onStartCommand directly,
 * inspects the shadow's last foreground notification, then destroys the service and checks the
 * stop. Both services are therefore held to the same contract and differ only in their title and
 * text strings.
 */
package com.lansalix.ai.chat.service

import android.app.Notification
import android.app.Service
import android.app.job.JobScheduler
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The keep-alive services: the start-up job that watches them and their ongoing foreground notifications. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class KeepAliveServicesTest {

    /**
     * The application built from the configured application class. The job test relies on its
     * start-up having already run by the time a test method executes.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun appStartSchedulesTheKeepAliveJobEveryQuarterHour() {
        // Job id 10 must be pending right after start-up, and the !! turns a missing job into a
        // test failure.
        val job = app.getSystemService(JobScheduler::class.java)!!.getPendingJob(10)!!
        assertEquals(EnduringJobService::class.java.name, job.service.className)
        assertTrue(job.isPeriodic)
        assertEquals(TimeUnit.MINUTES.toMillis(15), job.intervalMillis)
    }

    /**
     * title and text are string resource ids. They are resolved through the application, so the
     * comparison is on the final text, not on the ids.
     */
    private fun assertKeptInForeground(service: Class<out Service>, title: Int, text: Int) {
        val controller = Robolectric.buildService(service).create()
        // onStartCommand is called directly with a null intent, so the service has to start
        // without any intent data. START_STICKY asks the system to recreate the service after it
        // is killed.
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(null, 0, 1))
        val shadow = shadowOf(controller.get())
        // Both services post under notification id 1.
        assertEquals(1, shadow.lastForegroundNotificationId)
        val shown = shadow.lastForegroundNotification
        assertEquals(app.getString(title), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(app.getString(text), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // FLAG_ONGOING_EVENT marks a notification that the user cannot swipe away.
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        controller.destroy()
        // The shadow stays readable after destroy and records whether the service left the
        // foreground.
        assertTrue(shadow.isForegroundStopped)
    }

    /**
     * Each of the two tests is a single call to the helper with its own service class and strings.
     */
    @Test
    fun enduringServiceStaysInTheForegroundUntilDestroyed() =
        assertKeptInForeground(EnduringForegroundService::class.java, R.string.permanent_notification_title, R.string.permanent_notification_desc)

    @Test
    fun permanentServiceStaysInTheForegroundUntilDestroyed() =
        assertKeptInForeground(PermanentForegroundService::class.java, R.string.app_product_name, R.string.permanent_notify_slogan)
}
