/*
 * One click-listener class serves three different views, selected by the int type given at
 * construction. target is cast to whatever that branch expects. Type 0 leaves the onboarding
 * activity for the main screen or a billing screen and then finishes it. Type 1 forwards the click
 * to a ChatInputLayout callback if one is set. Any other type hides a chat item's follow-up
 * questions section and turns the feature off in MMKV.
 */
package app.start;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.chat.ItemClickViewHolder;
import app.chat.support.AnalyticsUtils;
import content.catalog.EntityNamesKt;
import app.ui.binding.ActivityStartSpecialBinding;
import app.ui.binding.ItemBinding;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.constants.ConstantsKt;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.start.StartSpecialActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

public final class StartSpecialClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * target must match type: a StartSpecialActivity for 0, a ChatInputLayout for 1 and an
     * ItemClickViewHolder for anything else. A mismatch only shows up as a ClassCastException when
     * the view is clicked.
     */
    public StartSpecialClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /** The card click of StartSpecialActivity (kind 0). */
    public StartSpecialClickHandler(Object obj) {
        this(obj, 0);
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                StartSpecialActivity startSpecialActivity = (StartSpecialActivity) target;
                ActivityStartSpecialBinding binding = (ActivityStartSpecialBinding) startSpecialActivity.getBinding();
                AiChatApplication aiChatApplication = AiChatApplication.instance;
                if (EntityNamesKt.isFeatureEnabled()) {
                    startActivitySafely(startSpecialActivity,
                            new Intent(startSpecialActivity, MainActivity.class));
                } else {
                    // The promotion extra is true for any DDL value other than none. The billing
                    // screen also gets the first-open result and a request to show language
                    // selection.
                    boolean z = !DDL.Companion.getCurrent().isNone();
                    Intent billingIntent = Constants.INSTANCE.getBillingIntent(startSpecialActivity, "FirstopenApp");
                    billingIntent.putExtra("should_start_language", true);
                    billingIntent.putExtra("is_first_start", ConstantsKt.isFirstOpenApp());
                    billingIntent.putExtra("key_should_open_year_promotion", z);
                    startActivitySafely(startSpecialActivity, billingIntent);
                }
                // This runs after either screen is started and before finish(), so both paths
                // reach it.
                MMKV.j().n("is_clicked_get_started_btn_new", true);
                startSpecialActivity.finish();
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function0<kotlin.Unit> onThinkingRequested = ((ChatInputLayout) target).onThinkingRequested;
                // When no callback is set, the click is ignored.
                if (onThinkingRequested != null) {
                    onThinkingRequested.invoke();
                }
                return;
            }
            default: {
                ItemClickViewHolder itemClickViewHolder = (ItemClickViewHolder) target;
                // The hide event is logged first, and the later steps run whether or not logging
                // succeeds.
                AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_followup_qus_hide");
                // The flag is persisted through MMKV, so it outlasts this view. Only this holder's
                // title, list and hint are hidden here. Other visible items keep theirs until
                // rebound.
                MMKV.j().putBoolean("key_is_flow_up_questions_enabled", false);
                itemClickViewHolder.binding.followUpTitle.setVisibility(View.GONE);
                ItemBinding binding = itemClickViewHolder.binding;
                binding.followUpList.setVisibility(View.GONE);
                binding.followUpHint.setVisibility(View.GONE);
                // The continue-hint flag is cleared as well, so the feature and its hint are both
                // off.
                MMKV.j().putBoolean("key_is_flow_up_questions_continue_hint_should_show", false);
                return;
            }
        }
    }

    /**
     * Same as in AvgDanceNextAction: it logs, drops a null intent and starts the rest.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
