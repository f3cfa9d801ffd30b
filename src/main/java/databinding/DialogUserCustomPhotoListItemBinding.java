/*
 * View binding that holds the views of dialog_user_custom_photo_list_item. Callers find the views
 * and pass them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogUserCustomPhotoListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final ImageFilterView photoImg;

    public DialogUserCustomPhotoListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIv, @NonNull ImageFilterView photoImg) {
        this.rootView = rootView;
        this.deleteIv = deleteIv;
        this.photoImg = photoImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
