/*
 * Binds activity_splash's LinearLayout root to its four named children. inflate loads the layout
 * detached, adds it to a parent by hand when asked, then calls bind. bind looks up each child by
 * id in a nested chain and calls the private constructor only when all four are found. Because the
 * constructor is private, inflate and bind are the only ways to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Holds the views of activity_splash: the app name, the progress image and the two text lines at
 * the bottom.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView appNameTv;
    @NonNull
    public final ImageView ivProgress;
    @NonNull
    public final TextView startPrivacyTv;
    @NonNull
    public final TextView tvPowerBy;

    /**
     * Private, so every instance comes from bind after it has checked that each view is non-null.
     */
    private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TextView appNameTv,
            @NonNull ImageView ivProgress, @NonNull TextView startPrivacyTv, @NonNull TextView tvPowerBy) {
        this.rootView = rootView;
        this.appNameTv = appNameTv;
        this.ivProgress = ivProgress;
        this.startPrivacyTv = startPrivacyTv;
        this.tvPowerBy = tvPowerBy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root that bind needs. The parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it holds the first id that was not
        // found.
        int id = R.id.app_name_tv;
        TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
        // Each lookup runs only if the previous one succeeded. For example, a missing iv_progress
        // skips the last two lookups and is the id reported.
        if (appNameTv != null) {
            id = R.id.iv_progress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress != null) {
                id = R.id.start_privacy_tv;
                TextView startPrivacyTv = ViewBindings.findChildViewById(rootView, id);
                if (startPrivacyTv != null) {
                    id = R.id.tv_power_by;
                    TextView tvPowerBy = ViewBindings.findChildViewById(rootView, id);
                    if (tvPowerBy != null) {
                        // The cast requires the layout's root to be a LinearLayout, or a
                        // ClassCastException follows.
                        return new ActivitySplashBinding((LinearLayout) rootView, appNameTv, ivProgress, startPrivacyTv, tvPowerBy);
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the failing id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
