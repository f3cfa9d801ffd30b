/*
 * Handles two kinds of callback with one shared host object. As an activity-result callback it
 * treats the host as a StyleTransferActivity: an OK result flagged as a sensitive response writes
 * the reported words into the style fusion state. As an androidx.media3.common.util.ListenerSet.Event callback it treats the same
 * host as a y6.x0_2 session. The constructor argument must match whichever interface the instance
 * is registered under, because each method casts the host without checking it.
 */
package aid.generate;

import android.content.Intent;

import app.tellavia.TellaViaState;
import app.tellavia.TellaViaViewModel;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import kotlin.collections.EmptyList;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class ActivityResultHandler implements ActivityResultCallback, androidx.media3.common.util.ListenerSet.Event {
    public final Object host;

    public ActivityResultHandler(Object host) {
        this.host = host;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Intent data;
        // If this instance was built for the other callback role, this cast throws a
        // ClassCastException.
        StyleTransferActivity activity = (StyleTransferActivity) this.host;
        ActivityResult result = (ActivityResult) obj;
        int i = StyleTransferActivity.INITIAL_STEP;
        // All three conditions must hold: the result code is Activity.RESULT_OK (-1), the intent
        // is present, and the sensitive-response flag is set. Otherwise the state is left as it
        // is.
        if (result.getResultCode() == -1 && (data = result.getData()) != null && data.getBooleanExtra("extra_aid_sensitive_response", false)) {
            TellaViaViewModel viewModel = activity.getViewModel();
            List stringArrayListExtra = data.getStringArrayListExtra("extra_aid_sensitive_words");
            // A result that carries no word list still updates the state, with an empty list.
            if (stringArrayListExtra == null) {
                stringArrayListExtra = EmptyList.INSTANCE;
            }
            TellaViaState currentState = (TellaViaState) viewModel.stateHolder.a.getValue();
            // A new state is built as a copy of the current one that carries the word list, so the
            // remaining state fields are kept.
            viewModel.updateState(TellaViaState.copy(currentState, null, 2, stringArrayListExtra, 1));
        }
    }

    @Override
    public final void invoke(Object image) {
        y6.x0_2 session = (y6.x0_2) this.host;
        p6.y_2.c_2 container = (p6.y_2.c_2) image;
        // The container receives session.i.d, so the host must be a y6.x0_2 for this call.
        container.c0(session.i.d);
    }
}
