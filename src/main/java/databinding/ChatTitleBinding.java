/*
 * View binding that holds the views of layout_chat_text_title. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChatTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout clTitleModel;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivModel;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivTitleModelArrow;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout titleModelLayout;
    @NonNull
    public final TextView tvDaysFree;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleModel;

    public ChatTitleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout clTitleModel, @NonNull ImageView ivBack, @NonNull ImageView ivModel, @NonNull ImageView ivMore, @NonNull ImageView ivTitleModelArrow, @NonNull ImageView ivVoice, @NonNull LinearLayout titleLayout, @NonNull LinearLayout titleModelLayout, @NonNull TextView tvDaysFree, @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvTitleModel) {
        this.rootView = rootView;
        this.clTitleModel = clTitleModel;
        this.ivBack = ivBack;
        this.ivModel = ivModel;
        this.ivMore = ivMore;
        this.ivTitleModelArrow = ivTitleModelArrow;
        this.ivVoice = ivVoice;
        this.titleLayout = titleLayout;
        this.titleModelLayout = titleModelLayout;
        this.tvDaysFree = tvDaysFree;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvTitleModel = tvTitleModel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The chat screen's names: the menu is the "more" button, navigation the back arrow.
    public ImageView getIvMenu() {
        return ivMore;
    }

    public ImageView getIvNavigation() {
        return ivBack;
    }

    // The model title, its container and the model switch arrow under the chat screen's names.
    public TextView getTitleText() {
        return tvTitleModel;
    }

    public FrameLayout getTitleContainer() {
        return clTitleModel;
    }

    public ImageView getSwitchModelIcon() {
        return ivTitleModelArrow;
    }

    // The model selector (the model title's container) under the chat screen's name.
    public FrameLayout getModelSelectView() {
        return clTitleModel;
    }

    // The share button: the "more" button shows the share icon while an answer can be shared
    // (PromptChatActivity sets ic_share / ic_share_grey on ivMore the same way).
    public ImageView getIvShare() {
        return ivMore;
    }
}
