/*
 * Opens the about, FAQ and web page activities under Robolectric and checks their text, visibility
 * changes and the intents their taps start. No looper pumping is used, so every check relies on
 * work done in setup() or directly inside a click.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The information screens: about, FAQ and a web page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class InfoScreensTest {

    @Test
    fun aboutShowsTheVersionAndOpensTheUserAgreement() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(about.getString(R.string.version) + " : 2.3.4", about.findViewById<TextView>(R.id.version_tv)!!.text.toString())
        // No consent form is available, so the privacy choices entry stays hidden.
        assertEquals(View.GONE, about.findViewById<View>(R.id.gdpr_entry_tv)!!.visibility)
        // The terms entry must start an ACTION_VIEW intent on the agreement address rather than an
        // in-app screen.
        about.findViewById<View>(R.id.terms_tv)!!.performClick()
        val opened = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://legal.example/useragreement.html", opened.dataString)
    }

    @Test
    fun faqAnswersOpenOnATapAndItsFeedbackAreaOpensFeedback() {
        val faq = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        val list = faq.findViewById<RecyclerView>(R.id.rvFAQ)!!
        assertEquals(6, list.adapter!!.itemCount)
        // A fixed 1080 by 1920 measure and layout make the recycler bind holders, so position 0
        // can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(faq.getString(R.string.faq_quesiton1), first.findViewById<TextView>(R.id.tvQuestion)!!.text.toString())
        val answer = first.findViewById<TextView>(R.id.tvAnswer)!!
        val before = answer.visibility
        // The tap toggles the answer. The set comparison accepts GONE then VISIBLE or the reverse,
        // but fails if both states are the same.
        first.performClick()
        // Layout runs again so the holder rebound after the tap is the one that gets read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val after = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvAnswer)!!.visibility
        assertEquals(setOf(View.GONE, View.VISIBLE), setOf(before, after))

        faq.findViewById<View>(R.id.bgFeedback)!!.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(faq).nextStartedActivity.component!!.className)
    }

    @Test
    fun webPageLoadsTheGivenAddressAndBackCloses() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("key_url", "https://help.example/page")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.web_view)!!
        // lastLoadedUrl shows the key_url extra was passed straight to loadUrl.
        assertEquals("https://help.example/page", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // The client's onPageFinished is called by hand because the WebView loads nothing here.
        // The call must hide the progress bar.
        shadowOf(web).webViewClient.onPageFinished(web, "https://help.example/page")
        assertEquals(View.GONE, page.findViewById<View>(R.id.progressbar)!!.visibility)
        page.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(page.isFinishing)
    }
}
