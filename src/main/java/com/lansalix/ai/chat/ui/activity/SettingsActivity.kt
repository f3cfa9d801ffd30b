/*
 * Builds and drives the settings screen. createBinding inflates the layout, checks that every
 * required child view exists, and packs them into an ActivitySettingsBinding. initViews then fills in row
 * titles and attaches one click listener per row, most of them built from this activity and an
 * integer variant. Subscription state comes from the application's settings repository through
 * three LiveData observers and is read again on every onStart, so the subscribe icon and the
 * subscription row follow purchases. The theme row is drawn by updateThemeMode, and the
 * float-window switch and onActivityResult both depend on the alert-window permission check in
 * Constants.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import app.ui.binding.ActivitySettingsBinding
import app.ui.binding.ItemSettingBinding
import app.ui.binding.ItemUserIdBinding

import app.callbacks.ChatClickListener
import app.ui.handlers.SettingsDialogClickListener


import com.alvatra.keyboard.Util.InputMethodUtils
import com.applovin.impl.FloatWindowSwitchRefreshRunnable
import app.ui.handlers.GuidelinesOrSubscriptionClickListener
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.tencent.mmkv.MMKV

import app.chat.floatwindow.BillingClickListener
import app.chat.floatwindow.ConfirmClickListener
import app.chat.floatwindow.ActionClickListener3
import app.chat.floatwindow.BlockQuestionClickListener
import app.chat.floatwindow.MultiClickListener

import app.chat.viewmodel.RecentHistoryViewModel

import app.chat.support.DeviceInfo
import app.chat.support.FloatIconManager
import app.chat.support.RegionSupport

import app.ui.callbacks2.FloatWindowSwitchListener
import app.ui.callbacks2.SettingsToggleClickListener
import app.ui.handlers.SettingsClickListener
import app.chat.viewmodel.SubscriptionViewModel
import app.ui.callbacks2.ViewClickDispatcher
import app.ui.callbacks2.SettingsCloseClickListener
import app.ui.callbacks2.RateUsClickListener
import app.ui.callbacks2.ShareAppClickListener
import listeners.LanguageClickListener
import app.ui.callbacks2.SettingsKeyboardClick
import app.ui.handlers.SettingsClickListener3
import app.ui.callbacks2.VoiceStyleClick

import listeners.PrivacyOrSettingsClickListener
import listeners.LifetimeOrDarkThemeClickListener
import listeners.WeeklyOrSystemThemeClickListener

/**
 * Screen-level state lives in the ActivitySettingsBinding returned by createBinding. Every later method
 * reads it back through binding with a cast, so createBinding must have produced that binding
 * before initViews or onStart run.
 */
class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    val viewModel: RecentHistoryViewModel by viewModels()

    /** Product id of the current subscription; the manage-subscription row opens its store page. */
    var selectedTitle: String? = null
    var flag = false

    /**
     * Read once from the application singleton when the activity is constructed. The observers in
     * initViews and the checks in onStart all share this one repository instance.
     */
    val settingsRepository = AiChatApplication.instance.mainViewModel

    /**
     * Each required view is looked up by ID, and the first absent one throws a
     * NullPointerException naming its resource. A lookup that finds a view of the wrong type fails
     * differently: the nullable cast throws ClassCastException. Some lookups are discarded and
     * only enforce that the view is present.
     */
    override fun createBinding(): ActivitySettingsBinding {
        // Inflated with no parent and no attachment, so the root comes back as a standalone view
        // to wrap in the binding.
        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)

        // Every child view is required; the first missing one is reported by its resource name
        fun missing(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // ItemSettingBinding.bind receives a view already known to be non-null, because a null
        // result has already sent control into missing.
        val aboutChatItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.about_chat_item) ?: missing(view, R.id.about_chat_item))
        // The result is thrown away. This line only makes inflation fail early when about_tv is
        // absent or is not a TextView.
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.about_tv) as TextView? ?: missing(view, R.id.about_tv)
        val accountItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.account_item) ?: missing(view, R.id.account_item))
        val appWidgetItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.appWidgetItem) ?: missing(view, R.id.appWidgetItem))
        val backIv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.back_iv) as ImageView? ?: missing(view, R.id.back_iv)
        val communityItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.community_item) ?: missing(view, R.id.community_item))
        val divider = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.divider) ?: missing(view, R.id.divider)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.general_tv) as TextView? ?: missing(view, R.id.general_tv)
        val inviteFriendsItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.invite_friends_item) ?: missing(view, R.id.invite_friends_item))
        val itemFloatWindow = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.item_float_window) as ConstraintLayout? ?: missing(view, R.id.item_float_window)
        val ivThemeMode = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ivThemeMode) as ImageView? ?: missing(view, R.id.ivThemeMode)
        val keyboardSetupItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.keyboard_setup_item) ?: missing(view, R.id.keyboard_setup_item))
        val layoutAllTheme = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layoutAllTheme) as LinearLayout? ?: missing(view, R.id.layoutAllTheme)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layoutThemeMode) as LinearLayout? ?: missing(view, R.id.layoutThemeMode)
        val layoutUnlockFree = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layoutUnlockFree) as LinearLayout? ?: missing(view, R.id.layoutUnlockFree)
        val manageSubscriptionItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.manage_subscription_item) ?: missing(view, R.id.manage_subscription_item))
        val nestScrollView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.nestScrollView) as NestedScrollView? ?: missing(view, R.id.nestScrollView)
        val pageBottom = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.pageBottom) ?: missing(view, R.id.pageBottom)
        val privacyItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.privacy_item) ?: missing(view, R.id.privacy_item))
        val rateUsItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.rate_us_item) ?: missing(view, R.id.rate_us_item))
        val setClearHistoryItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.set_clear_history_item) ?: missing(view, R.id.set_clear_history_item))
        val setFeedbackItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.set_feedback_item) ?: missing(view, R.id.set_feedback_item))
        val setLanguageItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.set_language_item) ?: missing(view, R.id.set_language_item))
        // The user-id row is kept untyped, because the next lookups search inside it rather than
        // inside the root view.
        val setUserIdItem = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.set_user_id_item) ?: missing(view, R.id.set_user_id_item)
        // Scoped to setUserIdItem, so a more_iv elsewhere in the layout would not satisfy this
        // check. The error message resolves the ID name through the row's resources.
        val moreIv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(setUserIdItem, R.id.more_iv) as ImageView? ?: missing(setUserIdItem, R.id.more_iv)
        // A plain cast with no null check, since setUserIdItem is already non-null. A row whose
        // root is not a ConstraintLayout throws ClassCastException here.
        val userIdLayout = setUserIdItem as ConstraintLayout
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(setUserIdItem, R.id.title) as TextView? ?: missing(setUserIdItem, R.id.title)
        val userIdTv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(setUserIdItem, R.id.userId) as TextView? ?: missing(setUserIdItem, R.id.userId)
        // Assembled by hand from the three parts found above instead of through a bind call, so
        // ItemUserIdBinding gets exactly this row and its two children.
        val setUserIdBinding = ItemUserIdBinding(userIdLayout, moreIv, userIdTv)
        val setVoiceItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.set_voice_item) ?: missing(view, R.id.set_voice_item))
        val shareAppItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.share_app_item) ?: missing(view, R.id.share_app_item))
        val subEntry = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.sub_entry) as ImageView? ?: missing(view, R.id.sub_entry)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.support_tv) as TextView? ?: missing(view, R.id.support_tv)
        val switchFloatWindow = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.switch_float_window) as SwitchCompat? ?: missing(view, R.id.switch_float_window)
        val termsItem = ItemSettingBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.terms_item) ?: missing(view, R.id.terms_item))
        val themeMode = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.themeMode) as LinearLayout? ?: missing(view, R.id.themeMode)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.title_tv) as TextView? ?: missing(view, R.id.title_tv)
        val tvDark = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvDark) as TextView? ?: missing(view, R.id.tvDark)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_float_window) as TextView? ?: missing(view, R.id.tv_float_window)
        val tvLight = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvLight) as TextView? ?: missing(view, R.id.tvLight)
        val tvSystem = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvSystem) as TextView? ?: missing(view, R.id.tvSystem)
        val tvTheme = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvTheme) as TextView? ?: missing(view, R.id.tvTheme)
        val tvUnlockFree = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_unlock_free) as TextView? ?: missing(view, R.id.tv_unlock_free)
        // The arguments are positional and must stay in the same order as ActivitySettingsBinding's
        // constructor parameters. The root cast fails with ClassCastException if the layout's top
        // view is not a ConstraintLayout.
        return ActivitySettingsBinding(
            view as ConstraintLayout, aboutChatItem,
            accountItem, appWidgetItem, backIv, communityItem, divider, inviteFriendsItem,
            itemFloatWindow, ivThemeMode, keyboardSetupItem, layoutAllTheme, layoutUnlockFree,
            manageSubscriptionItem, nestScrollView, pageBottom, privacyItem, rateUsItem, setClearHistoryItem,
            setFeedbackItem, setLanguageItem, setUserIdBinding, setVoiceItem, shareAppItem, subEntry,
            switchFloatWindow, termsItem, themeMode, tvDark, tvLight,
            tvSystem, tvTheme, tvUnlockFree
        )
    }

    /**
     * Wires the screen once. Row titles are set and a listener attached to each item's itemLayout.
     * The invite badge stays visible until key_is_invite_friends_clicked is true. The float-window
     * toggle is checked only when the stored key_is_float_window_enabled value is true and the
     * alert-window permission check passes, so losing the permission shows the switch as off.
     * The unlock-free row is hidden. updateThemeMode(null) draws the current theme selection
     * before any theme option is tapped.
     */
    override fun initViews() {
        (binding as ActivitySettingsBinding).firstImage.setOnClickListener(SettingsCloseClickListener(this))
        // Observe subscription state
        settingsRepository.isSubscribed.observe(this) { _ ->
            (binding as ActivitySettingsBinding).thirdImage.visibility = View.GONE
        }
        // This observer ignores the emitted value and re-reads the stored flag instead. Observing
        // with this activity as lifecycle owner delivers updates only while the screen is started
        // and drops the observer on destroy.
        settingsRepository.subscriptionState.observe(this) { _ ->
            val currentlySubscribed = SubscriptionViewModel.readSubscribedFlag()
            (binding as ActivitySettingsBinding).thirdImage.visibility =
                if (currentlySubscribed) View.GONE else View.VISIBLE
        }
        // Uses the same rule as the subscriptionState observer, so a completed purchase hides the
        // icon without waiting for the next onStart.
        settingsRepository.purchaseResult.observe(this) { _ ->
            val isSub = SubscriptionViewModel.readSubscribedFlag()
            (binding as ActivitySettingsBinding).thirdImage.visibility =
                if (isSub) View.GONE else View.VISIBLE
        }

        (binding as ActivitySettingsBinding).thirdImage.setOnClickListener(
            PrivacyOrSettingsClickListener(
                this, 1
            )
        )
        (binding as ActivitySettingsBinding).fifthItem.badge.visibility =
            if (MMKV.j().c("key_is_invite_friends_clicked", false)
            ) View.GONE else View.VISIBLE
        (binding as ActivitySettingsBinding).fifthItem.titleTv.setText(getString(R.string.invite_friends))
        (binding as ActivitySettingsBinding).fifthItem.itemLayout.setOnClickListener(
            MultiClickListener(
                this, 2
            )
        )
        (binding as ActivitySettingsBinding).ninthItem.titleTv.setText(resources.getString(R.string.rate_us))
        (binding as ActivitySettingsBinding).ninthItem.itemLayout.setOnClickListener(
            RateUsClickListener(
                this
            )
        )
        (binding as ActivitySettingsBinding).fourteenthItem.titleTv.setText(resources.getString(R.string.share_the_app))
        (binding as ActivitySettingsBinding).fourteenthItem.itemLayout.setOnClickListener(
            ShareAppClickListener(
                this
            )
        )
        (binding as ActivitySettingsBinding).seventhItem.titleTv.setText(resources.getString(R.string.manage_subscription))
        (binding as ActivitySettingsBinding).seventhItem.itemLayout.setOnClickListener(
            GuidelinesOrSubscriptionClickListener(
                this, 1
            )
        )
        (binding as ActivitySettingsBinding).twelfthItem.titleTv.setText(resources.getString(R.string.language_title))
        (binding as ActivitySettingsBinding).twelfthItem.itemLayout.setOnClickListener(
            LanguageClickListener(
                this
            )
        )
        (binding as ActivitySettingsBinding).sixthItem.titleTv.setText(resources.getString(R.string.keyboard_setup))
        (binding as ActivitySettingsBinding).sixthItem.itemLayout.setOnClickListener(
            SettingsKeyboardClick(
                this
            )
        )
        (binding as ActivitySettingsBinding).eleventhItem.titleTv.setText(resources.getString(R.string.faq_feedback))
        (binding as ActivitySettingsBinding).eleventhItem.itemLayout.setOnClickListener(
            SettingsClickListener3(
                this, 1
            )
        )
        (binding as ActivitySettingsBinding).tenthItem.titleTv.setText(resources.getString(R.string.clear_history))
        (binding as ActivitySettingsBinding).tenthItem.itemLayout.setOnClickListener(
            ConfirmClickListener(
                this, 1
            )
        )
        (binding as ActivitySettingsBinding).thirteenthItem.titleTv.setText(resources.getString(R.string.speech_settings))
        (binding as ActivitySettingsBinding).thirteenthItem.itemLayout.setOnClickListener(
            VoiceStyleClick(
                this
            )
        )
        (binding as ActivitySettingsBinding).extraItem.userIdTv.setText(DeviceInfo.getDeviceId())
        (binding as ActivitySettingsBinding).extraItem.moreIv.setOnClickListener(
            ActionClickListener3(this, 1))
        (binding as ActivitySettingsBinding).firstItem.titleTv.setText(resources.getString(R.string.about_ai_chat))
        (binding as ActivitySettingsBinding).firstItem.itemLayout.setOnClickListener(
            ChatClickListener(
                this, 2
            )
        )
        (binding as ActivitySettingsBinding).fifteenthItem.titleTv.setText(resources.getString(R.string.terms_of_service))
        (binding as ActivitySettingsBinding).fifteenthItem.itemLayout.setOnClickListener(
            SettingsDialogClickListener(
                this, 0
            )
        )
        (binding as ActivitySettingsBinding).eighthItem.titleTv.setText(resources.getString(R.string.privacy_policy))
        (binding as ActivitySettingsBinding).eighthItem.itemLayout.setOnClickListener(
            BlockQuestionClickListener(
                this, 1
            )
        )
        (binding as ActivitySettingsBinding).fourthItem.titleTv.setText(resources.getString(R.string.community_guidelines))
        (binding as ActivitySettingsBinding).fourthItem.itemLayout.setOnClickListener(
            GuidelinesOrSubscriptionClickListener(this, 0)
        )

        //悬浮小窗开关
        (binding as ActivitySettingsBinding).switchView.isChecked = MMKV.j().c("key_is_float_window_enabled", false) && Constants.isHoldAlertWindowPermission(this)
        (binding as ActivitySettingsBinding).switchView.setOnCheckedChangeListener(
            FloatWindowSwitchListener(
                this
            )
        )
        (binding as ActivitySettingsBinding).contentLayout.setOnClickListener(SettingsToggleClickListener(this))

        (binding as ActivitySettingsBinding).secondItem.titleTv.setText(R.string.account)
        (binding as ActivitySettingsBinding).secondItem.itemLayout.setOnClickListener(SettingsClickListener(this, 1))

        (binding as ActivitySettingsBinding).thirdItem.titleTv.setText(R.string.app_widget_guide_title)
        (binding as ActivitySettingsBinding).thirdItem.itemLayout.setOnClickListener(ViewClickDispatcher(this, 0))

        // 显示主题
        updateThemeMode(null)

        (binding as ActivitySettingsBinding).secondLinearLayout.visibility = View.GONE
        (binding as ActivitySettingsBinding).firstLinearLayout.setOnClickListener(com.applovin.mediation.nativeAds.ThemeRowClickListener(this, 2))
        (binding as ActivitySettingsBinding).firstText.setOnClickListener(
            LifetimeOrDarkThemeClickListener(
                this, 1
            )
        )
        (binding as ActivitySettingsBinding).secondText.setOnClickListener(
            BillingClickListener(
                this, 2
            )
        )
        (binding as ActivitySettingsBinding).thirdText.setOnClickListener(
            WeeklyOrSystemThemeClickListener(
                this, 1
            )
        )
    }

    // Theme mode codes: 0 = dark, 1 = light, -1 = follow system
    fun updateThemeMode(themeMode: Int?) {
        // tMode follows the codes above. A value outside -1 and 1 falls to the else branch and is
        // shown as dark, but it highlights none of the three options, since each one checks for an
        // exact code.
        val tMode = Constants.setThemeMode(themeMode)
        // Example: with tMode 1, fourthText shows the light string, secondText gets the selection
        // background, and firstText and thirdText get resource 0, which clears their
        // backgrounds.
        val res = when (tMode) {
            -1 -> R.string.system
            1 -> R.string.light
            else -> R.string.dark
        }
        (binding as ActivitySettingsBinding).fourthText.setText(res)
        (binding as ActivitySettingsBinding).firstText.setBackgroundResource(
            if (tMode == 0) R.drawable.shape_bg_item_theme_mode_select else 0
        )
        (binding as ActivitySettingsBinding).secondText.setBackgroundResource(
            if (tMode == 1) R.drawable.shape_bg_item_theme_mode_select else 0
        )
        (binding as ActivitySettingsBinding).thirdText.setBackgroundResource(
            if (tMode == -1) R.drawable.shape_bg_item_theme_mode_select else 0
        )
    }
    /**
     * Kept on the deprecated result callback. Suppressing the warning keeps this override from
     * flagging the build.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first so that the base activity and any fragments still receive the result.
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result for request code 101 is handled here. All other codes pass through
        // untouched.
        if (requestCode == 101) {
            // resultCode is not consulted. The permission is checked again directly, so the float
            // service starts only if the permission is actually held, whatever the returned result
            // code.
            if (Constants.isHoldAlertWindowPermission(this)) {
                FloatIconManager.startFloatService()
            }
        }
    }

    /**
     * Runs on every return to the screen, so the keyboard row and the subscription views reflect
     * changes made in other screens or in system settings.
     */
    override fun onStart() {
        super.onStart()
        // In an unsupported region or language, the keyboard setup row appears only while
        // InputMethodUtils reports the input method as current. Everywhere else the row is always
        // visible.
        if (!RegionSupport.isLanguageSupported()) {
            (binding as ActivitySettingsBinding).let { b ->
                b.sixthItem.itemLayout.visibility =
                    if (InputMethodUtils.isImeCurrent(applicationContext)) View.VISIBLE else View.GONE
            }
        } else {
            (binding as ActivitySettingsBinding).sixthItem.itemLayout.visibility = View.VISIBLE
        }
        (binding as ActivitySettingsBinding).root.post(FloatWindowSwitchRefreshRunnable(this, 3))
        // Example: subscribed with a key_account_sign_in lookup of 0 hides the icon and shows
        // itemSeven. Subscribed with a value of 1 hides both. Not subscribed shows the icon and
        // hides itemSeven.
        val isSubscribed = SubscriptionViewModel.readSubscribedFlag()
        (binding as ActivitySettingsBinding).thirdImage.visibility = if (isSubscribed) View.GONE else View.VISIBLE
        (binding as ActivitySettingsBinding).seventhItem.itemLayout.visibility =
            if (isSubscribed && MMKV.j().e(0, "key_account_sign_in") != 1) View.VISIBLE else View.GONE
    }

    companion object {
        /** Read by the decompiled callbacks before they act (a class-load marker, always 0). */
        const val defaultValue = 0

        /** The same marker under the name the clear-history confirm listener reads. */
        const val DEFAULT_FLAGS = 0
    }
}
