/*
 * Pairs a ConstraintLayout root with its ChatFontSizeView child so callers reach the font size
 * control directly. getRoot returns the root, and nothing is looked up here.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansalix.ai.chat.ui.view.ChatFontSizeView;

public final class ChatFontSizeBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ChatFontSizeView fontSizeView;

    public ChatFontSizeBinding(
            final ConstraintLayout rootView,
            final ChatFontSizeView fontSizeView
    ) {
        this.rootView = rootView;
        this.fontSizeView = fontSizeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
