/*
 * View binding that holds the views of activity_web_view. bind looks each one up by id and throws
 * when one is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * The constructor is private, so instances come only through bind. inflate loads activity_web_view
 * and delegates to bind.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final WebView webView;

    /**
     * Private, so only bind, after its null checks, can create a binding.
     */
    private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ProgressBar progressbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.progressbar = progressbar;
        this.webView = webView;
    }

    /**
     * The root is typed LinearLayout because bind casts the given view to that type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which bind needs. Adding
        // it to the parent below builds the same tree.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the view that was not found.
        int id;
        // A break leaves the block, skips the return and falls through to the throw. For example,
        // a missing progressbar breaks before web_view is looked up.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }
            id = R.id.web_view;
            // The WebView type comes from the assignment, so a view of another class with this id
            // fails with ClassCastException.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The cast requires the given root to be a LinearLayout.
            return new ActivityWebViewBinding((LinearLayout) rootView, ivBack, progressbar, webView);
        }
        // getResourceName yields the full package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
