/*
 * A click listener of the app that the minifier had merged into an ad SDK's package (target plus
 * kind). The tree builds only kind 2, the settings screen's theme row (layoutAllTheme, kept in its
 * binding as firstLinearLayout). Its body was lost; it is read from the pieces of that screen
 * nothing else uses: the activity's `flag`, the theme mode list (themeMode, thirdLinearLayout,
 * beside the row's current-mode text that updateThemeMode fills), its arrow (ivThemeMode,
 * secondImage) and ScrollListener, which scrolls the settings page down by a height plus 10 dp and
 * which no other code creates. A click opens or closes the list, turns the arrow (as the app's
 * other collapsible rows do, 180 degrees while open) and, once an opened list is laid out, scrolls
 * by its height so the options come into view.
 */
package com.applovin.mediation.nativeAds

import android.view.View
import app.ui.binding.ActivitySettingsBinding
import app.ui.callbacks2.ScrollListener
import com.lansalix.ai.chat.ui.activity.SettingsActivity

class ThemeRowClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val activity = target as SettingsActivity
                val binding = activity.binding as ActivitySettingsBinding
                activity.flag = !activity.flag
                val list = binding.thirdLinearLayout
                list.visibility = if (activity.flag) View.VISIBLE else View.GONE
                binding.secondImage.rotation = if (activity.flag) 180f else 0f
                if (activity.flag) {
                    list.post { ScrollListener(activity).invoke(list.width, list.height) }
                }
            }
        }
    }
}
