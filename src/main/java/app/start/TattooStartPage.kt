/*
 * Gives StartPageBase the tattoo variant of the three-step intro: title, description and raw-video
 * ids for each step, with the literal log prefix "tattoo". openApp chooses MainActivity or the
 * billing screen by isFeatureEnabled and launches it through its own startActivitySafely. It then
 * calls MMKV with is_clicked_get_started_btn_new and finishes the activity.
 */
package app.start

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.constants.isFirstOpenApp
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import content.catalog.isFeatureEnabled

class TattooStartPage(private val activity: AppCompatActivity) : StartPageBase() {


    override fun openApp() {

        val isAb = isFeatureEnabled()
        val whereFrom = "FirstopenApp"

        // A passing feature check skips every billing extra. Only the else branch uses whereFrom
        // "FirstopenApp".
        if (isAb) {
            startActivitySafely(activity, Intent(activity, MainActivity::class.java))
        } else {
            val shouldOpenYearPromotion = !DDL.current.isNone()
            val intent: Intent = Constants.getBillingIntent(activity, whereFrom)
            // should_start_language is always true here. is_first_start and
            // key_should_open_year_promotion vary with isFirstOpenApp() and DDL.current.
            intent.putExtra("should_start_language", true)
            intent.putExtra("is_first_start", isFirstOpenApp)
            intent.putExtra("key_should_open_year_promotion", shouldOpenYearPromotion)
            startActivitySafely(activity, intent)

        }

        MMKV.j().n("is_clicked_get_started_btn_new", true)
        // The activity is finished after the launch, so Back from the next screen does not return
        // to this page.
        activity.finish()
    }

    override fun getLogParamPrefix(): String {
        return "tattoo"
    }

    override fun getTitle1Res(): Int {
        return R.string.start_tattoo_title1
    }

    override fun getDesc1Res(): Int {
        return R.string.start_tattoo_desc1
    }

    override fun getVideo1Res(): Int {
        return R.raw.start_tattoo_video_1
    }

    override fun getTitle2Res(): Int {
        return R.string.start_tattoo_title2
    }

    override fun getDesc2Res(): Int {
        return R.string.start_tattoo_desc2
    }

    override fun getVideo2Res(): Int {
        return R.raw.start_tattoo_video_2
    }

    override fun getTitle3Res(): Int {
        return R.string.start_tattoo_title3
    }

    override fun getDesc3Res(): Int {
        return R.string.start_tattoo_desc3
    }

    override fun getVideo3Res(): Int {
        return R.raw.start_tattoo_video_3
    }

    companion object {
        // Logs the launch, then starts the activity; a null intent is ignored.
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns before startActivity, but the log line above is still written.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
