/*
 * View binding that holds the views of activity_image_enhancer_guide. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.ViewCompareLayout;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views it
 * was built with. The class has no inflate or bind method, so the caller must supply every view,
 * each already of the type its field declares.
 */
public final class ActivityImageEnhancerGuideBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final CheckBox cbNotShowAgain;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout guideLayout;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final View seekBarDivider;
    @NonNull
    public final TextView tvChooseImage;
    @NonNull
    public final ViewCompareLayout viewCompareLayout;

    public ActivityImageEnhancerGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv, @NonNull CheckBox cbNotShowAgain, @NonNull View divider, @NonNull FrameLayout guideLayout, @NonNull SeekBar seekBar, @NonNull View seekBarDivider, @NonNull TextView tvChooseImage, @NonNull ViewCompareLayout viewCompareLayout) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.cbNotShowAgain = cbNotShowAgain;
        this.divider = divider;
        this.guideLayout = guideLayout;
        this.seekBar = seekBar;
        this.seekBarDivider = seekBarDivider;
        this.tvChooseImage = tvChooseImage;
        this.viewCompareLayout = viewCompareLayout;
    }

    /**
     * Returns the stored root itself, narrowing ViewBinding's View return type to
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
