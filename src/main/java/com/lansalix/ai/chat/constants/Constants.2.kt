package com.lansalix.ai.chat.constants

import com.lansalix.ai.chat.ui.adapter.ChatAssistant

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
