/*
 * View binding that holds the views of activity_recognize. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

public final class ActivityRecognizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout rlLanguage;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvRecognize;

    /** The recognize button under the name the recognition callbacks use. */
    public final TextView recognizeButton;

    public ActivityRecognizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv, @NonNull CropImageView cropImageView, @NonNull View divider, @NonNull RelativeLayout rlLanguage, @NonNull TextView tvLanguage, @NonNull TextView tvRecognize) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.cropImageView = cropImageView;
        this.divider = divider;
        this.rlLanguage = rlLanguage;
        this.tvLanguage = tvLanguage;
        this.tvRecognize = tvRecognize;
        this.recognizeButton = tvRecognize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
