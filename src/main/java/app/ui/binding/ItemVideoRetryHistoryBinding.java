/*
 * View binding of item_video_retry_history: a video row that can be retried: the date, the edit-
 * mode checkbox and the cover shown over a checked row. inflate inflates the row detached from its
 * parent and looks up each view by id; the first missing id aborts with a NullPointerException
 * that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

import views.ViewLookup;

public final class ItemVideoRetryHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView tvTime;
    public final CheckBox checkbox;
    public final View ivDelteCover;

    public ItemVideoRetryHistoryBinding(ConstraintLayout root, TextView tvTime, CheckBox checkbox, View ivDelteCover) {
        this.root = root;
        this.tvTime = tvTime;
        this.checkbox = checkbox;
        this.ivDelteCover = ivDelteCover;
    }

    public static ItemVideoRetryHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_video_retry_history, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;

        TextView tvTime = (TextView) ViewLookup.findChildById(id = R.id.tvTime, rootView);
        if (tvTime == null) {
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
        return new ItemVideoRetryHistoryBinding((ConstraintLayout) rootView, tvTime, checkbox, ivDelteCover);
    }

    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
