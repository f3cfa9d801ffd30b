/*
 * One click listener serves three screens, with kind choosing the branch. Kind 0 treats owner as
 * an AssistantFragment and opens settings, kind 1 treats it as an ImageFunctionResultActivity and
 * routes by function type, and any other value treats it as a KeyboardSetupActivity. The owner
 * must match the kind, or the cast throws ClassCastException. Every activity start goes through
 * the companion helpers, which log first and skip a null intent.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.chat.support.AnalyticsUtils
import app.ui.binding.FragmentAssistantBinding
import com.alvatra.keyboard.Util.InputMethodUtils
import com.android.inputmethod.latin.setup.SetupActivity
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog
import com.lansalix.ai.chat.ui.fragment.AssistantFragment
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity
import com.lansalix.ai.chat.ui.dialog.bottom.PhotoSelectCallback
import app.image.ImageDialogListener
import app.image.PathCallback
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import java.util.UUID

class ClickHandler(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = owner as AssistantFragment
                safedkFragmentStartActivity(
                    fragment,
                    Intent(
                        fragment.requireContext(),
                        SettingsActivity::class.java
                    )
                )
                // The red dot is cleared only if it is showing. The stored flag is set to false so
                // it stays hidden on later launches, and the activity dot is hidden only when the
                // host is a MainActivity.
                val binding = fragment.binding as FragmentAssistantBinding
                if (binding.redDot.visibility == View.VISIBLE) {
                    (fragment.binding as FragmentAssistantBinding).redDot.visibility = View.GONE
                    MMKV.j()
                        .putBoolean("key_is_settings_has_new_feature", false)
                    (fragment.activity as? MainActivity)?.hideSettingRedDot()
                }
                AnalyticsUtils.logEventWithCommonParams(null, "ac_settings_click")
            }

            1 -> {
                val activity = owner as ImageFunctionResultActivity
                // Missing category or result title are logged as "0", so the bundle always carries
                // all three keys.
                val bundle = Bundle()
                val context = activity.context
                bundle.putString("title", activity.functionTitle)
                bundle.putString("category", activity.category ?: "0")
                bundle.putString("res_title", activity.resTitle ?: "0")
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_ans_new_click")
                // Personalized designs always open a fresh result chat: history id 0 and a new
                // random session id on every click.
                if (activity.isPersonalizedDesign()) {
                    val intent = Intent(context, AidResultChatActivity::class.java)
                    intent.putExtra("extra_personalized_design", true)
                    intent.putExtra("extra_history_message_id", 0L)
                    intent.putExtra("extra_design_session_id", UUID.randomUUID().toString())
                    safedkContextStartActivity(activity, intent)
                } else {
                    // Each function type picks its own destination. Unknown types fall through to
                    // the plain photo picker.
                    when (activity.functionType) {
                        "func_ai_filter" -> AiFilterActivity.start(context)

                        "func_nano_banana" -> {
                            MMKV.j().o("key_chat_model", "Gemini-2.5-flash-image")
                            val intent = Intent(context, ChatActivity::class.java)
                            intent.putExtra("key_new_chat_to_tab", false)
                            safedkContextStartActivity(context, intent)
                        }

                        "func_ape_fix_old_photo",
                        "func_image_enhance",
                        "func_ape_remove_object",
                        "func_ape_hair_style",
                        "func_ape_filter" -> {
                            // The function type is passed as both dialog arguments.
                            val delegate = activity.apeSelectPhotoDialogDelegate
                            val functionType = activity.functionType
                            delegate.showDialog(functionType, functionType)
                        }

                        "func_aag" -> {
                            // A pending image request shows the generation dialog in place of
                            // opening a new chat.
                            if (Constants.imageRequest != null) {
                                val dialog = ImageGenerationDialog()
                                dialog.listener = ImageDialogListener(dialog, activity)
                                dialog.show(activity.supportFragmentManager, null)
                            } else {
                                MMKV.j().o("key_chat_model", "aag")
                                val intent = Intent(context, ChatActivity::class.java)
                                // The default prompt is offered only the first time
                                if (!MMKV.j().c("key_is_show_aag_default_prompt", false)) {
                                    val prompt = context.getString(R.string.aag_prompt_default)
                                    intent.putExtra("key_aag_prompt", prompt ?: "")
                                    MMKV.j().n("key_is_show_aag_default_prompt", true)
                                }
                                safedkContextStartActivity(
                                    activity,
                                    intent.putExtra("key_new_chat_to_tab", false)
                                )
                            }
                        }

                        "func_logo_maker" -> safedkContextStartActivity(
                            activity,
                            Intent(context, DorraTraMultiTabActivity::class.java)
                        )

                        else -> {
                            val supportFragmentManager = activity.supportFragmentManager
                            val pathCallback = PathCallback(activity)
                            // The dialog is shown only if state is not yet saved, since a commit
                            // after onSaveInstanceState throws IllegalStateException. It is also
                            // skipped if one with the same tag already exists, so a double tap
                            // does not stack two pickers.
                            if (!supportFragmentManager.isStateSaved &&
                                supportFragmentManager.findFragmentByTag("SelectPhotoBottomDialog") == null
                            ) {
                                val dialog = SelectPhotoBottomDialog()
                                // The chosen photo path is passed on to a PathCallback bound to
                                // this activity.
                                dialog.listener = PhotoSelectCallback(dialog) { path, usage -> pathCallback.invoke(path, usage) }
                                dialog.show(supportFragmentManager, "SelectPhotoBottomDialog")
                            }
                        }
                    }
                }
            }

            else -> {
                val activity = owner as KeyboardSetupActivity
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // If this keyboard is not enabled yet, the user is sent to the input method
                // settings. Otherwise the picker is shown so they can switch to it.
                if (!SetupActivity.isThisImeEnabled(activity, imm)) {
                    InputMethodUtils.openInputMethodSettings(activity)
                } else {
                    InputMethodUtils.showInputMethodPicker2(activity)
                }
            }
        }
    }

    companion object {
        // Logs the call for SafeDK before starting the activity
        @JvmStatic
        fun safedkContextStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The log line is written before the null check, so it appears even when nothing is
            // started.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun safedkFragmentStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
