/*
 * View binding of item_video_loading_history: a video row still generating: the date and the
 * estimated time remaining. inflate inflates the row detached from its parent and looks up each
 * view by id; the first missing id aborts with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

import views.ViewLookup;

public final class ItemVideoLoadingHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView tvTime;
    public final TextView tvRemain;

    public ItemVideoLoadingHistoryBinding(ConstraintLayout root, TextView tvTime, TextView tvRemain) {
        this.root = root;
        this.tvTime = tvTime;
        this.tvRemain = tvRemain;
    }

    public static ItemVideoLoadingHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_video_loading_history, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;

        TextView tvTime = (TextView) ViewLookup.findChildById(id = R.id.tvTime, rootView);
        if (tvTime == null) {
            throw missingId(rootView, id);
        }
        TextView tvRemain = (TextView) ViewLookup.findChildById(id = R.id.tvRemain, rootView);
        if (tvRemain == null) {
            throw missingId(rootView, id);
        }
        return new ItemVideoLoadingHistoryBinding((ConstraintLayout) rootView, tvTime, tvRemain);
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
