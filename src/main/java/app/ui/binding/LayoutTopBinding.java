/*
 * View binding of a paywall's top bar: the close button and the restore link. bind looks each
 * one up by id under the bar's root and throws when one is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

public final class LayoutTopBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView restoreTv;

    private LayoutTopBinding(@NonNull View rootView, @NonNull ImageView closeIv, @NonNull TextView restoreTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.restoreTv = restoreTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Throws when a view of the top bar is missing, naming its id. */
    @NonNull
    public static LayoutTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }
            id = R.id.restore_tv;
            TextView restoreTv = ViewBindings.findChildViewById(rootView, id);
            if (restoreTv == null) {
                break missingId;
            }
            return new LayoutTopBinding(rootView, closeIv, restoreTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
