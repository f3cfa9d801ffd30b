/*
 * Routes activity results for two kinds of host, chosen by kind: kind 0 takes a Boolean permission
 * result for a ChatFragment, and any other kind takes an ActivityResult for a ChatHomeFragment and
 * opens a screen for the ChatAssistant it returns. An enabled MathMaster assistant opens
 * MathMasterActivity. Any other enabled assistant opens PromptReplaceContentActivity with an
 * ExploreSubCategory built from its resources. A missing or disabled assistant opens ChatActivity.
 * All launches go through the companion helpers, which log a fixed message and skip null intents.
 */
package app.chat.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.bean.PromptReplaceType
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MathMasterActivity
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.safedk.android.utils.Logger
import app.chat.support.getLocalizedString
import app.chat.support.logAnalyticsEvent

/** Wspólny callback: ChatFragment (uprawnienie mikrofonu) / ChatHomeFragment (wybrany asystent -> odpowiedni ekran). */
class AssistantResultCallback(private val fragment: Fragment, private val kind: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        // kind decides both the fragment cast and the result cast, so it must match the host and
        // the registered contract; a mismatch throws ClassCastException.
        when (kind) {
    0 -> {
        val chatFragment = fragment as ChatFragment
        // true means the permission was granted; false does nothing.
        val it = result as Boolean
        if
            (it)
        {
            logAnalyticsEvent(
                null,
                "ac_auth_mic_not_suc"
            )
            // binding!! throws if the fragment's view is gone when the result arrives.
            with(chatFragment.binding!!)
            {
                // Taps the button again in code, so the action that asked for the permission runs
                // now that it is allowed.
                imageButton8.performClick()
            }
        }
    }
    else -> {
        val homeFragment = fragment as ChatHomeFragment
        val r = result as ActivityResult
        // Cancelled or failed results open nothing.
        if
            (r.resultCode == Activity.RESULT_OK)
        {
            // Missing result data or a missing extra gives null, which falls through to the
            // ChatActivity branch.
            val assistant =
                r.data?.getParcelableExtra<ChatAssistant>(
                    "key_assistant")
            // enabled == true is false both for a null assistant and for a disabled one.
            if
                (assistant?.enabled == true)
            {
                val resources = homeFragment.resources
                // Each optional resource id becomes its string, or "" when null. prompt uses the
                // assistant's literal prompt before msgPromptRes. promptType falls back to the
                // TEXT code, and subCategoryId falls back to -1L when key is null.
                val req1 = ExploreSubCategory(
                                group = assistant.fallbackKey,
                                defaultValue = resources.getString(assistant.textRes),
                                contentDesc = assistant.contentDescRes?.let(homeFragment.resources::getString)
                                    ?: "",
                                prompt = assistant.prompt
                                    ?: (assistant.msgPromptRes?.let(homeFragment.resources::getString) ?: ""),
                                iconUrl = assistant.textRes.getLocalizedString(
                                    homeFragment.requireSafeContext()),
                                promptType = assistant.promptType ?: PromptReplaceType.TEXT.code,
                                contentTitle1 = assistant.contentTitle1Res?.let(homeFragment.resources::getString)
                                    ?: "",
                                contentTitle2 = assistant.contentTitle2Res?.let(homeFragment.resources::getString)
                                    ?: "",
                                subCategoryId = assistant.key ?: -1L,
                                icon = assistant.iconRes?.let(homeFragment.resources::getString),
                            )
                // req1 is also built for MathMaster, but only the other branch sends it.
                if
                    (assistant == ChatAssistant.MathMaster)
                {
                    // requireActivity throws when the fragment is detached, so each launch checks
                    // activity first; a detached fragment opens nothing.
                    if
                        (homeFragment.activity !=
                        null)
                    {
                        val hostActivity = homeFragment.requireActivity()
                        val i = Intent(hostActivity, MathMasterActivity::class.java)
                            .putExtra("key_assistant", ChatAssistant.MathMaster)
                        // Starts from the host activity's context instead of the fragment.
                        startActivityFromContext(hostActivity, i)
                    }
                } else
                    if
                        (homeFragment.activity !=
                        null)
                {
                    startActivityFromFragment(homeFragment,
                                Intent(homeFragment.requireActivity(), PromptReplaceContentActivity::class.java).apply {
                                        putExtra("key_assistant", assistant)

                                putExtra(
                                    "key_explore_sub_category",
                                    req1
                                )
                            }
                    )

                }
            } else if
                    (homeFragment.activity !=
                    null)
            {
                startActivityFromFragment(homeFragment,
                            Intent(homeFragment.requireActivity(), ChatActivity::class.java).apply {
                                    // The cast picks the Parcelable overload of putExtra, so a
                                    // null assistant can still be passed.
                                    putExtra("key_assistant", assistant as Parcelable?)


                        }
                )

            }
        }
    }
        }
    }

    /**
     * Each helper logs first, then returns without launching when the intent is null.
     */
    companion object {
        @JvmStatic
        fun startActivityFromContext(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromFragment(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            fragment.startActivity(intent)
        }
    }
}
