/*
 * Handles a returned activity result for AidResultActivity. When the result carries a string under
 * key_data, it reopens the result chat with the image result currently held by the activity's
 * result view model, and adds that string as a media resource.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.ImageResultState;

import content.catalog.MediaResource;

public final class AidResultCallback implements h.b_2 {
    public final AidResultActivity activity;

    public AidResultCallback(AidResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        h.a_2 result = (h.a_2) obj;
        ut.n_2.e(result, "result");
        // Only a result.a of -1, with a non-null Intent that has a non-null key_data extra, goes
        // further; any other result is ignored without notice.
        if (result.a == -1) {
            Intent data = result.b;
            if (data != null) {
                String stringExtra = data.getStringExtra("key_data");
                if (stringExtra != null) {
                    AidResultActivity activity = this.activity;
                    Object value = activity.getResultViewModel().imageState.state.getValue();
                    ImageResultState.Content content;
                    if (value instanceof ImageResultState.Content) {
                        content = (ImageResultState.Content) value;
                    } else {
                        content = null;
                    }
                    // If the view model state is not an ImageResultState.Content, the extra is
                    // dropped and no chat opens.
                    if (content != null) {
                        AidResultActivity.openResultChat$default(activity, content.result, null,
                                ft.p_2.g(MediaResource.Companion.create(stringExtra, null)), 10);
                    }
                }
            }
        }
    }
}
