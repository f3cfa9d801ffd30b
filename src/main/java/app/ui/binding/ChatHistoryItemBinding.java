/*
 * View binding that holds the views of item_chat_history. bind looks each one up by id and throws
 * when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * getRoot returns the RelativeLayout that all ten child views were found under by bind.
 */
public final class ChatHistoryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ProgressBar adLoading;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final View historyActions;
    @NonNull
    public final ImageView ivDesignStatus;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ProgressBar progressDesignStatus;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, directly or through inflate, and every field has
     * passed bind's null check.
     */
    private ChatHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate, @NonNull FrameLayout adContainer, @NonNull ProgressBar adLoading, @NonNull CheckBox checkbox, @NonNull ImageView cover, @NonNull View historyActions, @NonNull ImageView ivDesignStatus, @NonNull ImageView ivMore, @NonNull ProgressBar progressDesignStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.adContainer = adContainer;
        this.adLoading = adLoading;
        this.checkbox = checkbox;
        this.cover = cover;
        this.historyActions = historyActions;
        this.ivDesignStatus = ivDesignStatus;
        this.ivMore = ivMore;
        this.progressDesignStatus = progressDesignStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attaching, the inflated root gets no layout parameters from a parent.
     */
    @NonNull
    public static ChatHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so inflate returns the
        // item's own root rather than parent, which is what bind needs. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.item_chat_history, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ChatHistoryItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup breaks out of this labelled block on null, skipping the return, so control
        // reaches the throw below only when a view is missing. Example: if tv_date through
        // iv_design_status are found but iv_more is not, id is R.id.iv_more at the break and the
        // message names iv_more.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.ad_loading;
            ProgressBar adLoading = ViewBindings.findChildViewById(rootView, id);
            if (adLoading == null) {
                break missingId;
            }
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.history_actions;
            View historyActions = ViewBindings.findChildViewById(rootView, id);
            if (historyActions == null) {
                break missingId;
            }
            id = R.id.iv_design_status;
            ImageView ivDesignStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivDesignStatus == null) {
                break missingId;
            }
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.progress_design_status;
            ProgressBar progressDesignStatus = ViewBindings.findChildViewById(rootView, id);
            if (progressDesignStatus == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all ten lookups are non-null. The root must be a RelativeLayout,
            // or this cast throws ClassCastException.
            return new ChatHistoryItemBinding((RelativeLayout) rootView, tvDate, adContainer, adLoading, checkbox, cover, historyActions, ivDesignStatus, ivMore, progressDesignStatus, tvTitle);
        }
        // getResourceName returns the id's full name in package:type/entry form, so the message
        // names the view rather than giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
