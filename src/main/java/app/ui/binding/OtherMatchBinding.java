/*
 * One of the two "other match" rows of the plant match screen (layout other_match, included
 * twice as otherMatch1 and otherMatch2): the plant's picture, the error picture shown when it
 * fails to load, the loading animation and the name and alias texts. bind looks each view up
 * under the included row and names the first one missing in its exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;

public final class OtherMatchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final ImageView ivOtherMatch;
    @NonNull
    public final LottieAnimationView loadingOtherMatch;
    @NonNull
    public final TextView tvOtherMatchAlias;
    @NonNull
    public final TextView tvOtherMatchName;

    public OtherMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError, @NonNull ImageView ivOtherMatch,
            @NonNull LottieAnimationView loadingOtherMatch, @NonNull TextView tvOtherMatchAlias, @NonNull TextView tvOtherMatchName) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.ivOtherMatch = ivOtherMatch;
        this.loadingOtherMatch = loadingOtherMatch;
        this.tvOtherMatchAlias = tvOtherMatchAlias;
        this.tvOtherMatchName = tvOtherMatchName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherMatchBinding bind(@NonNull View rootView) {
        int id = R.id.ivError;
        ImageView ivError = ViewBindings.findChildViewById(rootView, id);
        if (ivError != null) {
            id = R.id.ivOtherMatch;
            ImageView ivOtherMatch = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherMatch != null) {
                id = R.id.loadingOtherMatch;
                LottieAnimationView loadingOtherMatch = ViewBindings.findChildViewById(rootView, id);
                if (loadingOtherMatch != null) {
                    id = R.id.tvOtherMatchAlias;
                    TextView tvOtherMatchAlias = ViewBindings.findChildViewById(rootView, id);
                    if (tvOtherMatchAlias != null) {
                        id = R.id.tvOtherMatchName;
                        TextView tvOtherMatchName = ViewBindings.findChildViewById(rootView, id);
                        if (tvOtherMatchName != null) {
                            return new OtherMatchBinding((ConstraintLayout) rootView, ivError, ivOtherMatch, loadingOtherMatch,
                                    tvOtherMatchAlias, tvOtherMatchName);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
