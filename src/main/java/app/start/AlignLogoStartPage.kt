/*
 * Supplies StartPageBase with an intro flow's content and its exit step: three sets of title,
 * description and raw-video resources, plus a log prefix taken from Constants. openApp picks the
 * next screen from isFeatureEnabled and launches it through startActivitySafely. It then calls
 * MMKV with the key is_clicked_get_started_btn_new and finishes the activity. The wrapped activity
 * is both the launch context and the activity that is finished, so it must still be alive when
 * openApp runs.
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

class AlignLogoStartPage(private val activity: AppCompatActivity) : StartPageBase() {
    override fun getLogParamPrefix(): String {
        return Constants.startLogParamPrefix
    }

    override fun getTitle1Res(): Int {
        return R.string.start_align_logo2_title1
    }

    override fun getDesc1Res(): Int {
        return R.string.start_align_logo2_desc1
    }

    override fun getVideo1Res(): Int {
        return R.raw.start_align_logo2_video_1
    }

    override fun getTitle2Res(): Int {
        return R.string.start_align_logo2_title2
    }

    override fun getDesc2Res(): Int {
        return R.string.start_align_logo2_desc2
    }

    override fun getVideo2Res(): Int {
        return R.raw.start_align_logo2_video_2
    }

    override fun getTitle3Res(): Int {
        return R.string.start_align_logo2_title3
    }

    override fun getDesc3Res(): Int {
        return R.string.start_align_logo2_desc3
    }

    override fun getVideo3Res(): Int {
        return R.raw.start_align_logo2_video_3
    }

    override fun openApp() {
        val isAb = isFeatureEnabled()
        val whereFrom = "FirstopenApp"

        // When the feature check passes, MainActivity opens directly and no billing extras are
        // built. Otherwise the billing intent from Constants is used.
        if (isAb) {
            startActivitySafely(activity, Intent(activity, MainActivity::class.java))
        } else {
            // True whenever DDL.current.isNone() is false. It is passed on as
            // key_should_open_year_promotion.
            val shouldOpenYearPromotion = !DDL.current.isNone()
            val intent: Intent = Constants.getBillingIntent(activity, whereFrom)
            intent.putExtra("should_start_language", true)
            intent.putExtra("is_first_start", isFirstOpenApp)
            intent.putExtra("key_should_open_year_promotion", shouldOpenYearPromotion)
            startActivitySafely(activity, intent)
        }

        MMKV.j().n("is_clicked_get_started_btn_new", true)
        // Finishing after the launch takes this page off the back stack, so Back from the next
        // screen does not return to it.
        activity.finish()
    }

    companion object {
        // Logs the launch, then starts the activity; a null intent is ignored.
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
