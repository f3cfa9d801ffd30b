package app.chat.tasks

import android.net.Uri
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.constants.DDL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The deferred deep link handler that the application registers on its Adjust config: a subscribe
 * link that arrives after install sets the plan type the paywalls open with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class DeferredDeeplinkListenerTest {

    @Test
    fun deferredSubscribeLinkSetsPlanType() {
        val app = RuntimeEnvironment.getApplication() as AiChatApplication
        // Adjust hands the link to the listener; false leaves the link to the app, not to Adjust.
        assertFalse(DeferredDeeplinkListener(app).launchReceivedDeeplink(Uri.parse("aichat://subscribe?type=yearlySubscribe")))
        ShadowLooper.idleMainLooper()
        assertEquals(DDL.YEARLY, DDL.current)
    }
}
