/*
 * The views of one language row (item_languge): the LinearLayout root, the flag icon, the
 * container that takes the clicks (the root itself) and the language name, all public final
 * fields set by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemLangugeBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView title;

    public ItemLangugeBinding(LinearLayout root, ImageView icon, LinearLayout container, TextView title) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
