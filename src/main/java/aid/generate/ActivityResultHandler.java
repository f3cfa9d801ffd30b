/*
 * Handles two kinds of callback with one shared host object. As an activity-result callback it
 * treats the host as a StyleTransferActivity: an OK result flagged as a sensitive response writes
 * the reported words into the style fusion state. (Its other role, a media3 ListenerSet.Event that
 * the minifier had merged in, stands in ActivityResultHandlerLibraryPieces.java, out of the build.)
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
import android.app.Activity;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object host;

    public ActivityResultHandler(Object host) {
        this.host = host;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        Intent data;
        // If this instance was built for the other callback role, this cast throws a
        // ClassCastException.
        StyleTransferActivity activity = (StyleTransferActivity) this.host;
        ActivityResult result = obj;
        // All three conditions must hold: the result code is Activity.RESULT_OK, the intent
        // is present, and the sensitive-response flag is set. Otherwise the state is left as it
        // is.
        if (result.getResultCode() == Activity.RESULT_OK && (data = result.getData()) != null && data.getBooleanExtra("extra_aid_sensitive_response", false)) {
            TellaViaViewModel viewModel = activity.getViewModel();
            List stringArrayListExtra = data.getStringArrayListExtra("extra_aid_sensitive_words");
            // A result that carries no word list still updates the state, with an empty list.
            if (stringArrayListExtra == null) {
                stringArrayListExtra = EmptyList.INSTANCE;
            }
            TellaViaState currentState = viewModel.getState().getValue();
            // A new state is built as a copy of the current one that carries the word list, so the
            // remaining state fields are kept.
            viewModel.updateState(currentState.copy(currentState.config, 2, stringArrayListExtra));
        }
    }
}
