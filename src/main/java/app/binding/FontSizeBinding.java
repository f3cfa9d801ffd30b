/*
 * Holds a ConstraintLayout root and one ChatFontSizeView, both set once by the constructor.
 * getRoot returns the layout; font size handling is done through fontSizeView, whose behaviour
 * lives in that class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.ChatFontSizeView;

public final class FontSizeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ChatFontSizeView fontSizeView;

    public FontSizeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ChatFontSizeView fontSizeView) {

        this.rootLayout = rootLayout;
        this.fontSizeView = fontSizeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
