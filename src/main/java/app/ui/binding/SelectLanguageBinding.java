/*
 * View binding that holds the views of dialog_bottom_select_language. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SelectLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvChinese;
    @NonNull
    public final TextView tvJapanese;
    @NonNull
    public final TextView tvLatin;

    public SelectLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChinese, @NonNull TextView tvJapanese, @NonNull TextView tvLatin) {
        this.rootView = rootView;
        this.tvChinese = tvChinese;
        this.tvJapanese = tvJapanese;
        this.tvLatin = tvLatin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
