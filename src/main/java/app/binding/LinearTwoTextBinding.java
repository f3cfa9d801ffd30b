/*
 * Inflates a confirm dialog layout and wraps its title and subtitle texts, or throws naming the
 * first missing id. The constructor can also be used directly with views that are already found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.R;

public final class LinearTwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    public LinearTwoTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup may be null. It is used only to build LayoutParams for the root, and the view is
     * never attached to it.
     */
    @NonNull
    public static LinearTwoTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.view_play_custom_confirm_dialog_layout, viewGroup, false);
        // The subtitle is looked up first and stored as textView, and the title is stored as
        // textView2. The field order is therefore subtitle, then title.
        int i = R.id.subtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
        if (textView != null) {
            i = R.id.title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView2 != null) {
                // The inflated root must be a LinearLayout, or the cast throws ClassCastException.
                return new LinearTwoTextBinding((LinearLayout) inflate, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
