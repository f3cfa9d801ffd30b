/*
 * Moves the onboarding pager one page forward, and on the last page leaves the onboarding activity
 * for the main screen or a billing screen. invoke() is the next-button callback. It compares the
 * shared Compose int state with the size of the pages map, so the map's size sets the page count.
 * startActivitySafely logs the call, drops a null intent and starts the rest.
 */
package app.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.constants.ConstantsKt;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import java.util.Map;

public final class AvgDanceNextAction implements kotlin.jvm.functions.Function0 {
    public final Map pages;
    public final StartAvgDanceActivity activity;
    public final androidx.compose.runtime.MutableIntState pageIndex;

    public AvgDanceNextAction(Map pages, StartAvgDanceActivity startAvgDanceActivity, androidx.compose.runtime.MutableIntState pageIndex) {
        this.pages = pages;
        this.activity = startAvgDanceActivity;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke() {
        int index = StartAvgDanceActivity.DEFAULT_INDEX;
        androidx.compose.runtime.MutableIntState pageIndex = this.pageIndex;
        // Pages run from 0 to size-1. With 3 pages, indexes 0 and 1 step forward and index 2 takes
        // the exit branch. An empty map gives -1, so any index exits at once.
        if (pageIndex.getIntValue() < this.pages.size() - 1) {
            pageIndex.setIntValue(pageIndex.getIntValue() + 1);
        } else {
            AiChatApplication aiChatApplication = AiChatApplication.instance;
            // When this check passes the user goes straight to MainActivity. Otherwise they get
            // the billing intent tagged with the FirstopenApp source.
            boolean featureEnabled = content.catalog.EntityNamesKt.isFeatureEnabled();
            Activity startAvgDanceActivity = this.activity;
            if (featureEnabled) {
                startActivitySafely(startAvgDanceActivity, new Intent(startAvgDanceActivity, MainActivity.class));
            } else {
                // The promotion extra is true whenever the current DDL value is anything other
                // than none.
                boolean z = !DDL.Companion.getCurrent().isNone();
                Intent billingIntent = Constants.INSTANCE.getBillingIntent(startAvgDanceActivity, "FirstopenApp");
                billingIntent.putExtra("should_start_language", true);
                billingIntent.putExtra("is_first_start", ConstantsKt.isFirstOpenApp());
                billingIntent.putExtra("key_should_open_year_promotion", z);
                startActivitySafely(startAvgDanceActivity, billingIntent);
            }
            // This MMKV call and finish() run after whichever screen was started, in either
            // branch.
            MMKV.j().n("is_clicked_get_started_btn_new", true);
            startAvgDanceActivity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
