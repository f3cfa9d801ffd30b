/*
 * View binding that holds the views of item_scene. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSceneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icTip;
    @NonNull
    public final ImageView ivScene;
    @NonNull
    public final LinearLayout llScene;
    @NonNull
    public final TextView tvScene;

    public ItemSceneBinding(@NonNull LinearLayout rootView, @NonNull ImageView icTip, @NonNull ImageView ivScene, @NonNull LinearLayout llScene, @NonNull TextView tvScene) {
        this.rootView = rootView;
        this.icTip = icTip;
        this.ivScene = ivScene;
        this.llScene = llScene;
        this.tvScene = tvScene;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
