/*
 * Builds each advanced settings activity with Robolectric and finds the PreferenceFragment placed
 * in R.id.contents. check() verifies the fragment's start_from_kk_setting argument and the action
 * bar title, then clicks the toolbar's navigation button and expects the activity to finish. The
 * second test finds the settings activity named in the input method's method.xml and ticks the
 * show_bottom_arrows_row checkbox by clicking its list row. It then opens a new instance to see
 * the choice read back from the default shared preferences.
 */
package com.alvatra.keyboard.app.setting

import android.app.Activity
import android.preference.CheckBoxPreference
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The keyboard's advanced settings screens (both copies): they show the keyboard's settings page and keep its choices, and back closes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class AdvancedSettingsActivityTest {

    /**
     * The type bound is any Activity, but the action bar check below casts the screen to
     * AppCompatActivity.
     */
    private fun <A : android.app.Activity> check(type: Class<A>) {
        val screen = Robolectric.buildActivity(type).setup().get()
        // Runs whatever setup posted to the main looper, such as a pending fragment transaction,
        // before the fragment is looked up.
        ShadowLooper.idleMainLooper()
        @Suppress("DEPRECATION")
        val page = screen.fragmentManager.findFragmentById(R.id.contents) as PreferenceFragment
        // The fragment's arguments say it was opened from the keyboard's settings.
        assertTrue(page.arguments!!.getBoolean("start_from_kk_setting"))
        assertEquals(screen.getString(R.string.settings_title), (screen as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.title)
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)!!
        // The toolbar's navigation (back) button.
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun bothCopiesShowTheKeyboardSettingsAndBackCloses() {
        check(AdvancedSettingsActivity::class.java)
        check(com.brinefen.keyboard.app.setting.AdvancedSettingsActivity::class.java)
    }

    @Test
    fun theInputMethodsSettingsShowAndKeepTheArrowKeysChoice() {
        // The system opens an input method's settings through the settingsActivity of its method.xml.
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // Steps through the XML events up to the input-method element, whose settingsActivity
        // attribute, read in the android namespace, names the activity class.
        val parser = context.resources.getXml(R.xml.method)
        while (parser.name != "input-method") parser.next()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(parser.getAttributeValue("http://schemas.android.com/apk/res/android", "settingsActivity")) as Class<Activity>
        // Each call builds a fresh activity, so the second call shows what was stored rather than
        // what the first screen held in memory.
        val open = {
            val screen = Robolectric.buildActivity(type).setup().get()
            ShadowLooper.idleMainLooper()
            @Suppress("DEPRECATION")
            val page = screen.fragmentManager.findFragmentById(R.id.contents) as PreferenceFragment
            screen to page
        }
        val (screen, page) = open()
        // A PreferenceFragment shows its preferences in the ListView whose id is
        // android.R.id.list.
        val list = page.view!!.findViewById<ListView>(android.R.id.list)!!
        // Finds the row whose preference has the given key and clicks it through the list, as a
        // user tap would, which is what toggles the checkbox.
        val tap = { key: String ->
            val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.preference.Preference).key == key }
            list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        }
        // The checkbox starts unchecked.
        assertFalse((page.findPreference("show_bottom_arrows_row") as CheckBoxPreference).isChecked)
        tap("show_bottom_arrows_row")
        // The tap is stored in the default shared preferences under the preference's key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("show_bottom_arrows_row", false))
        // The choice is kept on the next visit.
        assertTrue((open().second.findPreference("show_bottom_arrows_row") as CheckBoxPreference).isChecked)
    }
}
