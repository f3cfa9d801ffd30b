/*
 * Groups a LinearLayout root and the function card view it contains, both final and set once by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.lansalix.ai.chat.ui.view.ChatFunctionCardView;

import androidx.viewbinding.ViewBinding;

public final class FunctionCardBinding implements ViewBinding {
    public final LinearLayout root;
    public final ChatFunctionCardView functionCard;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public FunctionCardBinding(
            LinearLayout linearLayout, ChatFunctionCardView functionCard) {
        this.root = linearLayout;
        this.functionCard = functionCard;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
