/*
 * Inflates layout_aid_result_chat_more and exposes its CardView root plus six LinearLayout
 * entries, so callers can attach handlers to each one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.lansalix.ai.chat.assistant.robot.R;

public final class AidResultMoreBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout copyLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout regenerateLayout;
    public final LinearLayout reportLayout;
    public final LinearLayout selectTextLayout;
    public final LinearLayout sendToChatLayout;
    public final CardView root;

    /**
     * Arguments arrive in the order copy, delete, regenerate, report, select text, send to chat,
     * which matches the lookup order in inflate.
     */
    public AidResultMoreBinding(CardView rootView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6) {
        this.root = rootView;
        this.copyLayout = linearLayout;
        this.deleteLayout = linearLayout2;
        this.regenerateLayout = linearLayout3;
        this.reportLayout = linearLayout4;
        this.selectTextLayout = linearLayout5;
        this.sendToChatLayout = linearLayout6;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller decides where the card goes.
     * Each id is looked up in order, and i always holds the last id tried, so the exception names
     * the first missing view. With ll_copy and ll_delete found but ll_regenerate missing, the
     * message ends in the ll_regenerate resource name.
     */
    public static AidResultMoreBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.layout_aid_result_chat_more, null, false);
        int i = R.id.ll_copy;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (linearLayout != null) {
            i = R.id.ll_delete;
            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (linearLayout2 != null) {
                i = R.id.ll_regenerate;
                LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (linearLayout3 != null) {
                    i = R.id.ll_report;
                    LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (linearLayout4 != null) {
                        i = R.id.ll_select_text;
                        LinearLayout linearLayout5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout5 != null) {
                            i = R.id.ll_send_to_chat;
                            LinearLayout linearLayout6 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                            if (linearLayout6 != null) {
                                // The cast throws ClassCastException if the layout's top view is
                                // not a CardView.
                                return new AidResultMoreBinding((CardView) inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
