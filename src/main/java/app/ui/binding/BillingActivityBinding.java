/*
 * Inflates the billing screen layout and gathers its views into one immutable object. inflate
 * tests the layout's children one by one in a fixed order, builds a nested SubscriptionBinding
 * from the bottom_content view, and only after every test passes calls the constructor with the
 * views it keeps. Any child that yields null aborts inflation with a NullPointerException carrying
 * that child's resource name, so callers never receive a partly filled binding. getRoot returns
 * the ConstraintLayout that was inflated as the layout's top element.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;

import com.lansalix.ai.chat.assistant.robot.R;
import androidx.viewbinding.ViewBinding;

public final class BillingActivityBinding implements ViewBinding {
    /**
     * The inflated top-level view; inflate casts it to ConstraintLayout, so the layout file's root
     * element must be one.
     */
    public final ConstraintLayout root;
    /**
     * Nested binding made from the bottom_content view; the views inside that block are reached
     * through this object, not through fields of this class.
     */
    public final SubscriptionBinding bottomContent;
    public final ConstraintLayout clPurchase;
    public final ImageView closeIv;
    public final PlayerView exoPlayerView;
    public final ConstraintLayout onePurchaseCategory;
    public final TextView onePurchasePrice;
    public final TextView restoreTv;
    public final TextView subLifetimeFeature;
    public final ImageView subLifetimeImg;
    /**
     * The week and year groups each expose a container followed by their text views, in the same
     * order the constructor receives them.
     */
    public final ConstraintLayout subWeekCategory;
    public final TextView subWeekFeature;
    public final TextView subWeekOne;
    public final TextView subWeekTv;
    public final ConstraintLayout subYearCategory;
    public final TextView subYearFeature;
    public final TextView subYearOne;
    public final TextView subYearOnlyWeekTv;
    public final TextView subYearTv;
    /**
     * Typed as plain View because inflate never casts the result for text_view, so any view class
     * under that id is accepted.
     */
    public final View textView;
    public final TextView tvLifetime;
    public final TextView tvWeek;
    /**
     * view1, view3 and view4 are likewise plain View and likewise taken without a cast.
     */
    public final View view1;
    public final View view3;
    public final View view4;

    /**
     * All twenty-five arguments are positional, twelve of them TextView and five ConstraintLayout,
     * so swapping two of the same type compiles and silently binds the wrong view; keep this order
     * in step with the call in inflate. Nothing here checks for null, so code that calls this
     * constructor directly bypasses the checks inflate makes.
     */
    public BillingActivityBinding(ConstraintLayout constraintLayout, SubscriptionBinding bottomContent, ConstraintLayout clPurchase, ImageView closeIv, PlayerView exoPlayerView, ConstraintLayout onePurchaseCategory, TextView onePurchasePrice, TextView restoreTv, TextView subLifetimeFeature, ImageView subLifetimeImg, ConstraintLayout subWeekCategory, TextView subWeekFeature, TextView subWeekOne, TextView subWeekTv, ConstraintLayout subYearCategory, TextView subYearFeature, TextView subYearOne, TextView subYearOnlyWeekTv, TextView subYearTv, View textView, TextView tvLifetime, TextView tvWeek, View view1, View view3, View view4) {
        // Each field is assigned straight from its argument; being public and final, the fields
        // are read directly and never reassigned.
        this.root = constraintLayout;
        this.bottomContent = bottomContent;
        this.clPurchase = clPurchase;
        this.closeIv = closeIv;
        this.exoPlayerView = exoPlayerView;
        this.onePurchaseCategory = onePurchaseCategory;
        this.onePurchasePrice = onePurchasePrice;
        this.restoreTv = restoreTv;
        this.subLifetimeFeature = subLifetimeFeature;
        this.subLifetimeImg = subLifetimeImg;
        this.subWeekCategory = subWeekCategory;
        this.subWeekFeature = subWeekFeature;
        this.subWeekOne = subWeekOne;
        this.subWeekTv = subWeekTv;
        this.subYearCategory = subYearCategory;
        this.subYearFeature = subYearFeature;
        this.subYearOne = subYearOne;
        this.subYearOnlyWeekTv = subYearOnlyWeekTv;
        this.subYearTv = subYearTv;
        this.textView = textView;
        this.tvLifetime = tvLifetime;
        this.tvWeek = tvWeek;
        this.view1 = view1;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * With a null parent and attachToRoot false the root is not attached anywhere, and layout
     * parameters declared on its top element have no parent to resolve against; the caller must
     * place the returned root itself.
     */
    public static BillingActivityBinding inflate(LayoutInflater inflater) {
        View fragment = inflater.inflate(R.layout.activity_high_resolution_billing, null, false);
        // id always holds the most recent id being tested; each step assigns it before its check,
        // so the throw at the end reports exactly the id that failed. New steps must follow the
        // same pattern.
        int id = R.id.bottom_content;
        // Left uncast because the value goes straight to SubscriptionBinding.bind instead of into
        // a typed field.
        View bottomContent = androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
        if (bottomContent != null) {
            // The nested binding is built as soon as its container passes, before any later checks
            // run, so that work is already done even if a later view then turns out to be missing.
            SubscriptionBinding bottomContentBinding = SubscriptionBinding.bind(bottomContent);
            id = R.id.cl_purchase;
            // Each cast is applied before its null test, so a view of another class under this id
            // throws ClassCastException rather than reaching the NullPointerException below.
            ConstraintLayout clPurchase = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
            if (clPurchase != null) {
                id = R.id.close_iv;
                ImageView closeIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                if (closeIv != null) {
                    id = R.id.exoPlayerView;
                    PlayerView exoPlayerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                    if (exoPlayerView != null) {
                        // feature and featureGuideline are required but not kept: they only make
                        // inflation fail when absent, and their results are dropped.
                        id = R.id.feature;
                        if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                            id = R.id.featureGuideline;
                            if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                id = R.id.onePurchaseCategory;
                                ConstraintLayout onePurchaseCategory = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                if (onePurchaseCategory != null) {
                                    id = R.id.onePurchasePrice;
                                    TextView onePurchasePrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                    if (onePurchasePrice != null) {
                                        id = R.id.restore_tv;
                                        TextView restoreTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                        if (restoreTv != null) {
                                            // sub_check_iv through sub_check_iv4 form another
                                            // required-only group of five ImageView results; none
                                            // reaches the constructor, yet removing any of them
                                            // from the layout makes inflate throw.
                                            id = R.id.sub_check_iv;
                                            if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                id = R.id.sub_check_iv1;
                                                if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                    id = R.id.sub_check_iv2;
                                                    if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                        id = R.id.sub_check_iv3;
                                                        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                            id = R.id.sub_check_iv4;
                                                            if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                                id = R.id.sub_lifetime_feature;
                                                                TextView subLifetimeFeature = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                if (subLifetimeFeature != null) {
                                                                    id = R.id.sub_lifetime_img;
                                                                    ImageView subLifetimeImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                    if (subLifetimeImg != null) {
                                                                        // The week group tests subWeekCategory,
                                                                        // sub_week_feature, sub_week_one and sub_week_tv;
                                                                        // the year group that follows uses the same order
                                                                        // with subYearOnlyWeekTv added before sub_year_tv.
                                                                        id = R.id.subWeekCategory;
                                                                        ConstraintLayout subWeekCategory = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                        if (subWeekCategory != null) {
                                                                            id = R.id.sub_week_feature;
                                                                            TextView subWeekFeature = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                            if (subWeekFeature != null) {
                                                                                id = R.id.sub_week_one;
                                                                                TextView subWeekOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                if (subWeekOne != null) {
                                                                                    id = R.id.sub_week_tv;
                                                                                    TextView subWeekTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                    if (subWeekTv != null) {
                                                                                        id = R.id.subYearCategory;
                                                                                        ConstraintLayout subYearCategory = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                        if (subYearCategory != null) {
                                                                                            id = R.id.sub_year_feature;
                                                                                            TextView subYearFeature = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                            if (subYearFeature != null) {
                                                                                                id = R.id.sub_year_one;
                                                                                                TextView subYearOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                                if (subYearOne != null) {
                                                                                                    // Id names here mix camelCase and snake_case; each
                                                                                                    // R.id reference must match the layout file's id
                                                                                                    // exactly, or this code fails to compile.
                                                                                                    id = R.id.subYearOnlyWeekTv;
                                                                                                    TextView subYearOnlyWeekTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                                    if (subYearOnlyWeekTv != null) {
                                                                                                        id = R.id.sub_year_tv;
                                                                                                        TextView subYearTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                                        if (subYearTv != null) {
                                                                                                            id = R.id.text_view;
                                                                                                            View textView = androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                                            if (textView != null) {
                                                                                                                id = R.id.tvLifetime;
                                                                                                                TextView tvLifetime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                                                if (tvLifetime != null) {
                                                                                                                    // tv_sub through tv_sub4 and later tvYear are again
                                                                                                                    // tested but not stored, while tvWeek between them
                                                                                                                    // is kept.
                                                                                                                    id = R.id.tv_sub;
                                                                                                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                                                                                        id = R.id.tv_sub1;
                                                                                                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                                                                                            id = R.id.tv_sub2;
                                                                                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                                                                                                id = R.id.tv_sub3;
                                                                                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                                                                                                    id = R.id.tv_sub4;
                                                                                                                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                                                                                                        id = R.id.tvWeek;
                                                                                                                                        TextView tvWeek = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                                                                        if (tvWeek != null) {
                                                                                                                                            id = R.id.tvYear;
                                                                                                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(fragment, id)) != null) {
                                                                                                                                                id = R.id.view1;
                                                                                                                                                // view1, view3 and view4 close the chain; like
                                                                                                                                                // text_view they accept any view class because no
                                                                                                                                                // cast is applied.
                                                                                                                                                View view1 = androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                                                                                if (view1 != null) {
                                                                                                                                                    id = R.id.view3;
                                                                                                                                                    View view3 = androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                                                                                    if (view3 != null) {
                                                                                                                                                        id = R.id.view4;
                                                                                                                                                        View view4 = androidx.viewbinding.ViewBindings.findChildViewById(fragment, id);
                                                                                                                                                        if (view4 != null) {
                                                                                                                                                            // Reached only after all 37 ids yield non-null; 24
                                                                                                                                                            // of those views plus the root become constructor
                                                                                                                                                            // arguments, while the other 13 only had to exist.
                                                                                                                                                            // The root is cast to ConstraintLayout here, so a
                                                                                                                                                            // different top element throws ClassCastException.
                                                                                                                                                            return new BillingActivityBinding((ConstraintLayout) fragment, bottomContentBinding, clPurchase, closeIv, exoPlayerView, onePurchaseCategory, onePurchasePrice, restoreTv, subLifetimeFeature, subLifetimeImg, subWeekCategory, subWeekFeature, subWeekOne, subWeekTv, subYearCategory, subYearFeature, subYearOne, subYearOnlyWeekTv, subYearTv, textView, tvLifetime, tvWeek, view1, view3, view4);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch falls through to here. Example: if bottom_content and cl_purchase pass
        // but close_iv does not, id was last set to R.id.close_iv, so the message is the fixed
        // prefix followed by that id's full resource name.
        String resourceName = fragment.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the ConstraintLayout stored at construction; it never changes for the life of
        // the binding.
        return this.root;
    }
}
