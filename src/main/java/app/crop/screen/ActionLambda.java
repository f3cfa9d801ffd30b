/*
 * No-argument callback whose behavior is chosen by kind, with value holding the object each branch
 * casts to. Kind 0 finishes a crop activity. Kind 1 opens BillingLogoTrialActivity with the
 * current intent's extras, then finishes. Kind 2 passes AiImageFlowStep.SAVE to a Function1, and
 * kind 3 opens a named function on ChatPopularAllActivity. Any other kind returns the item count
 * of a TemplateListResponse.
 */
package app.crop.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity;
import com.lansalix.ai.chat.ui.billing.BillingAnimateActivity;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingLogoTrialActivity;
import com.safedk.android.utils.Logger;

import app.ui.callbacks.ResultAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dorratra.template.TemplateListResponse;

public final class ActionLambda implements Function0 {

    public final int kind;
    public final Object value;

    /**
     * A value of the wrong type for its kind is not caught here. It fails with ClassCastException
     * only when invoke runs.
     */
    public ActionLambda(final Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0: {
                final Activity activity = (BaseAPGCropActivity)value;
                activity.finish();
                return Unit.INSTANCE;
            }
            case 1: {
                final BillingAnimateActivity activity = (BillingAnimateActivity)value;
                startActivityIfPresent(activity,
                        new Intent(activity.context, BillingLogoTrialActivity.class).putExtras(activity.getIntent()));
                // finish runs after the start request, so the billing screen closes once the trial
                // screen has been asked for.
                activity.finish();
                return Unit.INSTANCE;
            }
            case 2: {
               ((Function1)this.value).invoke(ResultAction.SAVE);
                return Unit.INSTANCE;
            }
            case 3: {
                final ChatPopularAllActivity activity = (ChatPopularAllActivity)value;
                activity.openFunction("func_romantic_decor");
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the other branches, this returns an Integer rather than Unit.
                return ((TemplateListResponse)value).getItems().size();
            }
        }
    }

    public static void startActivityIfPresent(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The call is logged first. A null intent is then ignored, and a non-null one is started
        // from the given context.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
