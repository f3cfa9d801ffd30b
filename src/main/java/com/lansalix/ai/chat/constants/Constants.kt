package com.lansalix.ai.chat.constants

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.appcompat.app.AppCompatDelegate
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.ui.activity.BillingActivity
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.StartActivity
import androidx.appcompat.app.AppCompatActivity
import app.start.AlignLogoStartPage
import app.start.StartPageBase
import app.start.TattooStartPage
import com.lansalix.ai.chat.ui.start.StartAidActivity
import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity
import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity
import com.lansalix.ai.chat.ui.start.StartLogoActivity
import com.lansalix.ai.chat.ui.start.StartPEActivity
import com.lansalix.ai.chat.ui.start.StartTattooActivity
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import app.chat.support.getLocalizedString
import java.util.Locale
import com.lansalix.ai.chat.ui.adapter.ChatAssistant

object Constants {

    const val KEY_IS_PAGE_SHOW = "key_is_page_show"
    const val KEY_IS_AAG_KEYWORDS_SAVED = "key_is_aag_keywords_saved"
    const val KEY_HAVE_DONE_LAUNCH = "key_have_done_launch"
    const val KEY_DEVICE_LANGUAGE_AND_COUNTRY = "key_device_language_and_country"
    const val KEY_ACTIVE_TIME = "key_active_time"
    /**
     * There is a single slot, so each insert overwrites the previous request.
     */
    private const val KEY_IMAGE_REQUEST_ID = "key_image_request_id"
    var isLogAcLaunch = false

    /**
     * Maps a style name given in English to the matching string in the current locale.
     */
    fun Context.getRealStyleText(english: String): String {
        // The first matching branch wins. Input that matches no branch is returned unchanged.
        return when (english) {
            getLocalizedString(2131952328, this) -> getString(2131952328)
            getLocalizedString(2131952316, this) -> getString(2131952316)
            getLocalizedString(2131952330, this) -> getString(2131952330)
            getLocalizedString(2131952331, this) -> getString(2131952331)
            getLocalizedString(2131952321, this) -> getString(2131952321)
            getLocalizedString(2131952333, this) -> getString(2131952333)
            getLocalizedString(2131952315, this) -> getString(2131952315)
            getLocalizedString(2131952318, this) -> getString(2131952318)
            getLocalizedString(2131952317, this) -> getString(2131952317)
            getLocalizedString(2131952326, this) -> getString(2131952326)
            getLocalizedString(2131952334, this) -> getString(2131952334)
            getLocalizedString(2131952332, this) -> getString(2131952332)
            getLocalizedString(2131952314, this) -> getString(2131952314)
            getLocalizedString(2131952323, this) -> getString(2131952323)
            getLocalizedString(2131952324, this) -> getString(2131952324)
            getLocalizedString(2131952319, this) -> getString(2131952319)
            getLocalizedString(2131952325, this) -> getString(2131952325)
            getLocalizedString(2131952335, this) -> getString(2131952335)
            getLocalizedString(2131952320, this) -> getString(2131952320)
            getLocalizedString(2131952322, this) -> getString(2131952322)
            getLocalizedString(2131952327, this) -> getString(2131952327)
            getLocalizedString(2131952329, this) -> getString(2131952329)

            else -> english
        }
    }

    private val specialCountryList = listOf("US", "IN", "CA", "AU", "GB", "PH", "ID")

    private val specialCountryListLow = listOf("us", "in", "ca", "au", "gb", "ph", "id")
    /**
     * Only US, PH and ID open BillingActivity. A null context or any other country opens
     * BillingSpecialActivity.
     */
    fun getBillingIntent(context: Context?): Intent {
        return if (isSpecialCountry(
                context,
                listOf("US", "PH", "ID"),
                listOf("us", "ph", "id")
            )
        ) {
            Intent(context, BillingActivity::class.java)
        } else {
            Intent(context, BillingSpecialActivity::class.java)
        }
    }

    /** The billing screen with the place it was opened from, read back as key_vip_type. */
    fun getBillingIntent(context: Context?, vipType: String?): Intent {
        return getBillingIntent(context).putExtra("key_vip_type", vipType)
    }

    /**
     * The yearly promotion screen with the place it was opened from (e.g. "Home50" from Discover's
     * promotion button, "pop50" from the billing screens' close pop-up), read back as key_vip_type.
     */
    fun getBillingPromotionIntent(context: Context?, vipType: String?): Intent {
        return Intent(context, com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity::class.java)
            .putExtra("key_vip_type", vipType)
    }

    /**
     * The yearly promotion's product id (YearPromoItem, the promotion screen). No file holds its
     * value, so it is empty: the screen offers no product and a purchase of it fails.
     */
    const val yearPromotionProductId: String = ""

    /**
     * The yearly promotion's price string, the one its card shows (YearPromoItem.priceRes); the
     * promotion's purchase listener logs its revenue from it.
     */
    val yearPromotionPriceId: Int = com.lansalix.ai.chat.assistant.robot.R.string.logo_year50_only_per_week_default_price

    /**
     * The start screen for the deep-link type stored in DDL.current: a tool's own start screen,
     * or the general one when no tool type is stored.
     */
    fun getStartIntent(context: Context): Intent {
        val target = when (DDL.current) {
            DDL.AID, DDL.AID_ALIGN, DDL.AID_ALIGN2, DDL.AID_ALIGN2_TEST, DDL.AID_WDESIGN, DDL.AID_TRIAL -> StartAidActivity::class.java
            DDL.LOGO, DDL.LOGO_ALIGN, DDL.LOGO_ALIGN2, DDL.LOGO_TRIAL -> StartLogoActivity::class.java
            DDL.TATTOO -> StartTattooActivity::class.java
            DDL.APE, DDL.HIGH_RESOLUTION, DDL.HIGH_RESOLUTION_TEST, DDL.HAIRSTYLE, DDL.REMOVE_OBJECT -> StartPEActivity::class.java
            DDL.AVG, DDL.AI_DANCE, DDL.AI_DANCE_TEST -> StartAvgDanceActivity::class.java
            DDL.FIX_OLD_PHOTO -> StartFixOldPhotoActivity::class.java
            DDL.WATER_COLOR, DDL.OLD_FILTER, DDL.AVG_XMAS, DDL.AVG_XMAS_NEW -> StartWaterColorActivity::class.java
            DDL.NONE, DDL.YEARLY -> StartActivity::class.java
        }
        return Intent(context, target)
    }

    /**
     * The step after the last page of a deep-link start screen (the water colour start pages'
     * next button), as StartPEActivity.navigateToNext and the dance start's AvgDanceNextAction
     * take it: the home screen when the user is subscribed, else the billing screen opened from
     * "FirstopenApp" (with the language step, the first-start flag, and the yearly promotion
     * unless no deep link is stored); then the get-started click is recorded and the start
     * screen closes.
     */
    fun startDDLNextActivity(activity: android.app.Activity) {
        if (content.catalog.isFeatureEnabled()) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        } else {
            activity.startActivity(
                getBillingIntent(activity, "FirstopenApp")
                    .putExtra("should_start_language", true)
                    .putExtra("is_first_start", isFirstOpenApp)
                    .putExtra("key_should_open_year_promotion", !DDL.current.isNone())
            )
        }
        MMKV.j().n("is_clicked_get_started_btn_new", true)
        activity.finish()
    }

    /** The prefix the start pages log their page-show events under: the current deep-link type's. */
    val startLogParamPrefix: String
        get() = DDL.current.startPrefix

    /**
     * The intro content of the logo-style start screens: the tattoo flow for the tattoo deep link,
     * the logo flow otherwise.
     */
    fun getLogoStartResourceProvider(activity: AppCompatActivity): StartPageBase =
        if (DDL.current == DDL.TATTOO) TattooStartPage(activity) else AlignLogoStartPage(activity)

    /**
     * True when the app shows its night theme: as forced through AppCompatDelegate's default night
     * mode, or, when that follows the system, as the configuration says.
     */
    fun isAppNightMode(context: Context): Boolean {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }

    /**
     * The settings screen's theme choice, in its codes (0 dark, 1 light, -1 follow the system):
     * a given choice is applied as AppCompatDelegate's default night mode, and the choice in force
     * is returned in the same codes (an unset night mode follows the system).
     */
    fun setThemeMode(themeMode: Int?): Int {
        when (themeMode) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            -1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> 0
            AppCompatDelegate.MODE_NIGHT_NO -> 1
            else -> -1
        }
    }

    fun isSpecialCountry(
        context: Context?,
        list: List<String> = specialCountryList,
        listLow: List<String> = specialCountryListLow,
        onlyEnglish: Boolean = false,
    ): Boolean {
        context ?: return false
        if (onlyEnglish && Locale.getDefault().language != "en") {
            return false
        }
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        val simCountry = telephonyManager.simCountryIso
        // The first non-empty source decides, in the order SIM, then network, then locale. A SIM
        // country outside the list returns false, with no fallback.
        if (simCountry.isNullOrEmpty().not()) {
            // Both cases are checked because telephony ISO codes are lowercase, for example "us",
            // while Locale.country is uppercase, for example "US".
            return list.contains((simCountry)) || listLow.contains(simCountry)
        }
        val networkCountry = telephonyManager.networkCountryIso
        if (networkCountry.isNullOrEmpty().not()) {
            return list.contains((networkCountry)) || listLow.contains(networkCountry)
        }
        return list.contains((Locale.getDefault().country)) || listLow.contains(Locale.getDefault().country)
    }

    fun getCountryRegion(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        telephonyManager ?: return Locale.getDefault().country
        val region: String? = if (telephonyManager.simCountryIso.isNullOrEmpty().not()) {
            telephonyManager.simCountryIso
        } else if (telephonyManager.networkCountryIso.isNullOrEmpty().not()) {
            telephonyManager.networkCountryIso
        } else {
            null
        }
        // The case of the result depends on its source: "us" from telephony, "US" from Locale.
        return region ?: Locale.getDefault().country
    }

    fun invokeChatFragmentMethod(context: Context?, method: (ChatFragment) -> Unit) {
        // Any other context is ignored and method is not called.
        when (context) {
            is MainActivity, is ChatActivity -> {
                val chatFragment = (context as? MainActivity)?.chatFragment
                    ?: (context as ChatActivity).chatFragment
                method(chatFragment)
            }
        }
    }

    /**
     * 是否持有悬浮窗权限
     */
    fun isHoldAlertWindowPermission(context: Context): Boolean {
        return try {
            // Below API 23 the overlay permission is granted at install, so it is reported as
            // held. An exception counts as not held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(context)
            } else {
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    inline fun <reified T> JSONObject.saveGetObjectList(key: String): List<T>? {
        return try {
            // T must be reified so the TypeToken keeps the element type. A missing key or
            // malformed JSON returns null.
            val listType = object : TypeToken<ArrayList<T>>() {}.type
            Gson().fromJson<ArrayList<T>>(getString(key), listType) as List<T>?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null instead of throwing JSONException for a missing key or an unconvertible value.
     */
    fun JSONObject.safeGetString(key: String): String? {
        return try {
            getString(key)
        } catch (e: Exception) {
            null
        }
    }

    fun JSONObject.safeGetInt(key: String): Int? {
        return try {
            getInt(key)
        } catch (e: Exception) {
            null
        }
    }

    fun JSONObject.safeGetLong(key: String): Long? {
        return try {
            getLong(key)
        } catch (e: Exception) {
            null
        }
    }

    @JvmName("getRealStyleTextOf")
    fun getRealStyleText(context: Context, english: String): String = context.getRealStyleText(english)

    // The same reads called with the object as first argument.
    @JvmName("safeGetStringOf")
    fun safeGetString(json: JSONObject, key: String): String? = json.safeGetString(key)

    @JvmName("safeGetIntOf")
    fun safeGetInt(json: JSONObject, key: String): Int? = json.safeGetInt(key)

    @JvmName("safeGetLongOf")
    fun safeGetLong(json: JSONObject, key: String): Long? = json.safeGetLong(key)

    fun safeGetBool(json: JSONObject, key: String): Boolean? {
        return try {
            json.getBoolean(key)
        } catch (e: Exception) {
            null
        }
    }

    fun getNewestPurchase(purchaseList: List<Purchase>): Purchase {
        var result: Purchase? = null
        purchaseList.forEach {
            // The strict comparison keeps the earlier element when purchase times tie.
            if (it.purchaseTime > (result?.purchaseTime ?: Long.MIN_VALUE)) {
                result = it
            }
        }
        // An empty list leaves result null, so this throws. Callers must pass at least one
        // purchase.
        return result!!
    }

    fun insertImageRequest(question: String, requestId: String) {
        val imageRequestData = ImageRequestData(question, requestId)
        MMKV.defaultMMKV().encode(KEY_IMAGE_REQUEST_ID, Gson().toJson(imageRequestData))
    }

    val imageRequest: ImageRequestData? get() {
        val imageRequest = MMKV.defaultMMKV().decodeString(KEY_IMAGE_REQUEST_ID, "")
        return if (imageRequest.isNullOrEmpty()) {
            null
        } else {
            try {
                // Unparseable stored JSON is treated as no request.
                Gson().fromJson(imageRequest, ImageRequestData::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun deleteImageRequest() {
        // An empty value is read back by getImageRequest as no request.
        MMKV.defaultMMKV().encode(KEY_IMAGE_REQUEST_ID, "")
    }
}

const val INAPP_ID_AICHAT_ONE_PURCHASE = "aic_purchase_lifetime"
const val IS_FIRST_START = "is_first_start"
const val INVALID_USER_CODE = 10201
const val SUB_ID_AICHAT_ONE_YEAR = "aichat_one_year_sub"
const val SUB_ID_AICHAT_ONE_WEEK = "aichat_one_week_sub"
const val SUB_ID_AICHAT_ONE_YEAR_NOTRIAL = "aichat_one_year_notrial_sub"
const val SUB_ID_AICHAT_ONE_WEEK_NOTRIAL = "aichat_one_week_notrial_sub"
const val SUB_ID_AICHAT_ONE_YEAR_NEW = "aichat_new_one_year_sub"
const val SUB_ID_AICHAT_ONE_WEEK_NEW = "aichat_new_one_week_sub"
const val TERMS_OF_SERVICE_URL = "https://aichat.example/useragreement.html"
const val PRIVACY_POLICY_URL = "https://aichat.example/privacy.html"
const val COMMUNITY_GUIDE_LINES_URL =
    "https://aichat.example/community-guidelines.html"
const val SOCIAL_MEDIA_TIKTOK_ID = 94L
const val SOCIAL_MEDIA_INSTAGRAM_ID = 95L
const val SOCIAL_MEDIA_FACEBOOK_ID = 96L
const val SOCIAL_MEDIA_XTREME_ID = 97L
const val SOCIAL_MEDIA_LINKEDIN_ID = 98L
/**
 * The referrer value is percent-encoded: %3D is "=" and %26 is "&", so
 * "utm_source%3Dappcross%26utm_medium..." stays one referrer parameter instead of splitting into
 * separate query parameters.
 */
const val INVITE_URL =
    "https://play.google.com/store/apps/details?id=com.lansalix.ai.chat.assistant.robot&referrer=utm_source%3Dappcross%26utm_medium%3Drecommend%26utm_campaign%3Dinvite"
const val KEY_IS_INVITE_FRIENDS_CLICKED = "key_is_invite_friends_clicked"
const val KEY_IS_CLEAR_PUSH_INDEX = "key_is_clear_push_index"
const val IS_CLICKED_GET_STARTED_BTN = "is_clicked_get_started_btn"
const val SHOULD_START_LANGUAGE = "should_start_language"
const val EXTRA_PROMPT_CATEGORY_EVENT_NAME = "prompt_category_event_name"
const val EXTRA_PROMPT_SUBCATEGORY_EVENT_NAME = "prompt_subcategory_event_name"
const val EXTRA_FROM_PROMPT_NOTIFICATION = "from_prompt_notification"
const val EXTRA_FROM_CHAT_ACTIVITY = "start_from_chat_activity"
const val AAG_SIGNATURE_STYLE_ID = 41
const val AAG_LOGO_STYLE_ID = 40
/**
 * "#RRGGBB" hex color string.
 */
const val AAG_SENSITIVE_WORD_MARK_COLOR = "#DA3653"
const val SURPRISE_MSG =
    "Y29tLm1saW5rLmFpLmNoYXQuYXNzaXN0YW50LnJvYm90"
const val EXTRA_OPEN_SPEECH_INPUT = "extra_open_speech_input"
const val KEY_SHOW_BARD_NEW = "key_show_bard_new"
const val KEY_CURRENT_QUESTION_INDEX = "key_current_question_index"
const val KEY_IS_MIND_MAP = "key_is_mind_map"
const val KEY_IS_SETTINGS_HAS_NEW_FEATURE = "key_is_settings_has_new_feature"
const val KEY_EXPLORE_SUB_CATEGORY = "key_explore_sub_category"
const val KEY_IS_FLOW_UP_QUESTIONS_ENABLED = "key_is_flow_up_questions_enabled"
const val KEY_IS_FLOW_UP_QUESTIONS_CONTINUE_HINT_SHOULD_SHOW = "key_is_flow_up_questions_continue_hint_should_show"
const val KEY_IS_FLOAT_WINDOW_ENABLED = "key_is_float_window_enabled"
const val KEY_SHOW_DEFAULT_MODEL_RED_DOT = "key_show_default_model_red_dot"

const val KEY_CHAT_SYS_PROMPT = "chat_sys_prompt"
const val KEY_CHAT_PROMPT = "chat_prompt"
const val KEY_CHAT_EXAMPLE = "chat_example"
const val KEY_CHAT_RECOGNIZE = "chat_recognize"

const val IS_LOG_AC_LAUNCH = "is_log_ac_launch"

const val KEY_UPDATE_SHOWED_VERSION_CODE = "key_update_showed_version_code"
const val KEY_AAG_PROMPT = "key_aag_prompt"
const val KEY_IS_SHOW_AAG_DEFAULT_PROMPT = "key_is_show_aag_default_prompt"
const val KEY_IS_ALREADY_SHOW_RATE_US = "key_is_already_show_rate_us"


/**
 * Top-level vars live only in memory, so each new process starts again from these initial values.
 */
var isChatActivityInviteClose = false
var isChatFragmentInviteClose = false
var isUpdateNeedInstall = false
var isCreateNewPrompt = false
var isDeletedBySearch = false
var isExplorePromptsItemClicked = false
/**
 * True at the start of every process, because nothing here stores it.
 */
var isFirstOpenApp = true

/** Set when a deep link has already sent this launch to the start screen. */
var isAlreadyGoToStartByDDL = false

/** Set when a deep link asks home to open the linked feature; home clears it once handled. */
var needDDLJump = false

const val PRESET_PROMPT_CATEGORY_POPULAR_ID = 1L
/**
 * Keys are the SOCIAL_MEDIA_*_ID values, so looking up any other id returns null.
 */
val socialMediaAssistantMaps: Map<Long, ChatAssistant> = mapOf(
    SOCIAL_MEDIA_TIKTOK_ID to ChatAssistant.TikTok,
    SOCIAL_MEDIA_INSTAGRAM_ID to ChatAssistant.Instagram,
    SOCIAL_MEDIA_FACEBOOK_ID to ChatAssistant.Facebook,
    SOCIAL_MEDIA_XTREME_ID to ChatAssistant.Xtreme,
    SOCIAL_MEDIA_LINKEDIN_ID to ChatAssistant.LinkedIn
)

const val SIGNATURE = "3l5ZEqN5j6GUS56ibWjTdIKNFeM="
/**
 * Differs from SUB_ID_AICHAT_ONE_YEAR_NOTRIAL only in separators. The strings are not equal, so
 * they are two distinct ids.
 */
const val SUB_ID_AICHAT_ONE_YEAR_NOTRIAL2 = "aichat.one.year.notrial.sub"
const val SUB_ID_AICHAT_ONE_WEEK_PLUS = "aichat_one_week_sub_plus"

const val MYSELF_URL_IN_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=com.lansalix.ai.chat.assistant.robot"
/**
 * Not equal to INAPP_ID_AICHAT_ONE_PURCHASE, so it is a distinct id.
 */
const val INAPP_ID_AICHAT_ONE_PURCHASE2 = "aic.purchase.lifetime"

const val CHAT_GUIDANCE_ADDED_VERSION = 109;
