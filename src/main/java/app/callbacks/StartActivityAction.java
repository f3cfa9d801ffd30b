/*
 * Starts an activity by kind. Kind 0 opens WidgetGuideActivity from a DiscoverFragment. Any other
 * kind handles the get-started step of StartActivity: it opens MainActivity when the feature check
 * passes, or the billing screen marked as a first start otherwise. It then records that the button
 * was clicked and finishes StartActivity. Both static helpers log a trace line and skip a null
 * intent.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.activity.WidgetGuideActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.start.StartActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import java.util.List;

import content.catalog.EntityNamesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartActivityAction implements Function0 {
    public final int kind;
    public final Object target;

    public StartActivityAction(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                DiscoverFragment this$0 = (DiscoverFragment) obj;
                List<Integer> list = DiscoverFragment.discoverSections;
                safeStartActivity(this$0, new Intent(this$0.getContext(), WidgetGuideActivity.class));
                return Unit.INSTANCE;
            default:
                Intent intent;
                StartActivity this$02 = (StartActivity) obj;
                AiChatApplication aiChatApplication = AiChatApplication.instance;
                // When isFeatureEnabled returns true, the billing screen is skipped and
                // MainActivity opens directly.
                if (EntityNamesKt.isFeatureEnabled()) {
                    intent = new Intent(this$02, MainActivity.class);
                    safeStartContextActivity(this$02, intent);
                } else {
                    // The billing intent gets the FirstopenApp source and has both is_first_start
                    // and should_start_language set to true.
                    intent = Constants.INSTANCE.getBillingIntent(this$02, "FirstopenApp").putExtra("is_first_start", true).putExtra("should_start_language", true);
                    safeStartContextActivity(this$02, intent);
                }
                // The click flag is stored in MMKV on both paths, before the finish, so it is set
                // whichever screen opens.
                MMKV.j().n("is_clicked_get_started_btn", true);
                // StartActivity is finished only after the next screen has been started.
                this$02.finish();
                return Unit.INSTANCE;
        }
    }

    /** Runs this action; the start page's chat card (app.start.ClickListener kind 0) calls it. */
    public final void proceed() {
        invoke();
    }

    /**
     * Works like safeStartActivity but starts from a Context; here that Context is the
     * StartActivity itself.
     */
    public static void safeStartContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static void safeStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
