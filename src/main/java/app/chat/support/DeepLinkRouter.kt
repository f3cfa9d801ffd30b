/*
 * Classifies launching intents as push, deeplink or icon launches and publishes channel super
 * properties to Thinking Analytics. handleDeepLink marks the shared channel state and passes the
 * parsed state to helper. registerSuperProperties sets the base properties and flips
 * superPropertiesReady, and only after that does handleDeepLink push channel changes directly.
 */
package app.chat.support

import android.content.Intent
import android.net.Uri
import cn.thinkingdata.analytics.TDAnalytics
import org.json.JSONObject

/**
 * Intent and deep-link router object.
 *
 * <p>Given a launching [Intent] returns an [NavigationState] describing the
 * source (push / deeplink / icon) when relevant, or null when the intent
 * should not produce a navigation event. Also sets the deep-link channel and
 * registers Thinking Analytics super properties.
 */
object DeepLinkRouter {

    val helper: ChatSessionState = ChatSessionState()

    /** The launch state DDL records a deep-link launch in: the session state's current source. */
    val launchState: ChatSessionState
        get() = helper
    /**
     * Stays false until registerSuperProperties runs without throwing. Before then, a channel
     * written by handleDeepLink is picked up when registration reads it.
     */
    var superPropertiesReady: Boolean = false

    /**
     * Parses an intent into an [NavigationState], returning an empty state when the
     * activity was launched from history.
     *
     * @param intent the launching intent (may be null)
     * @return the resolved navigation state, or null if none applies
     */
    fun parseIntent(intent: Intent?): NavigationState? {
        if (intent == null) return null
        return runCatching {
            val data = intent.data
            // Matches the app's subscribe scheme-and-host pair, or an http/https link to the fixed
            // host, whatever the intent action is.
            val isSubscribeDeepLink =
                (data?.scheme == "aichat" && data?.host == "subscribe") ||
                    ((data?.scheme == "https" || data?.scheme == "http") &&
                        data?.host == "deeplink.example")
            val isRemote = intent.getBooleanExtra("thinking_analytics_from_notification", false) ||
                intent.getBooleanExtra("from_prompt_notification", false) ||
                intent.hasExtra("google.message_id") ||
                intent.hasExtra("gcm.message_id") ||
                listOf(
                    "type_remote_create_image",
                    "type_remote_create_video",
                    "type_remote_create_aid"
                ).contains(intent.getStringExtra("key_type"))
            val isLauncher = intent.action == Intent.ACTION_MAIN &&
                intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            val isDeepLink = data != null &&
                (intent.action == Intent.ACTION_VIEW || isSubscribeDeepLink)

            // The return leaves parseIntent itself, because runCatching is inline. A history
            // relaunch therefore yields an empty state ahead of all other classification, even for
            // push intents.
            if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                return NavigationState()
            }
            when {
                isRemote -> NavigationState("push")
                isDeepLink -> NavigationState(
                    source = "deeplink",
                    ddlType = AppUtils.normalizeSource(
                        if (isSubscribeDeepLink && data != null && data.isHierarchical)
                            data.getQueryParameter("type") else null
                    )
                )
                isLauncher -> NavigationState("icon")
                else -> null
            }
        }.getOrNull()
    }

    /**
     * Handle a deep-link, updating channel state and front-end properties.
     */
    fun handleDeepLink(uri: Uri?) {
        runCatching {
            val channelState = LazyServices.secondLazy.value
            // The lock covers both writing channel and pushing it into state, so other holders of
            // the same lock see both changes together. A failing setChannel still leaves channel
            // set.
            synchronized(channelState) {
                channelState.channel = "ddl"
                runCatching {
                    channelState.state.setChannel(channelState.channel)
                }
            }
            if (superPropertiesReady) {
                TDAnalytics.setSuperProperties(
                    JSONObject().put("channel", LazyServices.secondLazy.value.channel)
                )
            }
            // A null uri gives an intent without data, so parseIntent returns null and helper
            // receives null.
            parseIntent(Intent(Intent.ACTION_VIEW, uri)).also { helper.setState(it) }
        }
    }

    /**
     * Register channel and campaign Thinking Analytics super properties.
     */
    fun registerSuperProperties() {
        runCatching {
            // Both properties are cleared before the channel parameters are set, so they are not
            // left alongside the new values.
            TDAnalytics.unsetSuperProperty("launch_source")
            TDAnalytics.unsetSuperProperty("ddl_type")
            TDAnalytics.setSuperProperties(
                JSONObject(helper.channelParams(LazyServices.secondLazy.value.channel))
            )
            TDAnalytics.setDynamicSuperProperties(DynamicSuperPropertiesProvider())
            superPropertiesReady = true
        }
    }

    /**
     * Return the launch source type name (push / deeplink), or null.
     */
    fun getSourceType(intent: Intent?): String? {
        val source = parseIntent(intent)?.source
        return if (source == "push" || source == "deeplink") source else null
    }
}
