/*
 * Factory that creates the RecyclerView for the chat list. It sets the view to fill its parent
 * with a transparent background, no overscroll glow, a vertical linear layout and no item
 * animations, and attaches the presenter as adapter. It stores the view in the shared scroll state
 * and adds a scroll listener and a touch-down listener.
 */
package aid.resultchat;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.ScrollListener;

public final class RecyclerViewFactory implements kotlin.jvm.functions.Function1 {
    public final Context $context;
    public final AidResultChatPresenter $adapter;
    public final AidResultChatActivity.ScrollState $listState;
    public final c2.v1_2 $layoutState;
    public final kotlin.jvm.functions.Function0 $onTouch;

    public RecyclerViewFactory(Context context, AidResultChatPresenter aidResultChatPresenter, AidResultChatActivity.ScrollState scrollState, c2.v1_2 layoutState, kotlin.jvm.functions.Function0 onTouch) {
        this.$context = context;
        this.$adapter = aidResultChatPresenter;
        this.$listState = scrollState;
        this.$layoutState = layoutState;
        this.$onTouch = onTouch;
    }

    @Override
    public final Object invoke(Object obj) {
        // The view is built with the captured context, not the one passed in.
        Context it = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        Context context = this.$context;
        RecyclerView recyclerView = new RecyclerView(context);
        AidResultChatPresenter aidResultChatPresenter = this.$adapter;
        AidResultChatActivity.ScrollState scrollState = this.$listState;
        c2.v1_2 layoutState = this.$layoutState;
        kotlin.jvm.functions.Function0 onTouch = this.$onTouch;
        // -1 is MATCH_PARENT, so the list fills its parent in both directions.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        recyclerView.setBackgroundColor(0);
        // Mode 2 is OVER_SCROLL_NEVER, so no edge effect is drawn.
        recyclerView.setOverScrollMode(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, submitted list changes appear at once without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(aidResultChatPresenter);
        // Other code can reach the view through the shared scroll state; this must happen before
        // any code that reads it.
        scrollState.recyclerView = recyclerView;
        // The scroll listener gets the same scroll state and layout state, so scroll changes are
        // recorded where the list updater reads them.
        recyclerView.addOnScrollListener(new ScrollListener(scrollState, layoutState));
        recyclerView.addOnItemTouchListener(new TouchDownListener(onTouch));
        return recyclerView;
    }
}
