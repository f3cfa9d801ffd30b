/*
 * Wraps one TextView that serves both as the layout's root and as its only bound view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleTextBinding2 implements ViewBinding {
    public final TextView textView;

    public TitleTextBinding2(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
