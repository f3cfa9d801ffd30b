/*
 * Binds a ConstraintLayout root holding a ChatBottomNavigationView and a FrameLayout. The
 * constructor only stores the three references and nothing here links the navigation view to the
 * frame, so any wiring between them belongs to the code holding this binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.ChatBottomNavigationView;

public final class ChatBottomNavBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ChatBottomNavigationView bottomNavigationView;
    @NonNull
    public final FrameLayout frameLayout;

    public ChatBottomNavBinding(@NonNull final ConstraintLayout rootView, @NonNull final ChatBottomNavigationView bottomNavigationView, @NonNull final FrameLayout frameLayout) {
        this.root = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
