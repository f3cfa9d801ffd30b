/*
 * Holds references into a settings-style screen: fifteen ItemSettingBinding rows, one
 * ItemUserIdBinding row, and the images, plain views, linear layouts, scroll view, switch
 * and texts around them. Nothing here finds or checks views. The constructor copies each of its
 * thirty-three arguments into the matching final field, so the caller must already have resolved
 * every view, and null or mismatched arguments are stored as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** Layout with setting rows, a switch and a scrolling body. */
public final class ActivitySettingsBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Each ItemSettingBinding field is a nested binding for one row, not a view. The row's own
     * root is reached through its getRoot.
     */
    public final ItemSettingBinding firstItem;
    public final ItemSettingBinding secondItem;
    public final ItemSettingBinding thirdItem;
    public final ImageView firstImage;
    public final ItemSettingBinding fourthItem;
    public final View firstView;
    public final ItemSettingBinding fifthItem;
    /** The invite-friends row (fifthItem) under the name the float-window listener reads it by. */
    public final ItemSettingBinding inviteFriendsLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView secondImage;
    public final ItemSettingBinding sixthItem;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    public final ItemSettingBinding seventhItem;
    public final NestedScrollView scrollView;
    public final View secondView;
    public final ItemSettingBinding eighthItem;
    public final ItemSettingBinding ninthItem;
    public final ItemSettingBinding tenthItem;
    public final ItemSettingBinding eleventhItem;
    public final ItemSettingBinding twelfthItem;
    /**
     * Typed ItemUserIdBinding, unlike every other row, so it cannot be passed where an
     * ItemSettingBinding argument is expected.
     */
    public final ItemUserIdBinding extraItem;
    public final ItemSettingBinding thirteenthItem;
    public final ItemSettingBinding fourteenthItem;
    public final ImageView thirdImage;
    public final SwitchCompat switchView;
    public final ItemSettingBinding fifteenthItem;
    public final LinearLayout thirdLinearLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    /**
     * The account icon (thirdImage) and the sign-in row (seventhItem's item layout) under the
     * names the settings callback (MixedUiActionLambda kind 1) shows and hides them by.
     */
    public final ImageView icon;
    public final SignInEntry signInEntry;

    /**
     * Arguments are positional, and many neighbours share a type, for example the
     * ItemSettingBinding run from eighthItem through twelfthItem and the five TextViews at the
     * end. Swapping two of them compiles cleanly and silently binds the wrong view to a field, so
     * callers must keep this exact order.
     */
    public ActivitySettingsBinding(ConstraintLayout root,
                             ItemSettingBinding firstItem,
                             ItemSettingBinding secondItem,
                             ItemSettingBinding thirdItem,
                             ImageView firstImage,
                             ItemSettingBinding fourthItem,
                             View firstView,
                             ItemSettingBinding fifthItem,
                             ConstraintLayout contentLayout,
                             ImageView secondImage,
                             ItemSettingBinding sixthItem,
                             LinearLayout firstLinearLayout,
                             LinearLayout secondLinearLayout,
                             ItemSettingBinding seventhItem,
                             NestedScrollView scrollView,
                             View secondView,
                             ItemSettingBinding eighthItem,
                             ItemSettingBinding ninthItem,
                             ItemSettingBinding tenthItem,
                             ItemSettingBinding eleventhItem,
                             ItemSettingBinding twelfthItem,
                             ItemUserIdBinding extraItem,
                             ItemSettingBinding thirteenthItem,
                             ItemSettingBinding fourteenthItem,
                             ImageView thirdImage,
                             SwitchCompat switchView,
                             ItemSettingBinding fifteenthItem,
                             LinearLayout thirdLinearLayout,
                             TextView firstText,
                             TextView secondText,
                             TextView thirdText,
                             TextView fourthText,
                             TextView fifthText) {
        // Assignments run in parameter order with no checks. Adding a field means adding it to the
        // field list, the parameter list and here.
        this.root = root;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.firstImage = firstImage;
        this.fourthItem = fourthItem;
        this.firstView = firstView;
        this.fifthItem = fifthItem;
        this.inviteFriendsLayout = fifthItem;
        this.contentLayout = contentLayout;
        this.secondImage = secondImage;
        this.sixthItem = sixthItem;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.seventhItem = seventhItem;
        this.scrollView = scrollView;
        this.secondView = secondView;
        this.eighthItem = eighthItem;
        this.ninthItem = ninthItem;
        this.tenthItem = tenthItem;
        this.eleventhItem = eleventhItem;
        this.twelfthItem = twelfthItem;
        this.extraItem = extraItem;
        this.thirteenthItem = thirteenthItem;
        this.fourteenthItem = fourteenthItem;
        this.thirdImage = thirdImage;
        this.switchView = switchView;
        this.fifteenthItem = fifteenthItem;
        this.thirdLinearLayout = thirdLinearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.icon = thirdImage;
        this.signInEntry = new SignInEntry(seventhItem.itemLayout);
    }

    /** The sign-in row as a part with its root view. */
    public static final class SignInEntry {
        public final View root;

        SignInEntry(View root) {
            this.root = root;
        }
    }

    /**
     * Returns the outer ConstraintLayout, not contentLayout or scrollView, so callers get the
     * whole tree rather than only the scrolling body.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
