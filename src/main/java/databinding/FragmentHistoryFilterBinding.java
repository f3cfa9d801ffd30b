/*
 * View binding that holds the views of fragment_history_filter. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class FragmentHistoryFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TabLayout tabFilter;
    @NonNull
    public final TextView tvStart;

    public FragmentHistoryFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout, @NonNull RecyclerView rvHistory, @NonNull TabLayout tabFilter, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.rvHistory = rvHistory;
        this.tabFilter = tabFilter;
        this.tvStart = tvStart;
    }

    /**
     * Returns the root typed as LinearLayout, so callers that use LinearLayout methods need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
