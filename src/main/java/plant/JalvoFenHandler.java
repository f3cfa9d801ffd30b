/*
 * Handles the first analysis result and routes it. A null result shows the failed dialog. A
 * non-empty match list opens PlantMatchActivity and closes this screen. An empty or missing list
 * with diagnosis data stores that data on the activity and starts a follow-up request through the
 * view model's coroutine. With neither, the failed dialog appears. The stored diagnosisData is
 * what the diagnosis handler later pairs with its own result, so this step has to come first.
 */
package plant;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.callbacks.ActivityActionTask;
import app.callbacks.DiscoverChatLauncher;
import app.ui.binding.FilterItem;

import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisData;
import com.lansalix.ai.chat.network.bean.response.PlantMatch;
import com.lansalix.ai.chat.network.bean.response.JalvoFen;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseFailedDialog;
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public final class JalvoFenHandler implements kotlin.jvm.functions.Function1 {
    public final PlantAnalyseActivity activity;
    public final String path;

    public JalvoFenHandler(PlantAnalyseActivity plantAnalyseActivity, String str) {
        this.activity = plantAnalyseActivity;
        this.path = str;
    }

    @Override
    public final Object invoke(Object o) {
        JalvoFen result = (JalvoFen) o;
        PlantAnalyseActivity plantAnalyseActivity = this.activity;
        ((FilterItem) plantAnalyseActivity.getBinding()).rootView.setKeepScreenOn(false);
        // Keep-screen-on is cleared as soon as any result arrives and turned back on only when a
        // follow-up diagnosis request starts.
        if (result != null) {
            List plantMatchList = result.getPlantMatchList();
            // An empty list counts the same as null, so only lists with at least one match go to
            // the match screen.
            if (plantMatchList == null || plantMatchList.isEmpty()) {
                PlantDiagnosisData diagnosis = result.getDiagnosis();
                if (diagnosis != null) {
                    String requestId = result.getRequestId();
                    // Stored on the activity before the request starts so the later diagnosis
                    // callback can read it.
                    plantAnalyseActivity.diagnosisData = diagnosis;
                    ((FilterItem) plantAnalyseActivity.getBinding()).rootView.setKeepScreenOn(true);
                    PlantAnalyseMatchViewModel plantAnalyseMatchViewModel = (PlantAnalyseMatchViewModel) plantAnalyseActivity.viewModel.getValue();
                    String problems = diagnosis.getProblems();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(problems, "problems");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "requestId");
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.a(plantAnalyseMatchViewModel);
                    // The coroutine gets this result's problems and requestId plus the view model
                    // itself, and is launched in that view model's scope.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DiagnoseResultCoroutine(problems, requestId, plantAnalyseMatchViewModel, null));
                } else {
                    FragmentManager supportFragmentManager = plantAnalyseActivity.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    ActivityActionTask activityActionTask = new ActivityActionTask(plantAnalyseActivity, 1);
                    // Skipped when the fragment manager is destroyed or state-saved; then nothing is shown
                    // and the screen stays as it is.
                    if (!(supportFragmentManager.isDestroyed() || supportFragmentManager.isStateSaved())) {
                        PlantAnalyseFailedDialog plantAnalyseFailedDialog = new PlantAnalyseFailedDialog();
                        plantAnalyseFailedDialog.onRetryCallback = activityActionTask;
                        plantAnalyseFailedDialog.show(supportFragmentManager, "PlantAnalyseFailedDialogFragment");
                    }
                }
            } else {
                BaseActivity<FilterItem> context = plantAnalyseActivity.selfActivity;
                String requestId2 = result.getRequestId();
                List<PlantMatch> plantMatchList2 = result.getPlantMatchList();
                kotlin.jvm.internal.Intrinsics.checkNotNull(plantMatchList2);
                // Copied into an ArrayList because putParcelableArrayListExtra takes an ArrayList,
                // whatever List type the result returns.
                ArrayList<PlantMatch> arrayList = new ArrayList<>(plantMatchList2);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId2, "requestId");
                Intent intent = new Intent(context, PlantMatchActivity.class);
                String str = this.path;
                // The match screen receives the image path, the request id and all matches, e.g.
                // three matches give an ArrayList of size three under key_match_result.
                intent.putExtra("key_path", str);
                intent.putExtra("key_request_id", requestId2);
                intent.putParcelableArrayListExtra("key_match_result", arrayList);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(plantAnalyseActivity, intent);
                // This activity finishes right after the start, so it is no longer on the back
                // stack beneath the match screen.
                plantAnalyseActivity.finish();
            }
        } else {
            // A null result is treated as a failure with a DiscoverChatLauncher retry, unlike the
            // empty-list case, which uses ActivityActionTask.
            FragmentManager supportFragmentManager2 = plantAnalyseActivity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
            DiscoverChatLauncher discoverChatLauncher = new DiscoverChatLauncher(plantAnalyseActivity, 1);
            if (!(supportFragmentManager2.isDestroyed() || supportFragmentManager2.isStateSaved())) {
                PlantAnalyseFailedDialog plantAnalyseFailedDialog2 = new PlantAnalyseFailedDialog();
                plantAnalyseFailedDialog2.onRetryCallback = discoverChatLauncher;
                plantAnalyseFailedDialog2.show(supportFragmentManager2, "PlantAnalyseFailedDialogFragment");
            }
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
