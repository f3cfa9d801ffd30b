/*
 * View binding that holds the views of fragment_assistant. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class FragmentAssistantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivPromptCreate;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView settingRedDot;
    @NonNull
    public final TabLayout tabLayout;

    public FragmentAssistantBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivPromptCreate, @NonNull ImageView ivSearch, @NonNull ImageView ivSetting, @NonNull ImageView settingRedDot, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivPromptCreate = ivPromptCreate;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.settingRedDot = settingRedDot;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The settings red dot (settingRedDot), under the name the settings click reads. */
    @NonNull
    public ImageView getRedDot() {
        return settingRedDot;
    }
}
