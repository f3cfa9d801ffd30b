/*
 * View binding that holds the views of dialog_demo_list_item. Callers find the views and pass them
 * to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogDemoListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageFilterView demoImg;
    @NonNull
    public final TextView demoText;

    public DialogDemoListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView demoImg, @NonNull TextView demoText) {
        this.rootView = rootView;
        this.demoImg = demoImg;
        this.demoText = demoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
