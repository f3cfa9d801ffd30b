/*
 * Common base for the app's activities. It wraps the base context in the saved locale and forwards
 * page, permission, paywall and deep-link events to the tracking helpers. Page tracking is driven
 * from outside through onResult and onFinish, which PageTracker calls. onNewIntent replaces the
 * activity's intent first, then resets page and paywall tracking state so a reused activity is
 * reported with its new entry.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import support.AnalyticsTracker
import app.chat.support.DeepLinkRouter
import app.chat.support.EventTracker
import app.chat.support.LanguageUtils
import app.chat.support.PageTracker
import app.chat.support.PaywallTracker
import app.chat.support.SubscriptionTracker
import app.chat.support.ThinkingAnalyticsPageProperties
import app.chat.support.VideoCallback

abstract class BaseAnalyticsActivity : AppCompatActivity(), VideoCallback {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            if (LanguageUtils.getSavedLanguage() != null) {
                val savedLocale = LanguageUtils.getSavedLocale()
                val configuration = Configuration(newBase.resources.configuration)
                configuration.setLocale(savedLocale)
                configuration.setLayoutDirection(savedLocale)
                newBase.createConfigurationContext(configuration)
            } else {
                newBase
            },
        )
    }

    private val analyticsTracker = AnalyticsTracker()

    final override fun onResult(pageName: String) {
        analyticsTracker.track(pageName)
    }

    final override fun onFinish() {
        analyticsTracker.finish()
    }

    override fun getOutput(): ThinkingAnalyticsPageProperties {
        return ThinkingAnalyticsPageProperties()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the layout direction from the locale-adjusted configuration to the decor view, so
        // the window follows the saved language's direction.
        window.decorView.layoutDirection = resources.configuration.layoutDirection
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is reported. Permissions and results are paired by index, and
        // getOrNull skips any permission with no matching result, so an empty grantResults array
        // reports nothing.
        if (requestCode == 1) {
            permissions.forEachIndexed { i, permission ->
                grantResults.getOrNull(i)?.let { result ->
                    val granted = result == PackageManager.PERMISSION_GRANTED
                    val channel = this::class.java.simpleName
                    EventTracker.reportPermissionRequest(this, permission, granted, channel)
                }
            }
        }
    }

    final override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Final so every launch is tagged. Activity.startActivity also routes here with request
        // code -1, so plain starts carry the entry source too.
        PaywallTracker.attachEntrySource(this, intent, null)
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because the paywall block below reads this.intent and needs
        // the new one.
        setIntent(intent)
        // Each stage is wrapped in runCatching so a tracking failure never escapes onNewIntent.
        // The inner runCatching lets the page-state update continue even when deep-link handling
        // throws.
        runCatching {
            PageTracker.untrackOwner(this)
            val fragments = PageTracker.findFragments(this)
            for (it in fragments) {
                PageTracker.untrackOwner(it)
            }
            runCatching {
                val deepLinkData = DeepLinkRouter.parseIntent(intent)
                DeepLinkRouter.helper.setState(deepLinkData)
                PaywallTracker.handleDeepLink(intent)
            }.onFailure { throwable ->
                runCatching { throwable.message }
            }
            PageTracker.activityStates[this]?.let { state ->
                state.pageId = DeepLinkRouter.getSourceType(intent)
                // A paused activity only gets its pageId updated; the page view is tracked and
                // reported now only if the activity is already resumed.
                if (state.resumed) {
                    val extras = runCatching { intent.extras }.getOrNull()
                    PageTracker.trackPageView(extras, state.pageId, this)
                    PageTracker.scheduleReport(this)
                }
            }
        }.onFailure { throwable ->
            runCatching { throwable.message }
        }
        runCatching {
            PaywallTracker.activityStates[this]?.let { state ->
                PaywallTracker.detachPreDrawListener(this, state)
                state.shown = false
                // The source prefers the "thinking_analytics_entry_source" extra, falls back to
                // the deep link's source type, and is then normalized. shown is cleared before the
                // pre-draw listener is reattached for a resumed activity.
                state.source =
                    SubscriptionTracker.EntrySource.normalize(
                        this.intent?.getStringExtra("thinking_analytics_entry_source")
                            ?: DeepLinkRouter.getSourceType(this.intent)
                    )
                if (state.resumed) {
                    PaywallTracker.attachPreDrawListener(this, state)
                }
            }
        }.onFailure { throwable ->
            runCatching { throwable.message }
        }
    }
}
