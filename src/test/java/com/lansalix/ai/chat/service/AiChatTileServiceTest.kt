/*
 * Checks that tapping the quick-settings tile asks the system UI to start MainActivity with the
 * chat-tab extra set. The test fakes the system side with a dynamic proxy of IQSService inside a
 * Binder and hands that binder to the service in the bind intent. After the tap it reads back the
 * PendingIntent the service passed to startActivity.
 */
package com.lansalix.ai.chat.service

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.service.quicksettings.IQSService
import android.service.quicksettings.TileService
import com.lansalix.ai.chat.ui.activity.MainActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The quick-settings tile: a tap opens home on the chat tab and collapses the shade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiChatTileServiceTest {

    @Test
    fun tapOpensHomeOnTheChatTab() {
        // The system UI's side of the tile: it records the activity the tile asks it to start.
        val started = ArrayList<PendingIntent>()
        // Every IQSService call goes through this handler. Only startActivity is recorded, and its
        // second argument is taken as the PendingIntent, so the test depends on that parameter
        // order.
        val systemUi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IQSService::class.java)) { _, method, args ->
            if (method.name == "startActivity") started.add(args[1] as PendingIntent)
            // Calls that return a primitive boolean need a non-null value, or unboxing the result
            // would fail, so they get false. Every other call gets null.
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as IQSService
        // attachInterface makes queryLocalInterface on this binder return the proxy itself, so the
        // service calls it in-process without parceling.
        val binder = Binder().apply { attachInterface(systemUi, IQSService::class.java.name) }
        // When bound, TileService reads its system-side binder and token from these two extras.
        // Without them the tile would have nothing to send startActivity to.
        val bind = Intent(TileService.ACTION_QS_TILE).putExtras(Bundle().apply {
            putBinder(TileService.EXTRA_SERVICE, binder)
            putBinder(TileService.EXTRA_TOKEN, Binder())
        })
        // create then bind runs onBind with the intent above, so the tile is connected before
        // onClick.
        val tile = Robolectric.buildService(AiChatTileService::class.java, bind).create().bind().get()

        tile.onClick()

        // Exactly one start is expected, so a tap that launches twice or not at all fails here.
        assertEquals(1, started.size)
        // The shadow of the PendingIntent exposes the Intent it wraps, which is the one the tile
        // built.
        val intent = shadowOf(started[0]).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The extra is read with a default of false, so only an explicit true passes.
        assertTrue(intent.getBooleanExtra("key_show_chat_tab", false))
    }
}
