/*
 * Binds a RelativeLayout root holding two TextViews and exposes them as title and subtitle.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    public TitleSubtitleBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView textView, @NonNull final TextView textView2) {
        this.root = rootView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /** The two texts, under the names the choice dialog reads them by. */
    @NonNull
    public TextView getTitle() {
        // The title is the first TextView argument, textView, and the subtitle below is textView2,
        // so argument order decides which text lands in which slot.
        return textView;
    }

    @NonNull
    public TextView getSubtitle() {
        return textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
