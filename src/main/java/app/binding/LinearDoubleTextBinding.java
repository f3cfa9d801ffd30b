/*
 * Inflates a quick answer chip and wraps its row, emoji text and title text. Callers read the row
 * and texts through the public fields or through getFirstLayout, getFirstText and getSecondText.
 * inflate is the only builder shown that can attach the new view to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

public final class LinearDoubleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    public LinearDoubleTextBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /** The item row and its two texts (emoji, then title), under the names the quick answer list reads them by. */
    @NonNull
    public LinearLayout getFirstLayout() {
        return linearLayout2;
    }

    @NonNull
    public TextView getFirstText() {
        return textView;
    }

    @NonNull
    public TextView getSecondText() {
        return textView2;
    }


    /**
     * Inflates a quick answer chip (item_quick_answer): the item row ll_quick_answer, the emoji
     * tv_quick_answer_emoji (textView) and the title tv_quick_answer_title (textView2).
     */
    @NonNull
    public static LinearDoubleTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand below. The parent, when given, still
        // supplies the LayoutParams type for the root's layout attributes.
        View root = inflater.inflate(R.layout.item_quick_answer, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The root is added before its children are checked.
        if (attachToParent) {
            parent.addView(root);
        }
        // id always names the view being sought, so the exception reports the first missing one.
        // For example, if the row is found but the emoji is not, the message names
        // tv_quick_answer_emoji.
        int id = R.id.ll_quick_answer;
        LinearLayout row = root.findViewById(id);
        if (row != null) {
            id = R.id.tv_quick_answer_emoji;
            TextView emoji = root.findViewById(id);
            if (emoji != null) {
                id = R.id.tv_quick_answer_title;
                TextView title = root.findViewById(id);
                if (title != null) {
                    // The inflated root must be a LinearLayout, or the cast throws. The emoji
                    // becomes textView and the title becomes textView2.
                    return new LinearDoubleTextBinding((LinearLayout) root, row, emoji, title);
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
