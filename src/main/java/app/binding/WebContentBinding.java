/*
 * Holds a ConstraintLayout root and a WebView, both set once by the constructor. getRoot returns
 * the layout; loading pages and configuring the WebView are done by callers through webView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final WebView webView;

    public WebContentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull WebView webView) {

        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
