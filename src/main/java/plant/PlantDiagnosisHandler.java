/*
 * Handles the result of the follow-up diagnosis request. It needs both this result and the
 * diagnosisData stored earlier on the activity. With both, it opens PlantDiagnoseResultActivity
 * carrying the path, the stored diagnosis and this result, then finishes the activity. If either
 * is missing, it shows the failed dialog with a DiscoverAction3 retry.
 */
package plant;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.callbacks.DiscoverAction3;
import app.ui.binding.FilterItem;

import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisData;
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisResult;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseFailedDialog;
import com.lansalix.ai.chat.ui.plant.result.PlantDiagnoseResultActivity;
import com.safedk.android.utils.Logger;

public final class PlantDiagnosisHandler implements kotlin.jvm.functions.Function1 {
    public final PlantAnalyseActivity activity;
    public final String path;

    public PlantDiagnosisHandler(PlantAnalyseActivity plantAnalyseActivity, String str) {
        this.activity = plantAnalyseActivity;
        this.path = str;
    }

    @Override
    public final Object invoke(Object o) {
        PlantDiagnosisResult data = (PlantDiagnosisResult) o;
        PlantAnalyseActivity plantAnalyseActivity = this.activity;
        ((FilterItem) plantAnalyseActivity.getBinding()).rootView.setKeepScreenOn(false);
        // Read from the activity, not from the argument; it is filled when the first result
        // carried diagnosis data.
        PlantDiagnosisData plantDiagnosisData = plantAnalyseActivity.diagnosisData;
        if (data == null || plantDiagnosisData == null) {
            FragmentManager supportFragmentManager = plantAnalyseActivity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            DiscoverAction3 discoverAction3 = new DiscoverAction3(plantAnalyseActivity, 1);
            // The dialog is shown only while the fragment manager is neither destroyed nor state-saved.
            if (!supportFragmentManager.isDestroyed() && !supportFragmentManager.isStateSaved()) {
                PlantAnalyseFailedDialog plantAnalyseFailedDialog = new PlantAnalyseFailedDialog();
                plantAnalyseFailedDialog.onRetryCallback = discoverAction3;
                plantAnalyseFailedDialog.show(supportFragmentManager, "PlantAnalyseFailedDialogFragment");
            }
        } else {
            String str = this.path;
            BaseActivity<FilterItem> context = plantAnalyseActivity.selfActivity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, PlantDiagnoseResultActivity.class);
            intent.putExtra("key_path", str);
            // The stored diagnosis and the new result travel under separate keys, key_diagnose and
            // key_result.
            intent.putExtra("key_diagnose", plantDiagnosisData);
            intent.putExtra("key_result", data);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(plantAnalyseActivity, intent);
            // Finishing after the start closes the analysis screen once the result screen is
            // launched.
            plantAnalyseActivity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Starts an activity after passing a fixed call-site string to Logger.d; a null intent is
     * ignored.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
