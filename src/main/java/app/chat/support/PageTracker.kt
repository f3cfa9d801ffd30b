/*
 * Reports page-view analytics events for activities in one package prefix, driven by activity and
 * fragment lifecycle callbacks. Creating such an activity records an ActivityState and registers a
 * recursive fragment callback. Resume reports at once and also posts a deferred report through
 * scheduleReport, and fragment resumes post the host activity's report. trackPageView emits an
 * event only when the owner newly enters the registry's active-owner set. Pausing, destroying or
 * detaching removes owners from that set, so the next resume produces a fresh event.
 */
package app.chat.support

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.compose.PlayerDetachLambda
import cn.thinkingdata.analytics.TDAnalytics
import com.lansalix.ai.chat.ChatDefaults
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import java.util.WeakHashMap

object PageTracker : Application.ActivityLifecycleCallbacks {

    var initialized = false
    @JvmField
    var kvStore: MMKV? = null

    /**
     * Weak keys let a finished activity's entry drop once it is garbage-collected;
     * onActivityDestroyed also removes it explicitly.
     */
    @JvmField
    val activityStates = WeakHashMap<Activity, ActivityState>()

    /**
     * pageId holds the deep-link source type and is used as the last fallback entry source;
     * resumed follows resume and pause; reported is set once and lets scheduleReport post at most
     * one deferred report per state.
     */
    class ActivityState(
        @JvmField
        var pageId: String? = null,
        @JvmField
        var resumed: Boolean = false,
        @JvmField
        var reported: Boolean = false,
    )

    val tracker = PageRegistry(FirstVisitStore(), PlayerDetachLambda(1))

    /**
     * Registered with recursive = true, so nested child fragments trigger these too; a paused or
     * view-destroyed fragment untracks its whole child tree, while detach untracks only that
     * fragment.
     */
    val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            runCatching {
                val hostActivity = fragment.activity
                if (hostActivity != null) scheduleReport(hostActivity)
            }.onFailure { e -> runCatching { ChatDefaults.logLevel; e.message } }
        }

        override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
            runCatching {
                untrackFragmentTree(fragment)
            }.onFailure { e -> runCatching { ChatDefaults.logLevel; e.message } }
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
            runCatching {
                untrackFragmentTree(fragment)
            }.onFailure { e -> runCatching { ChatDefaults.logLevel; e.message } }
        }

        override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
            runCatching {
                untrackOwner(fragment)
            }.onFailure { e -> runCatching { ChatDefaults.logLevel; e.message } }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        runCatching {
            // Activities outside this prefix get no state, so every later callback finds no entry
            // and does nothing for them.
            if (activity.javaClass.name.startsWith("com.lansalix.ai.chat.")) {
                activityStates[activity] = ActivityState(DeepLinkRouter.getSourceType(activity.intent))
                if (activity is FragmentActivity) {
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                        fragmentCallback, true
                    )
                }
            }
        }.onFailure { e -> runCatching { ChatDefaults.logLevel; e.message } }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        runCatching {
            // This return leaves onActivityResumed itself, because runCatching is inline.
            val state = activityStates[activity] ?: return
            state.resumed = true
            if (!activity.isFinishing) {
                val extras = runCatching { activity.intent?.extras }.getOrNull()
                // The deferred report from scheduleReport calls trackPageView again; it emits
                // nothing while this owner is still in the active-owner set.
                trackPageView(extras, state.pageId, activity)
            }
            scheduleReport(activity)
        }.onFailure { e -> runCatching { ChatDefaults.logLevel; e.message } }
    }

    override fun onActivityPaused(activity: Activity) {
        runCatching {
            activityStates[activity]?.resumed = false
            // Untracking the activity and every fragment on pause lets the next resume count as a
            // new visit.
            untrackOwner(activity)
            findFragments(activity).forEach { untrackOwner(it) }
        }.onFailure { e -> runCatching { ChatDefaults.logLevel; e.message } }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        runCatching {
            activityStates.remove(activity)
            untrackOwner(activity)
            findFragments(activity).forEach { untrackOwner(it) }
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
                    fragmentCallback
                )
            }
        }.onFailure { e -> runCatching { ChatDefaults.logLevel; e.message } }
    }

    fun scheduleReport(activity: Activity) {
        val state = activityStates[activity] ?: return
        if (state.reported) return
        state.reported = true
        // Posting to the decor view defers the report until the view's queue runs it, by which
        // time the activity may have paused or be finishing, hence the re-check inside.
        activity.window.decorView.post {
            runCatching {
                if (state.resumed && !activity.isFinishing) {
                    val extras = runCatching { activity.intent?.extras }.getOrNull()
                    trackPageView(extras, state.pageId, activity)
                }
            }
        }
    }

    @JvmStatic
    fun trackPageView(bundle: Bundle?, activityPageId: String?, owner: Any) {
        // Owner-provided properties win over intent extras; if getOutput throws or returns another
        // type, empty default properties are used.
        val ownerProperties = if (owner is VideoCallback) {
            runCatching { owner.getOutput() }.getOrNull() as? ThinkingAnalyticsPageProperties
        } else null
        val pageProperties = ownerProperties ?: ThinkingAnalyticsPageProperties()

        val sourceA = pageProperties.entrySource?.trim()?.takeIf { it.isNotEmpty() }
        // Entry source precedence: owner property, then the extras key, then the activity's
        // deep-link pageId; blank strings count as missing.
        val source = sourceA
            ?: readBundleString(bundle, "thinking_analytics_entry_source")
            ?: activityPageId

        val sourceB = pageProperties.featureId?.trim()?.takeIf { it.isNotEmpty() }
        val feature = sourceB ?: readBundleString(bundle, "thinking_analytics_feature_id")

        val explicitLevel = pageProperties.pageLevel

        val className = owner::class.java.simpleName
        val visitCounts = tracker.visitCounts
        // Only the first report per owner until it is untracked produces an event
        val event: Map<String, Any>? = if (!tracker.activeOwners.add(owner)) {
            null
        } else {
            // The page id is the owner's simple class name, or "other" when that is blank.
            val pageId = className.trim().takeIf { it.isNotEmpty() } ?: "other"
            // Example: if visitCounts holds 2 for "ChatFragment", this visit gets index 3 and
            // is_first_visit is false.
            val visitIndex = (visitCounts[pageId] ?: 0L) + 1L
            val isFirstVisit = if (visitIndex == 1L) {
                // Only the first in-process visit consults the persisted store; if hasVisited
                // throws, the visit counts as first.
                !runCatching { tracker.firstVisitStore.hasVisited(pageId) }.getOrDefault(false)
            } else {
                false
            }
            // Main screens are level 1, the splash screen level 0, everything else level 2
            val level = explicitLevel ?: when (pageId) {
                "HistoryFragment", "AssistantFragment", "ChatFragment", "MainActivity", "DiscoverFragment" -> 1
                "SplashActivity" -> 0
                else -> 2
            }
            val properties = buildMap<String, Any> {
                put("page_id", pageId)
                // Explicit levels outside 0..1 are reported as 2, e.g. 5 or -1 both become 2.
                put("page_level", if (level in 0..1) level else 2)
                // Any source not in the allowed set, including null, is reported as "other".
                put("entry_source", source?.takeIf { it in PageRegistry.ENTRY_SOURCES } ?: "other")
                put("visit_index", visitIndex)
                put("is_first_visit", isFirstVisit)
                // Holds the page id of the previous emitted event, so the first event in the
                // process has no referrer.
                val referrer = tracker.lastPageId
                if (referrer != null) {
                    put("referrer_page_id", referrer)
                }
                val featureId = feature?.trim()?.takeIf { it.isNotEmpty() }
                if (featureId != null) {
                    put("feature_id", featureId)
                }
            }
            // Counts and lastPageId change only after the map is built, so the referrer above is
            // the prior page and not this one.
            visitCounts[pageId] = visitIndex
            tracker.lastPageId = pageId
            runCatching { tracker.recorder.record(pageId) }
            properties
        }
        if (event != null) {
            runCatching {
                if (owner is VideoCallback) {
                    // The owner is notified with the final page id before the event is sent; a
                    // failure here does not stop the track call.
                    owner.onResult(event["page_id"] as? String ?: "other")
                }
            }.onFailure { e -> runCatching { ChatDefaults.logLevel; e.message } }
            TDAnalytics.track("page_view", JSONObject(event))
        }
    }

    /**
     * Returns the trimmed string stored under [key], or null when it is missing or blank.
     */
    fun readBundleString(bundle: Bundle?, key: String): String? {
        if (bundle == null) return null
        return runCatching {
            bundle.getString(key)?.trim()?.takeIf { it.isNotEmpty() }
        }.getOrNull()
    }

    @JvmStatic
    fun untrackOwner(owner: Any) {
        runCatching {
            val removed = tracker.activeOwners.remove(owner)
            // onFinish runs only when the owner was actually in the set, so repeated pause,
            // view-destroy and detach calls invoke it once per tracked visit.
            if (removed && owner is VideoCallback) {
                owner.onFinish()
            }
        }.onFailure { e -> runCatching { ChatDefaults.logLevel; e.message } }
    }

    fun untrackFragmentTree(fragment: Fragment) {
        untrackOwner(fragment)
        // Depth-first over the child fragment managers, so nested fragments are untracked along
        // with their parent.
        for (child in fragment.childFragmentManager.fragments) untrackFragmentTree(child)
    }

    @JvmStatic
    fun findFragments(activity: Activity): List<Fragment> {
        val fragmentActivity = activity as? FragmentActivity ?: return emptyList()
        val fragmentManager = fragmentActivity.supportFragmentManager ?: return emptyList()
        return buildList { collectFragments(this, fragmentManager) }
    }

    fun collectFragments(fragments: MutableList<Fragment>, fm: FragmentManager) {
        // Each fragment is added before its children, giving a pre-order list of the whole
        // fragment tree.
        for (f in fm.fragments) {
            fragments.add(f)
            collectFragments(fragments, f.childFragmentManager)
        }
    }
}
