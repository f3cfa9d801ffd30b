/*
 * Holds two callbacks selected by kind. Kind 0 receives an inactive BorderStyle, checks it with
 * kotlin.jvm.internal.Intrinsics.checkNotNullParameter, and returns without styling it. Any other kind inflates the history timeline header
 * layout for a RecyclerView parent and returns the LinearLayout held in the binding's store.
 */
package app.removeobject;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemHistoryTimelineHeaderBinding;
import app.ui.border.BorderStyle;

import com.lansalix.ai.chat.assistant.robot.R;

public final class TimelineHeaderCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public TimelineHeaderCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch(this.kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((BorderStyle) o), "$this$inactive");
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((RecyclerView) o), "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(((RecyclerView) o).getContext());
                int layoutId = R.layout.item_history_timeline_header;
                // Passing the parent supplies layout params, and attachToRoot false leaves
                // attaching the view to the RecyclerView.
                View view = layoutInflater.inflate(layoutId, ((RecyclerView) o), false);
                // The cast requires root to be a LinearLayout; any other view type fails here.
                LinearLayout root = (LinearLayout) ItemHistoryTimelineHeaderBinding.bind(view).root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
    }
}
