package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GroupedListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group applies visibility set on it to every view it references. That
     * overrides visibility set on those views individually.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;
    /**
     * A nested binding object rather than a View; its views are reached through its own fields.
     */
    @NonNull
    public final CardRecyclerBinding cardRecyclerBinding;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final View view;

    /**
     * The image pair and the text pair each share a type, so only position tells imageView from
     * imageView2 and textView from textView2.
     */
    public GroupedListBinding(@NonNull final ConstraintLayout rootView, @NonNull final Group group, @NonNull final RecyclerView recyclerView, @NonNull final ImageView imageView, @NonNull final CardRecyclerBinding cardRecyclerBinding, @NonNull final ImageView imageView2, @NonNull final TextView textView, @NonNull final TextView textView2, @NonNull final View view) {
        this.root = rootView;
        this.group = group;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.cardRecyclerBinding = cardRecyclerBinding;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView2 = textView2;
        this.view = view;
    }

    // The views under the names the recent history screen reads them by (fragment_recent ids).
    /** groupNoHistory: the empty-history group. */
    public Group getGroupNoHistory() { return group; }
    /** historyRecycler: the history list. */
    public RecyclerView getHistoryRecycler() { return recyclerView; }
    /** ivSearch: the search icon. */
    public ImageView getIvSearch() { return imageView; }
    /** filterView: the filter card holding the filter chip list. */
    public CardRecyclerBinding getHeaderBinding() { return cardRecyclerBinding; }
    /** settingRedDot: the new-feature badge. */
    public ImageView getSettingRedDot() { return imageView2; }
    /** tvFilter: the filter button. */
    public TextView getTvFilter() { return textView; }
    /** empty_desc: the empty-history text that starts a chat when tapped. */
    public TextView getEmpty2() { return textView2; }
    /** empty_divider: the view that closes the filter when tapped. */
    public View getHiddenAllHistory() { return view; }
    /**
     * The same two views under the names the filter's open and close clicks use (tvFilter's
     * SwitchClickListener 11 shows both, hiddenAllHistory's ActionClickListener 10 hides both):
     * layoutEnterRemark is the filter card, viewFilter the view that closes it.
     */
    public CardRecyclerBinding getLayoutEnterRemark() { return cardRecyclerBinding; }
    public View getViewFilter() { return view; }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
