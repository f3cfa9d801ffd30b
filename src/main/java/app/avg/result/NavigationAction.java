/*
 * Parameterless navigation action: index 0 tells the given tab callback to switch to
 * ResultTab.TAB_GALLERY, and any other index starts WidgetGuideActivity from a
 * ChatPopularAllActivity. Both paths return kotlin.Unit.INSTANCE.
 */
package app.avg.result;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.activity.WidgetGuideActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.safedk.android.utils.Logger;

import app.history.dispatch.ResultTab;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    /**
     * A kotlin.jvm.functions.Function1 tab callback for index 0 and a ChatPopularAllActivity otherwise; the casts in c
     * fail if the pair does not match.
     */
    public final Object target;

    public NavigationAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 onTabSelected = (kotlin.jvm.functions.Function1) target;
                    AvgVideoResultActivity.Launcher companion = AvgVideoResultActivity.Launcher;
                    onTabSelected.invoke(ResultTab.TAB_GALLERY);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    BaseComposeActivity activity = (ChatPopularAllActivity) target;
                    // The intent is created from activity.selfActivity with no extras and is never
                    // null, so the wrapper below always starts it.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity,
                            new Intent(activity.selfActivity, WidgetGuideActivity.class));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The call is logged before this check; a null intent then returns without starting
        // anything.
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }
}
