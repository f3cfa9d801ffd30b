/*
 * View binding of item_video_success_history: the finished video row: the date, the cover image,
 * the unread dot, the edit-mode checkbox and the cover shown over a checked row. inflate inflates
 * the row detached from its parent and looks up each view by id; the first missing id aborts with
 * a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

import views.ViewLookup;

/**
 * Its constructor is public and it has no bind, so only inflate checks that the views exist; a
 * caller using the constructor directly can pass null views.
 */
public final class ItemVideoSuccessHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView tvTime;
    public final ImageView ivImage;
    public final View redDot;
    public final CheckBox checkbox;
    public final View ivDelteCover;

    public ItemVideoSuccessHistoryBinding(ConstraintLayout root, TextView tvTime, ImageView ivImage, View redDot, CheckBox checkbox, View ivDelteCover) {
        this.root = root;
        this.tvTime = tvTime;
        this.ivImage = ivImage;
        this.redDot = redDot;
        this.checkbox = checkbox;
        this.ivDelteCover = ivDelteCover;
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView throws.
     */
    public static ItemVideoSuccessHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_video_success_history, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup assigns id inside its own argument, so missingId always gets the id that
        // just failed. Checks run in a fixed order (tvTime, ivImage, redDot, checkbox,
        // ivDelteCover), so if both redDot and checkbox are missing, the message names redDot.
        int id;

        // A null result casts without error, so the null check still catches a missing view. A
        // view of the wrong type throws ClassCastException before that check.
        TextView tvTime = (TextView) ViewLookup.findChildById(id = R.id.tvTime, rootView);
        if (tvTime == null) {
            throw missingId(rootView, id);
        }
        ImageView ivImage = (ImageView) ViewLookup.findChildById(id = R.id.ivImage, rootView);
        if (ivImage == null) {
            throw missingId(rootView, id);
        }
        View redDot = ViewLookup.findChildById(id = R.id.redDot, rootView);
        if (redDot == null) {
            throw missingId(rootView, id);
        }
        CheckBox checkbox = (CheckBox) ViewLookup.findChildById(id = R.id.checkbox, rootView);
        if (checkbox == null) {
            throw missingId(rootView, id);
        }
        View ivDelteCover = ViewLookup.findChildById(id = R.id.ivDelteCover, rootView);
        if (ivDelteCover == null) {
            throw missingId(rootView, id);
        }
        return new ItemVideoSuccessHistoryBinding((ConstraintLayout) rootView, tvTime, ivImage, redDot, checkbox, ivDelteCover);
    }

    /**
     * Returns the exception rather than throwing it, so each caller's throw statement ends its
     * branch for the compiler.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * The covariant return narrows ViewBinding's View, so callers get the ConstraintLayout without
     * a cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
