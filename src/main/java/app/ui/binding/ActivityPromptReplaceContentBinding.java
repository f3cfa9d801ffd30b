/*
 * View binding that holds the views of activity_prompt_replace_content. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

/**
 * There is no inflate or bind method, so nothing here proves the views share one tree, and
 * construction depends entirely on the caller.
 */
public final class ActivityPromptReplaceContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView btnCreate;
    /**
     * This field and the next two hold nested selector bindings rather than views, so their views
     * are reached through those binding objects.
     */
    @NonNull
    public final LayoutCountryLanguageSelectorBinding countryLanguageSelector;
    @NonNull
    public final LayoutWordLimitSelectorBinding wordLimitSelector;
    @NonNull
    public final LayoutProgrammingLanguageSelectorBinding programmingLanguageSelector;
    @NonNull
    public final EditTextWithScrollView promptEdit;
    @NonNull
    public final TextView promptErrorTv;
    @NonNull
    public final TextView tvEditTitle;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvPromptDesc;
    @NonNull
    public final TextView tvPromptTitle;

    /**
     * There are twelve positional parameters with five TextViews in a row at the end, so swapping
     * two still compiles and silently binds the wrong text, and nothing is checked for null.
     */
    public ActivityPromptReplaceContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv, @NonNull TextView btnCreate, @NonNull LayoutCountryLanguageSelectorBinding countryLanguageSelector, @NonNull LayoutWordLimitSelectorBinding wordLimitSelector, @NonNull LayoutProgrammingLanguageSelectorBinding programmingLanguageSelector, @NonNull EditTextWithScrollView promptEdit, @NonNull TextView promptErrorTv, @NonNull TextView tvEditTitle, @NonNull TextView tvLimit, @NonNull TextView tvPromptDesc, @NonNull TextView tvPromptTitle) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.btnCreate = btnCreate;
        this.countryLanguageSelector = countryLanguageSelector;
        this.wordLimitSelector = wordLimitSelector;
        this.programmingLanguageSelector = programmingLanguageSelector;
        this.promptEdit = promptEdit;
        this.promptErrorTv = promptErrorTv;
        this.tvEditTitle = tvEditTitle;
        this.tvLimit = tvLimit;
        this.tvPromptDesc = tvPromptDesc;
        this.tvPromptTitle = tvPromptTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type itself, so callers can use layout-specific methods on
        // it without a cast.
        return rootView;
    }
}
