/*
 * Checks both home-screen widget providers without a launcher. A Host subclass of AppWidgetManager
 * keeps the RemoteViews each provider pushes from onUpdate. update applies those views to a
 * FrameLayout with an interaction handler that stores the clicked PendingIntent. assertTapOpens
 * clicks one button and checks that the stored intent starts SplashActivity with CLEAR_TASK and a
 * bundle naming the widget and the feature number.
 */
package com.lansalix.ai.chat.widget

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home-screen widgets (2x2, 4x2): an update gives the placed widgets buttons that start the app on their feature. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppWidgetTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Written by the interaction handler when a view is clicked, and reset before each button is
     * tried.
     */
    private var tapped: PendingIntent? = null

    /** The launcher's side: keeps what the provider pushes by provider name (Robolectric's manager drops such updates). */
    private class Host : AppWidgetManager(RuntimeEnvironment.getApplication(), null) {
        val pushed = HashMap<ComponentName, RemoteViews>()
        /**
         * Keyed by provider component, so a second push from the same provider replaces the first.
         */
        override fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
            pushed[provider] = views
        }
    }

    private fun update(provider: AppWidgetProvider): View {
        val host = Host()
        provider.onUpdate(app, host, intArrayOf(7))
        // getValue throws if the provider pushed nothing under its own component name.
        val views = host.pushed.getValue(ComponentName(app, provider.javaClass))
        // Shown as the launcher shows it; a tap hands the view's pending intent to the launcher.
        return views.apply(app, FrameLayout(app), RemoteViews.InteractionHandler { _, pending, _ -> tapped = pending; true })
    }

    private fun assertTapOpens(widget: View, id: Int, name: String, feature: Int) {
        // Cleared first, so an intent stored by the previous button cannot satisfy this check.
        tapped = null
        widget.findViewById<View>(id)!!.performClick()
        val intent = shadowOf(tapped!!).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // Masking with CLEAR_TASK checks only that flag, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val extra = intent.getBundleExtra("key_extra_data")!!
        assertEquals(name, extra.getString("widget_id"))
        assertEquals(feature, extra.getInt("click_widget_feature"))
    }

    @Test
    fun eachButtonStartsTheSplashOnItsFeature() {
        // The 2x2 widget maps its four buttons to features 0 to 3, while the 4x2 test checks only
        // its chat and voice buttons.
        val small = update(AppWidgetStyle2x2())
        assertTapOpens(small, R.id.ivChat, "Widget_2x2", 0)
        assertTapOpens(small, R.id.ivImage, "Widget_2x2", 1)
        assertTapOpens(small, R.id.ivScan, "Widget_2x2", 2)
        assertTapOpens(small, R.id.ivVoice, "Widget_2x2", 3)

        val large = update(AppWidgetStyle4x2())
        assertTapOpens(large, R.id.layoutChat, "Widget_4x2", 0)
        assertTapOpens(large, R.id.ivVoice, "Widget_4x2", 3)
    }
}
