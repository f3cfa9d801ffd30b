/*
 * Inflates the chat-limits item layout and collects its views into one object. inflate walks a
 * fixed chain of twelve ids, requiring a non-null result for each, and keeps six views in final
 * fields. If any step yields null it stops and throws, naming the id that failed. getRoot hands
 * back the RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansalix.ai.chat.assistant.robot.R;
import androidx.viewbinding.ViewBinding;

public final class ChatLimitsItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CardView adLimitsItem;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final CardView subLimitItem;
    public final TextView contentView;

    /**
     * Arguments are positional and several share a type, so a swapped ImageView or CardView still
     * compiles; unlike inflate, this constructor checks nothing for null.
     */
    public ChatLimitsItemBinding(RelativeLayout relativeLayout, CardView limitsItem, ImageView icon, ImageView imageView, ProgressBar progressBar, CardView subLimitItem, TextView contentView) {
        this.root = relativeLayout;
        this.adLimitsItem = limitsItem;
        this.iconView = icon;
        this.progressBar = progressBar;
        this.subLimitItem = subLimitItem;
        this.contentView = contentView;
    }

    /**
     * attachToRoot is false, so the row is not added to parent; parent is used only for the root's
     * layout parameters, and the caller must attach the row.
     */
    public static ChatLimitsItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_chat_limits, parent, false);
        // id is reassigned before each step so that, when a check fails, it still holds the
        // failing id; the final throw depends on this, so any new step must assign id first.
        int id = R.id.ad_icon;
        // Some results, like this one, are only tested for null and then dropped: the layout must
        // still contain those views although the binding does not expose them.
        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.ad_limits_item;
            CardView adLimitsItem = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (adLimitsItem != null) {
                id = R.id.ad_title;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.iv_arrow;
                    // The view found under iv_arrow is the one stored as iconView.
                    ImageView arrowView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (arrowView != null) {
                        id = R.id.iv_light;
                        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.light_iv;
                            ImageView lightView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (lightView != null) {
                                id = R.id.progressbar;
                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.rl_content;
                                    if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.sub_icon;
                                        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) != null) {
                                            id = R.id.sub_limit_item;
                                            CardView subLimitItem = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (subLimitItem != null) {
                                                id = R.id.sub_title;
                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) != null) {
                                                    id = R.id.tv_content;
                                                    TextView contentView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (contentView != null) {
                                                        // Reached only when all twelve checks pass; the
                                                        // inflated root is cast to RelativeLayout, so a
                                                        // different top element makes this throw
                                                        // ClassCastException.
                                                        return new ChatLimitsItemBinding((RelativeLayout) rootView, adLimitsItem, arrowView, lightView, progressBar, subLimitItem, contentView);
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
        // Example: if every id before tv_content resolves but tv_content does not, id equals
        // R.id.tv_content and the message ends with its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
