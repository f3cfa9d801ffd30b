/*
 * Single-argument callback with three branches chosen by kind. From DiscoverFragment, it shows a
 * YouTubeUrlBottomDialog for a URL. Kind 1 forwards a URL unchanged to a captured kotlin.jvm.functions.Function1.
 * Otherwise, it fills a androidx.compose.foundation.lazy.LazyListScope row receiver with one item per entry derived from an
 * AidRequestConfig's reference images.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;
import app.ui.callbacks.ConfigItemComposable;
import app.ui.callbacks.ResultItemLookup;
import app.jaltaren.AidRequestConfig;

import java.util.Collection;
import java.util.List;

public final class UrlDialogCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public UrlDialogCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0:
                Fragment fragment = (DiscoverFragment) captured;
                String youTubeUrl = (String) arg;
                List<Integer> list = DiscoverFragment.discoverSections;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubeUrl, "it");
                YouTubeUrlBottomDialog dialog = new YouTubeUrlBottomDialog();
                Bundle bundle = new Bundle();
                // The URL travels in the dialog's arguments Bundle under key_url. Showing with a
                // null tag on the child fragment manager adds a new dialog instance on every call.
                bundle.putString("key_url", youTubeUrl);
                dialog.setArguments(bundle);
                dialog.show(fragment.getChildFragmentManager(), null);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function1 onUrlLoaded = (kotlin.jvm.functions.Function1) captured;
                String url = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "it");
                onUrlLoaded.invoke(url);
                return kotlin.Unit.INSTANCE;
            default:
                AidRequestConfig state = (AidRequestConfig) captured;
                androidx.compose.foundation.lazy.LazyListScope lazyRow = (androidx.compose.foundation.lazy.LazyListScope) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                // state.referenceImages passes through kotlin.collections.CollectionsKt.getIndices, kotlin.ranges.RangesKt.reversed and kotlin.collections.CollectionsKt.toList. That one
                // resulting list sets the item count and backs both ResultItemLookup and
                // ConfigItemComposable, so the count and the items always agree.
                List sorted = kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.reversed(kotlin.collections.CollectionsKt.getIndices((Collection) state.referenceImages)));
                int size = sorted.size();
                ResultItemLookup itemDisplayMapper = new ResultItemLookup(sorted);
                ConfigItemComposable itemFactory = new ConfigItemComposable(sorted, state);
                lazyRow.items(size, null, itemDisplayMapper, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, itemFactory));
                return kotlin.Unit.INSTANCE;
        }
    }
}
