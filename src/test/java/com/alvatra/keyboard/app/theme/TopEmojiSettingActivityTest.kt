/*
 * Drives the top emoji row editor under Robolectric. One test walks from the advanced settings
 * list through the layout screen to the editor. One picks a slot, then an emoji, and checks the
 * row in the activity and as Gson JSON under prefs_top_row_emojis. One seeds a saved row one
 * longer than the defaults into both editor classes. One checks that, with the app's keyboard set
 * as the default input method, each screen's preview button opens a preview dialog whose field has
 * focus. The tests share the default SharedPreferences, so a row saved on one visit is the row the
 * next activity reads.
 */
package com.alvatra.keyboard.app.theme

import android.app.Activity
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.view.View
import android.widget.ListView
import com.alvatra.keyboard.app.setting.AdvancedSettingsActivity
import emoji.keyboard.emoticonkeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The keyboard's top emoji row editor: reached from the keyboard settings' layout screen; pick a slot, pick an emoji, and the row is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopEmojiSettingActivityTest {

    @Test
    fun theKeyboardSettingsLayoutScreenOpensTheEditor() {
        // setup() runs create, start and resume, so the preference fragment's list is built before
        // it is searched.
        val settings = Robolectric.buildActivity(AdvancedSettingsActivity::class.java).setup().get()
        // With checkActivities(true), a startActivity whose intent resolves to no manifest
        // activity throws instead of being recorded, so a dead link from the settings row fails
        // here.
        shadowOf(settings.application).checkActivities(true) // only screens the manifest names start
        ShadowLooper.idleMainLooper()
        @Suppress("DEPRECATION")
        val list = (settings.fragmentManager.findFragmentById(R.id.contents) as PreferenceFragment).view!!.findViewById<ListView>(android.R.id.list)!!
        // first() throws if no row has the key "keyboard_layout", which fails the test before any
        // click.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Preference).key == "keyboard_layout" }
        // The click goes through the list's item click listener, as a tap on that row would, and
        // the shadow records the started intent rather than launching it.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        val opened = shadowOf(settings).nextStartedActivity
        // The layout screen pulses its activate hint forever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        @Suppress("UNCHECKED_CAST")
        val layout = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) // a few frames lay the pages out
        // The layout screen's first page is the top row's.
        layout.findViewById<View>(R.id.show_emoji_indicator)!!.performClick()
        layout.findViewById<View>(R.id.custom_top_emoji)!!.performClick()
        // Only the class name is compared, so the intent's extras do not affect this check.
        assertEquals(TopEmojiSettingActivity::class.java.name, shadowOf(layout).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickedEmojiReplacesTheChosenSlotAndDefaultRestoresTheRow() {
        val activity = Robolectric.buildActivity(TopEmojiSettingActivity::class.java).setup().get()
        // The defaults are copied before any click, so changes to the activity's own list cannot
        // alter the expected value.
        val defaults = ArrayList(activity.defaultEmojis)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        // Slot 2 becomes the chosen slot, and the next emoji pick is written into it.
        activity.topEmojiAdapter.getView(2, null, activity.topEmojiGridView).performClick()
        val cell = activity.allEmojiGridView.adapter.getView(5, null, activity.allEmojiGridView)
        // The pick is made through the cell's click_view child, not the cell root.
        cell.findViewById<View>(R.id.click_view)!!.performClick()

        // Expected row: the defaults with index 2 replaced by allEmojis[5], so the row keeps its
        // length.
        val expected = ArrayList(defaults).apply { set(2, activity.allEmojis[5]) }
        assertEquals(expected, activity.topEmojis)
        // The stored value must equal Gson's JSON of that list, so any other serialisation of the
        // row fails this check.
        assertEquals(com.google.gson.Gson().toJson(expected), prefs.getString("prefs_top_row_emojis", null))
        // The saved row comes back on the next visit.
        val again = Robolectric.buildActivity(TopEmojiSettingActivity::class.java).setup().get()
        assertEquals(expected, again.topEmojis)

        // Default resets the key to the JSON of the default row rather than removing it, as the
        // check on the stored value below requires.
        again.findViewById<View>(R.id.default_btn)!!.performClick()
        assertEquals(defaults, again.topEmojis)
        assertEquals(com.google.gson.Gson().toJson(defaults), prefs.getString("prefs_top_row_emojis", null))
    }

    @Test
    fun aSlotPastTheDefaultRowThenDefaultThenAPickFillsTheDefaultRow() {
        // Both copies of the editor: a saved row one longer than the defaults, its last slot chosen.
        for (screen in listOf(TopEmojiSettingActivity::class.java, com.brinefen.keyboard.app.theme.TopEmojiSettingActivity::class.java)) {
            val app = RuntimeEnvironment.getApplication()
            val prefs = PreferenceManager.getDefaultSharedPreferences(app)
            // The defaults come from R.array.emoji_line, the resource the editors' default row is
            // compared against.
            val defaults = app.resources.getStringArray(R.array.emoji_line).toList()
            // commit() writes at once, so the activity built next reads a saved row of n + 1
            // entries when emoji_line holds n.
            prefs.edit().putString("prefs_top_row_emojis", com.google.gson.Gson().toJson(defaults + "x")).commit()
            val activity = Robolectric.buildActivity(screen).setup().get()
            // The two editor classes share no type here, so each is tried in turn to reach its two
            // grids.
            val (top, all) = (activity as? TopEmojiSettingActivity)?.run { topEmojiGridView to allEmojiGridView }
                ?: (activity as com.brinefen.keyboard.app.theme.TopEmojiSettingActivity).run { topEmojiGridView to allEmojiGridView }
            // Index defaults.size is the last slot, the one that exists only in the longer saved
            // row.
            top.adapter.getView(defaults.size, null, top).performClick()
            activity.findViewById<View>(R.id.default_btn)!!.performClick()
            all.adapter.getView(5, null, all).findViewById<View>(R.id.click_view)!!.performClick()
            // The stored row must be exactly as long as the default row, so the pick after Default
            // must not land past its end or lengthen it.
            assertEquals(defaults.size, com.google.gson.Gson().fromJson(prefs.getString("prefs_top_row_emojis", null), List::class.java).size)
        }
    }

    @Test
    fun previewWithTheKeyboardCurrentOpensTheDialogOnAFocusedFieldOnBothScreens() {
        val app = RuntimeEnvironment.getApplication()
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The app's own package with the LatinIME class is listed as an enabled input method and
        // made the default, so the app's keyboard counts as the current one.
        val ime = InputMethodInfo(app.packageName, "com.android.inputmethod.latin.LatinIME", "AI Chat", null)
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(ime))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.id)
        val emoji = Robolectric.buildActivity(TopEmojiSettingActivity::class.java).setup().get()
        emoji.findViewById<View>(R.id.preview_btn)!!.performClick()
        // Idling 300 ms lets delayed steps, such as showing the dialog and focusing its field, run
        // before the check.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(emoji.previewDialog.isShowing && emoji.previewDialog.editText.hasFocus())
        // The layout screen's floating preview button does the same.
        ShadowChoreographer.setPaused(true)
        val layout = Robolectric.buildActivity(com.android.inputmethod.latin.settings.LayoutSettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val fab = layout.findViewById<View>(R.id.fab)!!
        // isShown with a visible rect requires the button to be laid out on screen, not just
        // present in the tree.
        assertTrue(fab.isShown && fab.getGlobalVisibleRect(android.graphics.Rect()))
        fab.performClick()
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        val dialog = ShadowDialog.getLatestDialog() as dialog.PreviewDialog
        // !== requires a dialog of its own, not the emoji screen's dialog seen again.
        assertTrue(dialog !== emoji.previewDialog && dialog.isShowing && dialog.editText.hasFocus())
    }
}
