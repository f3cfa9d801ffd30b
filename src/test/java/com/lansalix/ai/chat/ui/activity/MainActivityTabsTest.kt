/*
 * Exercises MainActivity's bottom navigation: which fragments are visible after each tab tap, and
 * what a chat-tab intent leaves after a state save. It also checks which bar icon carries the
 * selected tint, that every shown link starts an activity, and when the store-version dialog
 * appears. Each test builds a fresh MainActivity and idles the main looper after taps, so fragment
 * transactions and posted work finish before the checks. Shared state, the custom categories and
 * the remote config default, is set before building.
 */
package com.lansalix.ai.chat.ui.activity

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.chat.support.PromptRepository
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.fragment.AssistantFragment
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment
import com.lansalix.ai.chat.ui.history.type.HistoryFragment
import java.util.concurrent.TimeUnit
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The home screen's bottom tabs: each tab shows its own page and only that one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class MainActivityTabsTest {

    @Test
    fun eachTabShowsItsPageAlone() {
        // A prompt the user made, which the Assistant tab lists beside the preset categories.
        PromptRepository.saveCustomCategories(listOf(ExploreCategory(100, "Mine", isCustom = true).apply {
            // The sub-category's parentCategoryId is 100, the same as its category's id.
            subCategories = mutableListOf(ExploreSubCategory(1, "Zeppelin tour", prompt = "Plan a tour", isCustom = true, parentCategoryId = 100))
        }))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Hidden tab pages stay added but are not visible, so this list holds only what the user
        // sees.
        fun shownPages(): List<Class<out Fragment>> = home.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        // Discover comes first and last, so going back to a page that was already created is
        // covered too.
        val tabs = listOf(
            R.id.rl_discover to DiscoverFragment::class.java,
            R.id.rl_assistant to AssistantFragment::class.java,
            R.id.rl_recents to HistoryFragment::class.java,
            R.id.rl_chat to ChatFragment::class.java,
            R.id.rl_discover to DiscoverFragment::class.java,
        )
        for ((tab, page) in tabs) {
            home.findViewById<View>(tab)!!.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // Exactly one page may be visible, and it must be the tapped tab's.
            assertEquals(listOf(page), shownPages())
        }
    }

    @Test
    fun theChatTabIntentAfterAnotherTabLetsTheScreenBeSaved() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = screen.get()
        home.findViewById<View>(R.id.rl_assistant)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The quick-settings tile asks for the chat tab: the other pages are removed.
        screen.newIntent(android.content.Intent(home, MainActivity::class.java).putExtra("key_show_chat_tab", true))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The user leaves the app: its state is saved.
        screen.pause().stop().saveInstanceState(android.os.Bundle())
        // Only ChatFragment may remain after the save; the assistant page opened earlier must be
        // gone.
        assertEquals(listOf(ChatFragment::class.java), home.supportFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun aTappedTabIsMarkedAndTheOthersNot() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The bar's own icons: the chat page's title holds another iv_assistant.
        val bar = home.binding.bottomNavigation.binding
        val icons = mapOf(R.id.rl_discover to bar.ivDiscover, R.id.rl_chat to bar.ivChat,
            R.id.rl_assistant to bar.ivAssistant, R.id.rl_recents to bar.ivRecents)
        // Gives the filter the bar is expected to set; PorterDuffColorFilter compares equal on
        // color and mode, which is what lets assertEquals work.
        fun tint(color: Int) = PorterDuffColorFilter(ContextCompat.getColor(home, color), PorterDuff.Mode.SRC_ATOP)
        // Tapping Recents then Chat checks both that the tint moves away from one icon and onto
        // the other.
        for (tab in listOf(R.id.rl_recents, R.id.rl_chat)) {
            home.findViewById<View>(tab)!!.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            for ((row, icon) in icons) {
                // Only the tapped row's icon has main_tab_select; the other three have
                // main_tab_unselect.
                assertEquals(tint(if (row == tab) R.color.main_tab_select else R.color.main_tab_unselect), icon.colorFilter)
            }
        }
    }

    @Test
    fun everySeeAllAndPopularMoreShownTakesATap() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (tab in listOf(R.id.rl_discover, R.id.rl_chat)) {
            home.findViewById<View>(tab)!!.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // Keeps shown TextViews whose text is exactly See all or Popular more, skipping hidden
            // subtrees.
            fun links(view: View): List<TextView> = when {
                !view.isShown -> emptyList()
                view is TextView -> listOf(view).filter { it.text.toString() in setOf("See all", "Popular more") }
                view is ViewGroup -> (0 until view.childCount).flatMap { links(view.getChildAt(it)) }
                else -> emptyList()
            }
            val shown = links(home.window.decorView)
            // Discover's five sections each end in one (the cards carry none).
            if (tab == R.id.rl_discover) assertEquals(5, shown.size)
            for (link in shown) {
                // nextStartedActivity takes one started intent per call, so each link must start
                // its own.
                link.performClick()
                ShadowLooper.idleMainLooper()
                // Each opens the list it names.
                assertNotNull("${link.text} under ${(link.parent as View).javaClass.simpleName}", shadowOf(home).nextStartedActivity)
            }
        }
    }

    @Test
    fun aNewerVersionInTheStoreIsOfferedOncePerVersion() {
        // The app is version 1; the store's version comes from the remote config.
        fun offered(storeVersion: Int): Boolean {
            adsdk.AdRegistry.remoteConfigDefaults["json_app_version_in_store"] =
                """{"intVersioncode":$storeVersion,"strVersionName":"1.$storeVersion","strWhatsNew":"Faster replies"}"""
            ShadowDialog.reset()
            Robolectric.buildActivity(MainActivity::class.java).setup()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            return ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.txtVersionNumber)?.text?.toString() == "V1.$storeVersion" }
        }
        try {
            // listOf evaluates in order: 2 is offered, 2 again is not, 3 is offered once more,
            // giving true, false, true.
            assertEquals(listOf(true, false, true), listOf(offered(2), offered(2), offered(3)))
        } finally {
            // Removed in finally, so later tests see no store version.
            adsdk.AdRegistry.remoteConfigDefaults.remove("json_app_version_in_store")
        }
    }
}
