/*
 * The scene tip of the chat screen binding (ChatScreenBinding's chatSceneTipBinding). No caller
 * reads a view of it, so the binding keeps only its root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatSceneTipBinding implements ViewBinding {
    @NonNull
    public final View root;

    public ChatSceneTipBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static ChatSceneTipBinding bind(@NonNull View view) {
        return new ChatSceneTipBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
