/*
 * Runs FloatWindowService through its lifecycle. It checks that the floating icon view is added to
 * the window manager, and that the service reports itself running and goes to the foreground with
 * an app-named notification that opens SplashActivity. It then checks that destroy undoes both. A
 * second test runs ChatResponseTask on a JSON reply that carries only ret and msg, and checks
 * which text the answer block shows. Both tests reach the floating UI through FloatIconManager's
 * shared window manager, icon view and menu view, not through the service instance.
 */
package com.lansalix.ai.chat.service

import android.app.Notification
import android.view.LayoutInflater
import app.chat.floatwindow.ChatResponseTask
import app.chat.support.FloatIconManager
import app.ui.binding.LayoutFloatWindowBlockAnswerBinding
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The floating window service: while it runs, the floating chat icon is on screen with its notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class FloatWindowServiceTest {

    @Test
    fun startShowsTheIconInTheForegroundAndStopRemovesIt() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow of the shared window manager lists the views currently added, so whether
        // floatView is in that list tells whether the icon is on screen.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(FloatIconManager.windowManager)
        // startCommand(0, 1) delivers onStartCommand with no flags and start id 1. The icon and
        // the foreground state must already be set up when it returns.
        val controller = Robolectric.buildService(FloatWindowService::class.java).create().startCommand(0, 1)
        val service = controller.get()

        assertTrue(windows.views.contains(FloatIconManager.floatView))
        // isRunning is read on the class, not on the instance, and this test checks both its set
        // and its cleared state.
        assertTrue(FloatWindowService.isRunning)
        // The foreground notification must carry id 1001.
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.app_name), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The notification's tap target is a PendingIntent, and the intent saved in it must name
        // SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)

        // destroy runs onDestroy, which must both clear isRunning and remove the icon view from
        // the window manager.
        controller.destroy()
        assertFalse(FloatWindowService.isRunning)
        assertFalse(windows.views.contains(FloatIconManager.floatView))
    }

    @Test
    fun anErrorReplyWithoutDataShowsItsMessageInTheChatBlock() {
        // menuView is the container the answer block is inflated into. Its context also supplies
        // the string resource compared below.
        val block = FloatIconManager.menuView
        // Inflating with a parent attaches the answer layout to menuView.
        val answer = LayoutFloatWindowBlockAnswerBinding.inflate(LayoutInflater.from(block.context), block)
        // The answer text starts empty, so whatever it shows afterwards can only come from how the
        // task handled the reply.
        answer.tvAnswer.text = ""
        // A refusal as the chat service sends it: a code and a message, no data.
        ChatResponseTask(kotlin.jvm.internal.Ref.BooleanRef(), block, """{"ret":40302,"msg":"busy"}""", answer, 0, 0L).run()
        // The task is run with run() on the test thread, and the text is checked straight away
        // with no looper idling. The shown text must equal the ai_image_service_busy string
        // resource.
        assertEquals(block.context.getString(R.string.ai_image_service_busy), answer.tvAnswer.text.toString())
    }
}
