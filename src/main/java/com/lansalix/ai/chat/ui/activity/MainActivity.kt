/*
 * Hosts the bottom-tab shell and keeps at most one instance each of the chat, discover, assistant
 * and history fragments, tracking which one is current in currentFragment. onCreate restores those
 * references from the keys written by onSaveInstanceState and always shows the chat fragment
 * first. The stored tab value, deferred-deep-link state and intent extras (push prompt, recent
 * tab, chat tab, widget) then choose what is visible, and onNewIntent repeats the intent handling
 * for a reused activity. Billing query results are fed into the application-wide
 * SubscriptionViewModel, and notification-permission, what's-new and in-app update prompts are
 * started from here. A history selection mode swaps the bottom navigation for a delete bar driven
 * by setSelectionMode, setDeleteEnabled and setSelectAllEnabled.
 */
package com.lansalix.ai.chat.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.history.dispatch.deleteChatMessage
import kotlinx.coroutines.launch
import app.discover.DiscoverCatalog
import app.ui.binding.MainActivityBinding
import app.callbacks.ViewModelTask
import app.callbacks.MainInsetsListener
import app.callbacks.IntentRouteAction
import app.callbacks.TabSelectAction
import app.ui.UpdateCheckListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.constants.needDDLJump
import com.lansalix.ai.chat.logger.BBLoggerException
import com.lansalix.ai.chat.logger.CCLoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.dialog.bottom.WhatsNewBottomDialog
import com.lansalix.ai.chat.ui.dialog.remind.DeleteGalleryEnsureDialog
import com.lansalix.ai.chat.ui.fragment.AssistantFragment
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment
import com.lansalix.ai.chat.ui.history.type.HistoryFragment
import com.lansalix.ai.chat.utils.NotificationHelper
import com.lansalix.ai.chat.widget.WidgetStyle
import com.tencent.mmkv.MMKV
import app.filter.AiFilterActivityViewModel
import app.history.dispatch.HistoryItemUpdateTask
import app.history.dispatch.HistoryTabRefresh
import app.history.dispatch.HistoryTab
import app.history.dispatch.WhatsNewDismissAction
import com.evroria.billing.MainEntranceObserver
import app.ui.compose.UpdateHandler
import app.billing.BillingManager
import app.chat.floatwindow.BottomTab
import app.billing.listeners.ListenerHolder
import app.billing.listeners.PurchaseUpdateListener
import aid.generate.StyleTransferViewModel
import app.chat.viewmodel.ExploreViewModel
import app.chat.viewmodel.SubscriptionViewModel
import aid.designer.compose.DesignStyleMatchViewModel
import app.chat.support.ActivityProvider
import app.chat.support.AnalyticsUtils
import app.chat.support.DefaultValueSupplier
import app.chat.support.DialogDismissClickListener
import app.chat.support.BuildInfoLazyValue
import app.chat.support.PermissionRequestContract
import app.chat.support.WhatsNewConfirmAction
import remoteconfig.RemoteConfig
import app.ui.callbacks2.AdShowRunnable
import app.ui.callbacks2.HistorySelectionListener
import app.ui.callbacks2.MainIdleHandler
import app.ui.callbacks2.ShowFragmentRunnable
import app.ui.callbacks2.SubscriptionStateObserver
import app.ui.callbacks2.SuccessCallback
import app.ui.callbacks2.UpdateInstallListener
import app.ui.callbacks2.UpdateFlashListener
import app.adapter.FilterType
import app.jaltaren.JaltaRenViewModel

class MainActivity : BaseActivity<MainActivityBinding>() {

    /**
     * Pairs a MainActivity with the DeleteGalleryEnsureDialog shown for it, so both can travel as
     * one value.
     */
    class GalleryDeleteRequest(
        val activity: MainActivity,
        val dialog: DeleteGalleryEnsureDialog
    ) : GalleryDeleteListener {
        /**
         * Deletes the items selected in the history's current tab, on the history fragment's
         * scope; nothing happens when the history tab was never created.
         */
        override fun onDelete() {
            val history = activity.historyFragment ?: return
            history.lifecycleScope.launch { history.deleteChatMessage() }
        }
    }

    /** Told when the user confirms the gallery-delete dialog. */
    interface GalleryDeleteListener {
        fun onDelete()
    }

    /**
     * Taken from the application instance rather than viewModels(), so purchase state written by
     * the billing callback below lives as long as the application and is shared with anything else
     * reading that instance.
     */
    @JvmField
    val purchaseStore: SubscriptionViewModel =
        AiChatApplication.instance.billingViewModel


    /**
     * The four view models below are activity-scoped (the ViewModelLazy that viewModels() builds,
     * kept as a field for MainIdleHandler), so they survive
     * configuration changes and are cleared when the activity finishes for good.
     */
    @JvmField
    val chatViewModel = ViewModelLazy(JaltaRenViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    @JvmField
    val discoverViewModel = ViewModelLazy(DesignStyleMatchViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    @JvmField
    internal val historyViewModel = ViewModelLazy(StyleTransferViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    @JvmField
    val promptViewModel = ViewModelLazy(AiFilterActivityViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * Built on first access; the attach call in onCreate is what creates it.
     */
    private val launchHelper: ExploreViewModel by lazy { ViewModelTask(this, 1).invoke() as ExploreViewModel }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED; UpdateFlashListener receives the result of any intent sender
     * launched through this launcher.
     */
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { UpdateFlashListener(this).onActivityResult(it) }

    /**
     * Each fragment reference stays null until the fragment is created or restored from saved
     * state; the assistant, discover and history remove methods below clear their field.
     */
    @JvmField
    var assistantFragment: AssistantFragment? = null
    @JvmField
    var discoverFragment: DiscoverFragment? = null
    @JvmField
    var historyFragment: HistoryFragment? = null
    @JvmField
    var chatFragment: ChatFragment? = null
    /**
     * Decides the status-bar styling in updateSystemBars and the soft-input mode in
     * showChatFragment and onResume.
     */
    @JvmField
    var currentFragment: Fragment? = null

    /**
     * True only while setSelectionMode resets the checkbox with setChecked(false); false at every
     * other moment.
     */
    @JvmField
    var suppressCheckChange: Boolean = false

    override fun createBinding(): MainActivityBinding =
        MainActivityBinding.inflate(layoutInflater)

    override fun initViews() {
        // The insets listener is installed before updateSystemBars, whose requestApplyInsets call
        // then triggers it once with the current insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MainInsetsListener(this))
        updateSystemBars()

        binding.bottomNavigation.bottomTabClickListener = { TabSelectAction(this, 1).invoke(it) }
        val notificationPermissionLauncher = registerForActivityResult(
            PermissionRequestContract({ ActivityProvider(this).invoke() as Activity }, { DefaultValueSupplier(0).invoke() as String }),
            // Logs ac_auth_push_not_suc when the notification permission is granted.
            { granted -> androidx.camera.core.CoreHelper().onActivityResult(granted) }
        )

        val notificationCheck = NotificationManagerCompat.from(this)
        // Nothing is requested when notifications are already enabled; otherwise the chosen prompt
        // depends on the platform version.
        if (!notificationCheck.areNotificationsEnabled()) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices get
            // the app's own dialog and never a system request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.POST_NOTIFICATIONS
                )
                // A rationale is due after the user has already refused once, so the app's dialog
                // is shown instead of asking the system again.
                if (showRationale) {
                    NotificationHelper.showNotificationPermissionDialog(this)
                } else {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else NotificationHelper.showNotificationPermissionDialog(this)
        }

        val isFirstStartAfterUpgrade = MMKV.j().c("is_first_start_after_upgrade", false)
        if (isFirstStartAfterUpgrade) {
            MMKV.j().n("is_first_start_after_upgrade", false)
        }

        // The what's-new sheet needs all three: the first-start-after-upgrade value read above,
        // the pref_should_show_whats_new_dialog key, and a first_install_version_code below 233.
        if (isFirstStartAfterUpgrade &&
            MMKV.j().b("pref_should_show_whats_new_dialog") &&
            MMKV.j().getInt(
                "first_install_version_code",
                -9527
            ) < 233
        ) {
            // The version name only gates the sheet; a NameNotFoundException or a null versionName
            // leaves it null and the sheet is skipped.
            var appVersion: String? = null
            try {
                appVersion = packageManager.getPackageInfo(
                    packageName,
                    0
                ).versionName
            } catch (ignore: PackageManager.NameNotFoundException) {
            }

            if (appVersion != null) {
                // This runs before the fragment-manager check, so the key is updated even when the
                // sheet then cannot be shown.
                MMKV.j().n("pref_should_show_whats_new_dialog", false)

                val transaction = supportFragmentManager
                // Named transaction but it is the FragmentManager; showing a DialogFragment after
                // state is saved throws IllegalStateException, so the sheet is skipped in that
                // case.
                if (!transaction.isDestroyed && !transaction.isStateSaved) {
                    val dialog = WhatsNewBottomDialog()
                    val content = WhatsNewBottomDialog.WhatsNewItem()
                    content.headerData = null
                    content.bodyData = null
                    // The confirm action fills headerData and the dismiss action fills bodyData,
                    // overwriting the nulls set just above.
                    content.headerData = WhatsNewConfirmAction(this)
                    content.bodyData = WhatsNewDismissAction(this)
                    dialog.content = content

                    dialog.show(transaction, "")
                }
            }
        }

        // The fetch task completes asynchronously; AppUpdateCompleteListener gets the helper
        // together with this activity and a MainActivityHolder wrapping it.
        val updateCheckHelper = RemoteConfig.getInstance()
        updateCheckHelper.fetch().addOnCompleteListener(
            UpdateCheckListener(
                updateCheckHelper,
                this,
                BuildInfoLazyValue(this)
            )
        )
    }


    fun removeAssistantFragment() {
        val transaction = supportFragmentManager
        // commitAllowingStateLoss lets this run after onSaveInstanceState; only the fragment
        // manager drops the fragment, and assistantFragment is cleared.
        assistantFragment?.let { transaction.beginTransaction().remove(it).commitAllowingStateLoss() }
        assistantFragment = null
    }

    fun removeChatFragment() {
        val transaction = supportFragmentManager

        val frag = chatFragment
        if (frag != null) {
            // The input row is hidden first; if the fragment's binding is already null the !!
            // throws and runCatching swallows it so the removal still proceeds.
            runCatching {
                frag.binding!!.chatInput.setVisibility(View.GONE)
            }
            transaction.beginTransaction().remove(chatFragment!!).commit()
            // onFragmentPause(true) runs after the removal is committed, telling the fragment it is
            // leaving for good.
            frag.onFragmentPause(true)
        }
    }

    fun removeDiscoverFragment() {
        val transaction = supportFragmentManager
        discoverFragment?.let {
            transaction.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        discoverFragment = null
    }

    fun removeHistoryFragment() {
        if (historyFragment != null) {
            // Selection-mode state is only touched while the fragment is attached (context
            // non-null); leaving selection mode here keeps the delete bar from staying on screen
            // after the fragment is gone.
            if (historyFragment!!.context != null) {
                if (historyFragment!!.recentViewModel.deleting.value == true) {
                    historyFragment!!.resetTabs()
                } else {
                    // When the fragment is not in selection mode, its host activity is still told
                    // to leave it, so the delete bar and bottom navigation return to their normal
                    // visibility.
                    val maybeMainActivity = historyFragment!!.activity
                    if (maybeMainActivity is MainActivity) {
                        maybeMainActivity.setSelectionMode(false)
                    }
                }
            }
        }

        MMKV.j().o("key_unselect_filter_list", "")
        if (historyFragment != null) {
            val transaction = supportFragmentManager
            transaction.beginTransaction().remove(historyFragment!!).commitAllowingStateLoss()
            historyFragment = null
        }
    }

    /*
     * Called by TabSelectAction for each tab that is not the one being entered: the fragment is
     * hidden, not removed, so the tab's reuse path can show the same instance again.
     */
    fun leaveChatTab() {
        chatFragment?.let { supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss() }
    }

    fun leaveAssistantTab() {
        assistantFragment?.let { supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss() }
    }

    fun leaveDiscoverTab() {
        discoverFragment?.let { supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss() }
    }

    fun leaveHistoryTab() {
        historyFragment?.let { supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss() }
    }

    fun showAssistantTab() {
        binding.bottomNavigation.performTabClick(BottomTab.TAB_ASSISTANT)
        val fragment = currentFragment
        // Only an AssistantFragment that is already current gets selectCategory(1L); any other
        // current fragment is left alone.
        if (fragment is AssistantFragment) {
            fragment.selectCategory(1L)
        }
    }

    /** hideSettingRedDot under the name the Discover settings click (DiscoverSettingsHandler) calls. */
    fun refreshSettingsBadge() = hideSettingRedDot()

    fun hideSettingRedDot() {
        // Each !! throws if that fragment's view has been destroyed while the reference is still
        // held.
        discoverFragment?.let {
            it.binding!!.settingRedDot.setVisibility(View.GONE)
        }
        assistantFragment?.let {
            it.binding!!.settingRedDot.setVisibility(View.GONE)
        }
    }

    fun handleShowChatTabIntent() {
        // Reads the activity's current intent, which onNewIntent replaces with setIntent before
        // calling this.
        if (intent != null && intent.getBooleanExtra("key_show_chat_tab", false)) {
            // The other three fragments are removed before the chat fragment is shown, so only
            // chat remains in the container.
            removeDiscoverFragment()
            removeAssistantFragment()
            removeHistoryFragment()
            showChatFragment(getIntent().extras, true)
            binding.bottomNavigation.setSelectedTab(BottomTab.TAB_CHAT)
            // Writing false back into the same intent makes a second call with that intent, from
            // onCreate or onNewIntent, do nothing.
            intent.putExtra("key_show_chat_tab", false)
        }
    }

    fun setSelectionMode(enabled: Boolean) {
        if (enabled) {
            binding.layoutGalleryDelete.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the navigation's space in the layout while the
            // delete bar covers it.
            binding.bottomNavigation.visibility = View.INVISIBLE
            binding.checkbox.setOnCheckedChangeListener(HistorySelectionListener(this))
            binding.layoutDoDelete.setOnClickListener(DialogDismissClickListener(this, 1))

            // A fresh selection starts with delete and select-all disabled and the checkbox
            // cleared, since nothing is selected yet.
            setDeleteEnabled(false)
            // The flag is raised only around this programmatic uncheck, so
            // HistorySelectionListener, already attached above, can see that the change did not
            // come from a tap.
            suppressCheckChange = true
            binding.checkbox.setChecked(false)
            suppressCheckChange = false
            setSelectAllEnabled(false)
        } else {
            binding.layoutGalleryDelete.visibility = View.GONE
            binding.bottomNavigation.visibility = View.VISIBLE

            // setChecked(false) runs while the listener is still attached, so a checked box still
            // notifies HistorySelectionListener before the listener is removed two lines later.
            binding.checkbox.setChecked(false)
            binding.checkbox.setEnabled(true)
            binding.checkbox.setAlpha(1.0f)
            binding.tvSelectAll.setAlpha(1.0f)
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.layoutDoDelete.setOnClickListener(null)
        }
    }

    fun setDeleteEnabled(enabled: Boolean) {
        // Clickable false blocks taps; alpha 0.3 is the only visual sign of the disabled state.
        binding.layoutDoDelete.setClickable(enabled)
        binding.layoutDoDelete.setAlpha(if (enabled) 1.0f else 0.3f)
    }

    fun updateSystemBars() {
        // Discover is drawn edge to edge with a transparent status bar; every other tab gets the
        // status_bar_color resource.
        val isDiscover = currentFragment is DiscoverFragment
        val isLightStatusBar =
            !isDiscover && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM

        if (isLightStatusBar) {
            binding.root.setPadding(0, 0, 0, 0)
        }
        WindowCompat.setDecorFitsSystemWindows(window, isLightStatusBar)

        if (!isDiscover) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color))
        } else {
            window.setStatusBarColor(Color.TRANSPARENT)
        }

        val insetsController = WindowCompat.getInsetsController(window, window.getDecorView())
        // Status-bar icons are drawn dark in day mode and light in night mode, independent of the
        // tab.
        insetsController.isAppearanceLightStatusBars = !Constants.isAppNightMode(this)
        // Re-dispatches insets so MainInsetsListener can apply padding to match the new
        // decor-fitting choice.
        ViewCompat.requestApplyInsets(binding.root)
    }

    fun setSelectAllEnabled(enabled: Boolean) {
        binding.checkbox.setEnabled(enabled)
        binding.checkbox.setAlpha(if (enabled) 1.0f else 0.3f)
        binding.tvSelectAll.setAlpha(if (enabled) 1.0f else 0.3f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AiChatApplication.instance.isMainStarted = true

        lifecycle.addObserver(MainEntranceObserver())

        // Posting to the root view defers AdShowRunnable to a later main-thread message, after
        // onCreate has returned.
        binding.root.post(AdShowRunnable(this, 0))

        BillingManager.startConnection()
        ListenerHolder.addUpdateListener(object : PurchaseUpdateListener {
                override fun onQueryProductDetailsResponse(
                    billingResult: BillingResult,
                    productDetailsList: MutableList<ProductDetails>
                ) {
                }

                // An empty purchase list and a newest purchase without a product id, order id or
                // token are handled the same way: a null event is emitted, the subscription is
                // marked inactive and flushLogger runs.
                override fun onQueryPurchasesResponse(
                    billingResult: BillingResult,
                    purchasesList: List<Purchase>
                ) {
                    val activity = this@MainActivity
                    val purchaseStore = this@MainActivity.purchaseStore

                    if (purchasesList.isEmpty()) {
                        purchaseStore.purchaseResult.value = Pair(null, null)
                        purchaseStore.updateSubscription(false, true)
                        flushLogger(activity)
                        return
                    }
                    val purchase = Constants.getNewestPurchase(purchasesList)
                    if (purchase.products.firstOrNull().isNullOrEmpty() ||
                        purchase.orderId.isNullOrEmpty() ||
                        purchase.purchaseToken.isEmpty()
                    ) {
                        purchaseStore.purchaseResult.value = Pair(null, null)
                        purchaseStore.updateSubscription(false, true)
                        MainActivity.flushLogger(activity)
                        return
                    }

                    val libaryData = AiChatApplication.instance.loggerData
                    // The lifetime product sets field a only while it is still 0, and the week and
                    // year products set b only while b is 0, so each is recorded once; both
                    // branches store the order id in c and save the data.
                    if ("aic_purchase_lifetime" == purchase.products.get(0) && libaryData.a == 0) {
                        libaryData.a = 1
                        libaryData.c = purchase.orderId!!
                        LoggerData.Companion.updateData(libaryData)
                    } else if (("aichat_new_one_week_sub" == purchase.products
                            .get(0) || "aichat_new_one_year_sub" == purchase.products
                            .get(0)) && libaryData.b == 0
                    ) {
                        libaryData.b = 1
                        libaryData.c = purchase.orderId!!
                        LoggerData.Companion.updateData(libaryData)
                    }
                    val event = Pair(purchase.products.get(0), purchase)
                    // The product id and purchase are published to purchaseResult before
                    // doRestore is started with the product, order id and token.
                    purchaseStore.purchaseResult.value = event
                    purchaseStore.doRestore(
                        purchase.products.get(0), purchase.orderId!!, purchase.purchaseToken
                    )
                }

                override fun onPurchasesUpdated(
                    billingResult: BillingResult,
                    purchases: List<Purchase>?
                ) {
                }
            }, this)

        // The keys match the ones written in onSaveInstanceState; a missing fragment or one of the
        // wrong type leaves that reference null.
        if (savedInstanceState != null) {
            val discoverFragmentResult = supportFragmentManager
                .getFragment(savedInstanceState, "key_discover_fragment")
            discoverFragment = if (discoverFragmentResult is DiscoverFragment) {
                discoverFragmentResult
            } else null
            val chatFragmentResult = supportFragmentManager
                .getFragment(savedInstanceState, "key_chat_fragment")
            chatFragment = if (chatFragmentResult is ChatFragment) {
                chatFragmentResult
            } else null
            val assistantFragmentResult = supportFragmentManager
                .getFragment(savedInstanceState, "key_assistant_fragment")
            assistantFragment = if (assistantFragmentResult is AssistantFragment) {
                assistantFragmentResult
            } else null
            val historyFragmentResult = supportFragmentManager
                .getFragment(savedInstanceState, "key_recent_fragment")
            historyFragment = if (historyFragmentResult is HistoryFragment) {
                historyFragmentResult
            } else null
        }

        // A restored chatFragment takes the show branch; otherwise a new ChatFragment is added, so
        // chat is always present before a tab is chosen.
        showChatFragment(null, false)

        var openDDLNextIntent = false
        // The deep-link flag is consumed here so the jump happens only once; the four
        // design-related values open ChatPopularAllActivity with the ids of every popular item
        // type.
        if (needDDLJump) {
            needDDLJump = false
            when (DDL.current) {
                DDL.AID_ALIGN2, DDL.AID_ALIGN2_TEST, DDL.AID_WDESIGN, DDL.AID_TRIAL -> {
                    MMKV.j().l(0, "key_selected_tab_new")
                    AnalyticsUtils.logSingleParamEvent("ddl_land_show", "type", "aidass")
                    startActivity(
                        Intent(
                            this,
                            ChatPopularAllActivity::class.java
                        ).putExtra("popular_category_title", R.string.discover_home_design)
                            .putExtra(
                                "popular_item_types",
                                DiscoverCatalog.exploreCards.map { it.type.typeId }.toIntArray()
                            )
                    )
                }

                else -> openDDLNextIntent = true
            }
        }

        // openChat hands 1 for this same key, the value selectTabFromStored maps to TAB_CHAT.
        val tabNew = MMKV.j().e(0, "key_selected_tab_new")
        selectTabFromStored(tabNew)

        handleShowChatTabIntent()

        val subscriptionStateObserver = SubscriptionStateObserver(this)
        AiChatApplication.instance
            .billingViewModel
            .subscriptionState
            .observe(this, Observer { subscriptionStateObserver(it) })

        launchHelper.loadCategories(this)
        IntentRouteAction(this, 1).invoke()

        if (!MMKV.j().c("key_have_done_launch", false)) {
            MMKV.j().n("key_have_done_launch", true)
        }

        // UpdateInfoHandler receives the update info only on success, and the install listener is
        // registered on the same manager instance.
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        appUpdateManager
            .getAppUpdateInfo()
            .addOnSuccessListener(
                SuccessCallback(UpdateHandler(1, appUpdateManager, this))
            )

        appUpdateManager.registerListener(UpdateInstallListener(appUpdateManager))

        handlePromptIntent(intent)
        handleRecentIntent(intent)
        handleWidgetIntent()

        // MainIdleHandler runs once the main message queue goes idle, after the startup work above
        // has been processed.
        Looper.myQueue().addIdleHandler(MainIdleHandler(this))

        if (openDDLNextIntent) {
            // Started last so it opens on top of the tab state set up above.
            startActivity(Constants.getStartIntent(this))
        }
    }

    /**
     * Maps 0 to Discover, 1 to Chat, 2 to Assistant and 3 to Recents; any other value leaves the
     * navigation unchanged.
     */
    private fun selectTabFromStored(tab: Int) {
        if (tab == 0) {
            binding.bottomNavigation.performTabClick(BottomTab.TAB_DISCOVER)
        } else if (tab == 1) {
            binding.bottomNavigation.performTabClick(BottomTab.TAB_CHAT)
        } else if (tab == 2) {
            binding.bottomNavigation.performTabClick(BottomTab.TAB_ASSISTANT)
        } else if (tab == 3) {
            binding.bottomNavigation.performTabClick(BottomTab.TAB_RECENTS)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed because handleShowChatTabIntent and handleWidgetIntent read the
        // activity's intent instead of taking it as a parameter.
        setIntent(intent)

        val tabNew = MMKV.j().e(0, "key_selected_tab_new")
        selectTabFromStored(tabNew)

        IntentRouteAction(this, 1).invoke()

        // Open unlock and remind dialogs on Discover are dismissed with state loss allowed, since
        // a new intent may arrive while state is saved.
        if (currentFragment is DiscoverFragment) {
            val unlockDialog = (currentFragment as DiscoverFragment).unlockDialog
            unlockDialog?.dismissAllowingStateLoss()
            val remindAdDialog = (currentFragment as DiscoverFragment).remindAdDialog
            remindAdDialog?.dismissAllowingStateLoss()
            val remindDialog = (currentFragment as DiscoverFragment).remindDialog
            remindDialog?.dismissAllowingStateLoss()
        }

        handlePromptIntent(intent)
        handleRecentIntent(intent)
        handleShowChatTabIntent()
        handleWidgetIntent()
    }


    fun handlePromptIntent(intent: Intent?) {
        val fromPushPrompt = intent != null &&
                intent.getBooleanExtra("from_prompt_notification", false)
        // Only push-prompt clicks are logged, with the subcategory event name as the title, before
        // switching to the assistant tab.
        if (fromPushPrompt) {
            val eventName = intent?.getStringExtra("prompt_subcategory_event_name").orEmpty()
            val params = Bundle(1).apply {
                putString("title", eventName)
            }
            AnalyticsUtils.logEventWithCommonParams(params, "ac_push_ppt_click")
            showAssistantTab()
        }
    }

    fun handleRecentIntent(intent: Intent?) {
        if (intent == null) return
        val targetTab = intent.getIntExtra("extra_recent_tab", 0)
        // A missing extra defaults to 0, which means no recents request.
        if (targetTab == 0) return

        // A missing filter name gives ALL, and an unknown name makes valueOf throw
        // IllegalArgumentException, which also gives ALL.
        val filter = try {
            intent.getStringExtra("extra_recent_filter")
                ?.let { FilterType.valueOf(it) } ?: FilterType.ALL
        } catch (_: IllegalArgumentException) {
            FilterType.ALL
        }

        binding.bottomNavigation.performTabClick(BottomTab.TAB_RECENTS)
        // Example: extra_recent_tab 2 gives TAB_VIDEO and page index 2; 1 gives gallery, and any
        // other non-zero value such as 3 gives chat at index 0.
        val subTab = when (targetTab) {
            1 -> HistoryTab.TAB_GALLERY
            2 -> HistoryTab.TAB_VIDEO
            else -> HistoryTab.TAB_CHAT
        }

        // The stored history reference is preferred; if neither it nor currentFragment is a
        // HistoryFragment, only the tab switch above happens.
        val fragment = historyFragment ?: (currentFragment as? HistoryFragment)
        if (fragment != null) {
            val index = when (subTab) {
                HistoryTab.TAB_CHAT -> 0
                HistoryTab.TAB_GALLERY -> 1
                HistoryTab.TAB_VIDEO -> 2
            }
            val historyBinding = if (fragment.isReady()) fragment.binding else null
            if (historyBinding != null && fragment.pagerAdapter != null) {
                historyBinding.viewPagerHistoryType.setCurrentItem(index)
                // The refresh and filter steps are posted to the pager so they run after it has
                // processed the page change.
                fragment.binding!!.viewPagerHistoryType.post(HistoryTabRefresh(fragment, index))
                fragment.binding!!.viewPagerHistoryType.post(HistoryItemUpdateTask(fragment, index, filter))
            } else {
                // Views not ready yet: keep the selection for later
                fragment.pendingTab = index
                fragment.pendingFilter = filter
            }
        }
    }

    fun handleWidgetIntent() {
        val bundle = intent.getBundleExtra("key_extra_data") ?: return
        val widgetId = bundle.getString("widget_id")

        // Without a non-empty widget_id the intent is not treated as a widget launch and nothing
        // changes.
        if (widgetId.isNullOrEmpty()) return
        intent.removeExtra("key_extra_data")

        binding.bottomNavigation.performTabClick(BottomTab.TAB_CHAT)
        removeAssistantFragment()
        removeHistoryFragment()
        removeDiscoverFragment()
        // The whole extra bundle, not just the widget id, becomes the chat fragment's arguments.
        showChatFragment(bundle, false)

        val widgetName = bundle.getString("widget_id")
        when (widgetName) {
            WidgetStyle.Widget2x2Style.widgetName -> {

            }

            WidgetStyle.Widget4x2Style.widgetName -> {

            }
        }
    }

    fun showChatFragment(extra: Bundle?, shouldShowKeyboard: Boolean) {
        if (chatFragment == null) {

            chatFragment = ChatFragment().apply {
                // Arguments come from extra when given, otherwise from any existing arguments or a
                // new Bundle, and always carry key_should_show_keyboard; runCatching swallows any
                // exception thrown while setting them.
                runCatching {
                    if (extra != null) {
                        arguments = extra
                    }
                    val safeArgs = arguments ?: Bundle()
                    safeArgs.putBoolean(
                        "key_should_show_keyboard",
                        shouldShowKeyboard
                    )
                    arguments = safeArgs
                }
            }

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                R.id.fl_container,
                chatFragment!!,
                null
            ).commitAllowingStateLoss()
        } else {
            // An existing fragment is shown again and the extras are delivered through
            // ShowFragmentRunnable, posted so it runs after this transaction.
            supportFragmentManager.beginTransaction()
                .show(chatFragment!!)
                .commitAllowingStateLoss()
            binding.root.post(
                ShowFragmentRunnable(
                    this,
                    extra,
                    shouldShowKeyboard
                )
            )
        }
        currentFragment = chatFragment

        // currentFragment was just set to the chat fragment, so ADJUST_RESIZE is the mode applied
        // here.
        window.setSoftInputMode(
            if (currentFragment is HistoryFragment) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            } else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        updateSystemBars()
    }

    protected override fun onPause() {
        super.onPause()
        if (chatFragment != null) {
            // Passing isFinishing tells the chat fragment whether this pause is the activity going
            // away.
            chatFragment!!.onFragmentPause(isFinishing)
        }
    }

    protected override fun onResume() {
        super.onResume()
        // Resume starts with ADJUST_PAN and switches to ADJUST_RESIZE 1000 ms later, except on
        // History, where both steps use ADJUST_NOTHING.
        window.setSoftInputMode(
            if (currentFragment is HistoryFragment) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            } else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        binding.root.postDelayed({
            window.setSoftInputMode(
                if (currentFragment is HistoryFragment) {
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                } else {
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                })
        }, 1000)
        // Discover is notified on every resume, whether or not it is the current tab.
        discoverFragment?.onHostResume()
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        // putFragment throws IllegalStateException for a fragment not currently in this manager;
        // the keys must match the restore code in onCreate.
        discoverFragment?.let {
            supportFragmentManager.putFragment(
                outState,
                "key_discover_fragment",
                it
            )
        }
        chatFragment?.let {
            supportFragmentManager.putFragment(
                outState,
                "key_chat_fragment",
                it
            )
        }
        assistantFragment?.let {
            supportFragmentManager.putFragment(
                outState,
                "key_assistant_fragment",
                it
            )
        }
        historyFragment?.let {
            supportFragmentManager.putFragment(
                outState,
                "key_recent_fragment",
                it
            )
        }
        // The fragment references are written before super saves the rest of the activity state.
        super.onSaveInstanceState(outState)
    }

    /**
     * Switches to the chat tab with what the caller hands over: a text to put in the input
     * (chat_recognize), a photo path with where it came from (key_uri, key_photo_from), whether
     * speech input opens at once, and a file uri. The Kotlin form of [openChat]: an argument left
     * out is not written (its mask bit is set), except startRecording, which is always written.
     */
    fun openChatWithArgs(
        text: String? = null,
        imagePath: String? = null,
        source: String? = null,
        startRecording: Boolean = false,
        fileUri: String? = null
    ) {
        var mask = 0
        if (imagePath == null) mask = mask or 2
        if (source == null) mask = mask or 4
        // openChat writes the speech-input flag as true unless bit 8 is set, and reuses the chat
        // fragment's arguments: without a recording request the flag is cleared there first.
        if (!startRecording) {
            mask = mask or 8
            chatFragment?.arguments?.putBoolean("extra_open_speech_input", false)
        }
        if (text == null) mask = mask or 16
        if (fileUri == null) mask = mask or 64
        openChat(this, imagePath, source, text, fileUri, mask)
    }

    companion object {
        @JvmField
        var resumeHandled = false
        @JvmField
        var keyboardAdjustEnabled = true

        @JvmStatic
        fun showChatFragmentDefault(
            activity: MainActivity,
            bundle: Bundle?,
            type: Int
        ) {
            // Bit 1 of type drops the bundle and bit 2 asks for the keyboard: 2 keeps the bundle
            // with the keyboard on, 3 passes null with the keyboard on.
            activity.showChatFragment(if (type and 1 != 0) null else bundle, type and 2 != 0)
        }

        @JvmStatic
        fun flushLogger(context: MainActivity) {
            val logger = AiChatApplication.instance.loggerData
            // Only one record is logged per call; when a and b are both 1, a wins and the BB
            // logger is used.
            if (logger.a == 1) {
                BBLoggerException.Companion.log(logger)
                logger.reset()
                LoggerData.Companion.updateData(logger)
            } else if (logger.b == 1) {
                CCLoggerException.Companion.log(logger)
                logger.reset()
                LoggerData.Companion.updateData(logger)
            }
        }

        @JvmStatic
        fun openChat(
            activity: MainActivity,
            uri: String?,
            eventValue: String?,
            recognizeText: String?,
            fileUri: String?,
            mask: Int
        ) {
            var uri = uri
            var eventValue = eventValue
            var recognizeText = recognizeText
            var fileUri = fileUri
            var openSpeechInput: Boolean? = true
            // Each mask bit clears one argument: 2 the uri, 4 the event value, 8 the speech-input
            // flag, 16 the recognized text, 64 the file uri; for example, mask 18 drops uri and
            // recognizeText and keeps speech input true.
            if ((mask and 2) != 0) uri = null
            if ((mask and 4) != 0) eventValue = null
            if ((mask and 8) != 0) openSpeechInput = null
            if ((mask and 16) != 0) recognizeText = null
            if ((mask and 64) != 0) fileUri = null

            MMKV.j().l(1, "key_selected_tab_new")
            activity.removeAssistantFragment()
            activity.removeHistoryFragment()
            activity.removeDiscoverFragment()

            // Reusing the existing fragment's arguments keeps keys from earlier calls; only values
            // passed this time overwrite them.
            val bundle = activity.chatFragment?.arguments ?: Bundle()

            if (uri != null) {
                bundle.putString("key_uri", uri)
            }
            if (eventValue != null) {
                bundle.putString("key_photo_from", eventValue)
            }
            if (openSpeechInput != null) {
                bundle.putBoolean("extra_open_speech_input", openSpeechInput)
            }
            if (recognizeText != null) {
                bundle.putString("chat_recognize", recognizeText)
            }
            if (fileUri != null) {
                bundle.putString("key_file_uri", fileUri)
            }
            // The voice dialog flag is always written false, whatever the mask.
            bundle.putBoolean("key_show_voice_dialog", false)

            // Type 2 keeps the bundle and asks for the keyboard.
            showChatFragmentDefault(activity, bundle, 2)
            activity.binding.bottomNavigation.setSelectedTab(BottomTab.TAB_CHAT)
        }
    }
}
