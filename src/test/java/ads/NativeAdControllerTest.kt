/*
 * Checks how NativeAdController fills a native ad layout. An anonymous NativeAd supplies fixed
 * texts, a 4.5 star rating and the advertiser "Atlas", and a NativeAdConfig names the layout plus
 * the ids of its rating container and advertiser text. After showAd draws into a bare FrameLayout,
 * the test reads both views back from that parent.
 */
package ads

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import eb.NativeAdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A native ad with a star rating and an advertiser, shown in a layout whose rating container the config names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class NativeAdControllerTest {

    @Test
    fun starRatingReplacesTheRatingContainersContent() {
        val context: Context = RuntimeEnvironment.getApplication()
        val controller = NativeAdController(context, "native-unit")
        // The overrides return fixed values, and the icon and response info are null.
        controller.nativeAd = object : NativeAd() {
            override fun getResponseInfo(): ResponseInfo? = null
            override fun getHeadline() = "Rivers"
            override fun getBody() = "Maps of rivers"
            override fun getCallToAction() = "Open"
            override fun getIcon(): Image? = null
            override fun getStarRating() = 4.5
            override fun getAdvertiser() = "Atlas"
            override fun destroy() {}
        }
        // item_chat_limits' rl_content stands for the rating container (a ViewGroup holding one text)
        // and its sub_title for the advertiser's text.
        controller.nativeConfig = NativeAdConfig().apply { layoutId = R.layout.item_chat_limits; ratingId = R.id.rl_content; advertiserId = R.id.sub_title }
        val parent = FrameLayout(context)
        controller.showAd("Explore_NB", parent)
        // The container starts with one text child, so a count of one, and that one an ImageView,
        // shows the rating replaced the text rather than being added beside it.
        val rating = parent.findViewById<ViewGroup>(R.id.rl_content)!!
        assertEquals(1, rating.childCount)
        assertTrue(rating.getChildAt(0) is ImageView)
        assertEquals("Atlas", parent.findViewById<TextView>(R.id.sub_title)!!.text.toString())
    }
}
