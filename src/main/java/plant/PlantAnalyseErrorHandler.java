/*
 * Handles the failure code of a plant analysis and decides what to show. It always turns off
 * keep-screen-on first. Code 3 opens PlantAnalyseFailedDialog, and code 1 opens NetWorkErrorDialog
 * whose retry reruns startAnalysis on the same file and path. Code 2 either shows
 * LinkParsingLimitedDialog or opens the billing page. Any other value, including null, only clears
 * keep-screen-on. The file and path are held only to build the retry action.
 */
package plant;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.callbacks.ActivityLaunchActions;
import app.callbacks.ActivityLaunchActions2;
import app.ui.binding.FilterItem;
import app.voice.ClickListenerAdapter;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.dialog.remind.LinkParsingLimitedDialog;
import com.lansalix.ai.chat.ui.dialog.remind.NetWorkErrorDialog;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseFailedDialog;
import com.safedk.android.utils.Logger;

import java.io.File;

public final class PlantAnalyseErrorHandler implements kotlin.jvm.functions.Function1 {
    public final PlantAnalyseActivity activity;
    public final File file;
    public final String path;

    public PlantAnalyseErrorHandler(PlantAnalyseActivity activity, File file, String path) {
        this.activity = activity;
        this.file = file;
        this.path = path;
    }

    @Override
    public final Object invoke(Object o) {
        Integer num = (Integer) o;
        PlantAnalyseActivity plantAnalyseActivity = this.activity;
        ((FilterItem) plantAnalyseActivity.getBinding()).rootView.setKeepScreenOn(false);
        // Defaults to false, so a missing VIP pair counts as non-VIP.
        boolean isVip = false;
        if (num != null && num.intValue() == 3) {
            FragmentManager supportFragmentManager = plantAnalyseActivity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            ClickListenerAdapter clickListenerAdapter = new ClickListenerAdapter(plantAnalyseActivity, 2);
            // Checked before the dialog is built; when K or P() is true the handler returns
            // without showing anything.
            if (supportFragmentManager.K || supportFragmentManager.P()) {
                return kotlin.Unit.INSTANCE;
            }
            PlantAnalyseFailedDialog plantAnalyseFailedDialog = new PlantAnalyseFailedDialog();
            plantAnalyseFailedDialog.onRetryCallback = clickListenerAdapter;
            plantAnalyseFailedDialog.show(supportFragmentManager, "PlantAnalyseFailedDialogFragment");
        } else {
            if (num != null && num.intValue() == 1) {
                FragmentManager supportFragmentManager2 = plantAnalyseActivity.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                if (supportFragmentManager2.P() || supportFragmentManager2.K) {
                    return kotlin.Unit.INSTANCE;
                }
                NetWorkErrorDialog netWorkErrorDialog = new NetWorkErrorDialog();
                // The builder carries two callbacks: an ActivityLaunchActions2 with tag 3 as
                // errorInfo, and a RetryUploadAction bound to this file and path as the retry.
                NetWorkErrorDialog.Builder builder = new NetWorkErrorDialog.Builder();
                builder.errorInfo = new ActivityLaunchActions2(plantAnalyseActivity, 3);
                builder.onRetryCallback = new RetryUploadAction(plantAnalyseActivity, this.file, this.path);
                netWorkErrorDialog.actions = builder;
                netWorkErrorDialog.show(supportFragmentManager2, "NetworkErrorDialog");
            } else if (num != null && num.intValue() == 2) {
                // Only the first element of the pair from vipState.d() is read, as a Boolean.
                kotlin.Pair d = AiChatApplication.AppHolder.getInstance().getBillingViewModel().vipState.d();
                if (d != null) {
                    isVip = ((Boolean) d.getFirst()).booleanValue();
                }
                // E.g. a pair whose first element is FALSE skips the limited dialog and goes to
                // the billing page.
                if (isVip) {
                    FragmentManager supportFragmentManager3 = plantAnalyseActivity.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                    ActivityLaunchActions activityLaunchActions = new ActivityLaunchActions(plantAnalyseActivity, 2);
                    if (supportFragmentManager3.P() || supportFragmentManager3.K) {
                        return kotlin.Unit.INSTANCE;
                    }
                    LinkParsingLimitedDialog linkParsingLimitedDialog = new LinkParsingLimitedDialog();
                    linkParsingLimitedDialog.onDismissCallback = activityLaunchActions;
                    linkParsingLimitedDialog.show(supportFragmentManager3, "LinkParsingLimitedDialogFragment");
                } else {
                    // The flag is raised before the billing activity is started, and "plant" is
                    // passed to getBillingIntent as the source.
                    plantAnalyseActivity.pendingAnalyse = true;
                    Intent billingIntent = Constants.INSTANCE.getBillingIntent(plantAnalyseActivity.selfActivity, "plant");
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(plantAnalyseActivity, billingIntent);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Starts an activity after passing a fixed call-site string to Logger.d; a null intent is
     * ignored rather than passed to startActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
