/*
 * Holds a relative layout root and one text, both passed in. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView textView;

    public RelativeTextBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
