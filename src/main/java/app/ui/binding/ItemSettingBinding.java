/*
 * View binding that holds the views of item_settings_list. bind looks each one up by id and throws
 * when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

public final class ItemSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout itemLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final View badge;

    /**
     * Private, so every instance comes from bind, which has already checked that each view is
     * present.
     */
    private ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemLayout, @NonNull TextView titleTv, @NonNull View badge) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.titleTv = titleTv;
        this.badge = badge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root's layout params from the XML are not applied
        // until something adds the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds by hand, so the returned view is always the
        // layout root rather than the parent. The parent is still passed so the root gets layout
        // params that fit it.
        View root = inflater.inflate(R.layout.item_settings_list, parent, false);
        // With attachToParent true and a null parent, this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ItemSettingBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup, so after a break the message names the first
        // missing view. For example, if item_layout is found but title_tv is not, id is
        // R.id.title_tv and the message ends with title_tv's full resource name.
        int id;
        missingId: {
            id = R.id.item_layout;
            FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.badge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemSettingBinding((LinearLayout) rootView, itemLayout, titleTv, badge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
