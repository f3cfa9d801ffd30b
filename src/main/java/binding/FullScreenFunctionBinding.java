/*
 * View binding that holds the views of fragment_chat. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds four LinearLayout rows (llGood, llSave, llShare and llBad) and the good and bad icons;
 * nothing here looks views up.
 */
public final class FullScreenFunctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBad;
    @NonNull
    public final ImageView ivGood;
    @NonNull
    public final LinearLayout llGood;
    @NonNull
    public final LinearLayout llSave;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llBad;

    /**
     * Parameters run ivBad before ivGood and llBad last; all four rows share one type, so a
     * swapped argument compiles and binds the wrong row.
     */
    public FullScreenFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBad, @NonNull ImageView ivGood, @NonNull LinearLayout llGood, @NonNull LinearLayout llSave, @NonNull LinearLayout llShare, @NonNull LinearLayout llBad) {
        this.rootView = rootView;
        this.ivBad = ivBad;
        this.ivGood = ivGood;
        this.llGood = llGood;
        this.llSave = llSave;
        this.llShare = llShare;
        this.llBad = llBad;
    }

    /**
     * Returns the rootView LinearLayout given to the constructor.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
