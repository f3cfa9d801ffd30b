/*
 * Click listener that runs one of three actions, chosen by an integer code given at construction,
 * on a target object whose type must match that code. Code 0 finishes an InviteFriendsActivity,
 * code 1 fires a PlantAnalyseFailedDialog's retry callback, and any other code confirms clearing
 * the chat history from settings. To clear the history, it logs an analytics event, starts a
 * background coroutine that deletes all messages, and dismisses the confirm dialog.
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

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 is finish invite screen, 1 is plant retry, and anything else is clear history; the target
     * must be of the matching type or the click throws ClassCastException.
     */
    public final int action;

    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                InviteFriendsActivity inviteFriendsActivity = (InviteFriendsActivity) obj;
                inviteFriendsActivity.finish();
                return;
            case 1:
                PlantAnalyseFailedDialog plantAnalyseFailedDialog = (PlantAnalyseFailedDialog) obj;
                // With no retry callback set the click is silently ignored.
                Function0<Unit> onRetryCallback = plantAnalyseFailedDialog.onRetryCallback;
                if (onRetryCallback != null) {
                    onRetryCallback.invoke();
                    return;
                }
                return;
            // The clear-history kind (another version's ClearHistoryEnsureDialog) is kept in MultiActionClickListenerOtherVersionKinds.java.
        }
    }
}
