package com.lansalix.ai.chat.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LanguageCode
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The language screen: it lists the app's languages and a tap picks one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class LanguageActivityTest {

    @Test
    fun listShowsTheLanguagesAndATapPicksOne() {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.languageRecycler)!!
        assertEquals(LanguageCode.values().size, list.adapter!!.itemCount)
        list.scrollToPosition(2)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val spanish = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(screen.getString(R.string.language_name_spanish), spanish.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        spanish.performClick()
        assertEquals(LanguageCode.SPANISH, screen.adapter!!.selectedLanguage)
    }
}
