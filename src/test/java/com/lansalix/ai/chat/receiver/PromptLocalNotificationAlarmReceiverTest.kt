package com.lansalix.ai.chat.receiver

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lansalix.ai.chat.utils.PresetPromptsFixture
import com.lansalix.ai.chat.utils.PresetPromptsFixture.TRAVEL_0
import com.lansalix.ai.chat.utils.PresetPromptsFixture.WRITING_0
import com.lansalix.ai.chat.utils.PresetPromptsFixture.WRITING_1
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The prompt alarm broadcast: each one shows the next preset prompt, taking the categories in turn. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptLocalNotificationAlarmReceiverTest {

    @Test
    fun broadcastsShowOnePresetOfEachCategoryInTurnAndWrapAround() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.o(app, app.filesDir.path + "/mmkv", null)
        MMKV.defaultMMKV().t() // clearAll(): the stand-in keeps its stores from earlier tests
        val context = PresetPromptsFixture.context(app)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val titles = List(4) {
            val before = MMKV.defaultMMKV().getInt("prompt_local_notification_last_index", -1)
            // The system makes a receiver for each broadcast.
            PromptLocalNotificationAlarmReceiver().onReceive(context, Intent())
            val deadline = System.currentTimeMillis() + 10_000
            while (MMKV.defaultMMKV().getInt("prompt_local_notification_last_index", -1) == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
            notifications.allNotifications.last().extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        }
        // First presets of every category, then the second ones.
        assertEquals(listOf(WRITING_0, TRAVEL_0, WRITING_1, WRITING_0), titles)
    }

    @Test
    fun theAlarmBroadcastEndsOnlyOnceItsNotificationIsShown() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.o(app, app.filesDir.path + "/mmkv", null)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The system may end the process once the broadcast is done: the notification must be up by then.
        var shownWhenDone: Int? = null
        app.sendOrderedBroadcast(Intent(app, PromptLocalNotificationAlarmReceiver::class.java), null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { shownWhenDone = notifications.allNotifications.size }
        }, null, 0, null, null)
        val deadline = System.currentTimeMillis() + 10_000
        while (shownWhenDone == null && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(1, shownWhenDone)
    }
}
