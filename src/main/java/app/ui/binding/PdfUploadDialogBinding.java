/*
 * View binding that holds the views of dialog_bottom_pdf_upload. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the upload sheet's views as public final fields, set once by the constructor. There is no
 * bind or inflate here, so the caller must find every view itself.
 */
public final class PdfUploadDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clUploading;
    @NonNull
    public final FrameLayout flContinue;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFileDelete;
    @NonNull
    public final ImageView ivPdfFile;
    @NonNull
    public final ImageView ivUploadFile;
    @NonNull
    public final LottieAnimationView lavLoading;
    /**
     * Typed as plain View, so code that needs a specific widget type has to cast it.
     */
    @NonNull
    public final View layoutFileChoose;
    @NonNull
    public final TextView tvChooseFile;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvFileName;

    /**
     * Stores the references as given, with no checks. Several parameters share a type (four
     * ImageViews, three TextViews, two ConstraintLayouts), so argument order is the only thing
     * tying each view to its field.
     */
    public PdfUploadDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUploading, @NonNull FrameLayout flContinue, @NonNull ImageView ivClose, @NonNull ImageView ivFileDelete, @NonNull ImageView ivPdfFile, @NonNull ImageView ivUploadFile, @NonNull LottieAnimationView lavLoading, @NonNull View layoutFileChoose, @NonNull TextView tvChooseFile, @NonNull TextView tvError, @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.clUploading = clUploading;
        this.flContinue = flContinue;
        this.ivClose = ivClose;
        this.ivFileDelete = ivFileDelete;
        this.ivPdfFile = ivPdfFile;
        this.ivUploadFile = ivUploadFile;
        this.lavLoading = lavLoading;
        this.layoutFileChoose = layoutFileChoose;
        this.tvChooseFile = tvChooseFile;
        this.tvError = tvError;
        this.tvFileName = tvFileName;
    }

    /** The sheet's one loading animation, under the name its shared click dispatcher uses. */
    @NonNull
    public LottieAnimationView getLoadingView() {
        // Same instance as the lavLoading field, so starting or hiding it through either name
        // affects one view.
        return lavLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the private root, not clUploading, though both are ConstraintLayouts.
        return rootView;
    }
}
