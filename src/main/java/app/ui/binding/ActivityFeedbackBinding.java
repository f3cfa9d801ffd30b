/*
 * Holds references into a chat input screen under a ConstraintLayout root: two
 * EditTextWithScrollView inputs, two RecordTextView views, two lists, a scroll view and several
 * texts. It only stores what the caller passes. Nothing here inflates or checks views, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;
import com.lansalix.ai.chat.ui.view.RecordTextView;

/** Chat input layout with two input areas and two recording views. */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final EditTextWithScrollView inputOne;
    public final EditTextWithScrollView inputTwo;
    public final ImageView image;
    public final RelativeLayout container;
    public final RecyclerView list;
    public final RecyclerView list2;
    public final ScrollView scroll;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView hintText;
    public final RecordTextView recordOne;
    public final RecordTextView recordTwo;

    /** The same views under the names the feedback screen reads them by. */
    public final ImageView backIv;
    public final EditTextWithScrollView inputDetail;
    public final EditTextWithScrollView inputEmail;
    public final RelativeLayout containerSubmit;
    public final RecyclerView choice;
    public final RecyclerView addPhotoRv;
    public final TextView titleTv;
    public final TextView tvDetailError;
    public final TextView tvEmailError;
    public final TextView tvLimit;

    /**
     * Parameter order is not field order: image and divider come before inputOne and inputTwo, and
     * the two record views come before the four texts. Same-typed neighbours such as list and
     * list2, or the four TextViews, can be swapped without a compile error, so callers must follow
     * this parameter order, not the field list.
     */
    public ActivityFeedbackBinding(ConstraintLayout root,
                            ImageView image,
                            View divider,
                            EditTextWithScrollView inputOne,
                            EditTextWithScrollView inputTwo,
                            RelativeLayout container,
                            RecyclerView list,
                            RecyclerView list2,
                            ScrollView scroll,
                            RecordTextView recordOne,
                            RecordTextView recordTwo,
                            TextView titleText,
                            TextView subtitleText,
                            TextView footerText,
                            TextView hintText) {
        this.root = root;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.image = image;
        this.container = container;
        this.list = list;
        this.list2 = list2;
        this.scroll = scroll;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.recordOne = recordOne;
        this.recordTwo = recordTwo;
        this.backIv = image;
        this.inputDetail = inputOne;
        this.inputEmail = inputTwo;
        this.containerSubmit = container;
        this.choice = list;
        this.addPhotoRv = list2;
        this.titleTv = titleText;
        this.tvDetailError = subtitleText;
        this.tvEmailError = footerText;
        this.tvLimit = hintText;
    }

    /*
     * The feedback views under the names the submit check of app.ads.ViewClickDispatcher (kind 4)
     * reads: FeedbackActivity passes titleAddEmail as recordOne and titleMoreDetail as recordTwo.
     */
    public final EditTextWithScrollView getEtDescription() {
        return inputOne;
    }

    public final EditTextWithScrollView getEtEmail() {
        return inputTwo;
    }

    public final RecordTextView getTvDescriptionTitle() {
        return recordTwo;
    }

    public final RecordTextView getTvEmailTitle() {
        return recordOne;
    }

    public final TextView getTvDescriptionError() {
        return subtitleText;
    }

    public final ScrollView getScrollView() {
        return scroll;
    }

    public final RelativeLayout getBtnSubmit() {
        return container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
