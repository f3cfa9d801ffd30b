/*
 * View binding of the timeline header row (a LinearLayout and its tvTimelineHeader TextView).
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansalix.ai.chat.assistant.robot.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ItemHistoryTimelineHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final Object root;
    public final Object tvTimelineHeader;

    public ItemHistoryTimelineHeaderBinding(Object rootView, Object tvTimelineHeader) {
        this.root = rootView;
        this.tvTimelineHeader = tvTimelineHeader;
    }

    public static ItemHistoryTimelineHeaderBinding bind(View view) {
        // If the lookup for R.id.tvTimelineHeader returns null, the id becomes its resource name
        // in the exception. A view that is not a LinearLayout throws ClassCastException at the
        // cast.
        int i = R.id.tvTimelineHeader;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ItemHistoryTimelineHeaderBinding((LinearLayout) view, textView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The download methods that R8 had merged into this class are kept in ItemHistoryTimelineHeaderBindingLibraryPieces.java.

    @Override
    public View getRoot() {
        return (LinearLayout) this.root;
    }
}
