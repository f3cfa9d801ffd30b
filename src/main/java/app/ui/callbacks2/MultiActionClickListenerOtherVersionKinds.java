/*
 * The clear-history kind (any code but 0 and 1) of app.ui.callbacks2.MultiActionClickListener,
 * kept here as it stood, out of the build (see README): it reads another app version's
 * ClearHistoryEnsureDialog, whose settingsListener is a SettingsActivity.ClearHistoryCallback
 * holding the activity and the dialog. This version's dialog holds a ClearHistoryConfirm and runs
 * its onClear itself, and SettingsActivity has no ClearHistoryCallback. No file builds the
 * listener with a code other than 0.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.chat.support.AnalyticsUtils;

import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.dialog.remind.ClearHistoryEnsureDialog;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseFailedDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.chat.viewmodel.ClearAllMessagesCoroutine;
import app.chat.viewmodel.RecentViewModel;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
final class MultiActionClickListenerOtherVersionKinds {
    static void onClick(int i, Object obj) {
        switch (i) {
            default:
                ClearHistoryEnsureDialog clearHistoryEnsureDialog = (ClearHistoryEnsureDialog) obj;
                // When the dialog has no settings listener, nothing is logged, cleared or
                // dismissed, so the dialog stays open.
                SettingsActivity.ClearHistoryCallback callback = clearHistoryEnsureDialog.settingsListener;
                if (callback != null) {
                    AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_deleted");
                    SettingsActivity settingsActivity = callback.activity;
                    // The view model belongs to the SettingsActivity that owns the callback, not
                    // to the dialog.
                    RecentViewModel viewModel = (RecentViewModel) settingsActivity.viewModel.getValue();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Launched on the view model's scope with the IO dispatcher, so the deletion
                    // runs off the main thread and keeps going after the dialog is dismissed on
                    // the next line.
                    kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearAllMessagesCoroutine(viewModel, null));
                    // Dismissing allows state loss, so the click does not throw if the activity
                    // has already saved its state.
                    callback.dialog.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
