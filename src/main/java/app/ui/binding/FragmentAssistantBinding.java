/*
 * View binding that holds the views of fragment_assistant. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAssistantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View fragmentContainer;
    @NonNull
    public final View ivPromptCreate;
    @NonNull
    public final View ivSearch;
    @NonNull
    public final View ivSetting;
    @NonNull
    public final View settingRedDot;
    @NonNull
    public final View tabLayout;

    public FragmentAssistantBinding(@NonNull ConstraintLayout rootView, @NonNull View fragmentContainer, @NonNull View ivPromptCreate, @NonNull View ivSearch, @NonNull View ivSetting, @NonNull View settingRedDot, @NonNull View tabLayout) {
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
}
