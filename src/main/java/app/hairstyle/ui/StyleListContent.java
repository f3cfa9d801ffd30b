/*
 * Fills a LazyRow with one item per style. It passes the list size, an IndexCallback built from
 * the list for item keys, and a HairStyleItemContent holding the list, the activity, the loading
 * and empty flags and both callbacks. The content is wrapped in ComposableLambdaImpl before being given to
 * app.ui.compose.JvmCompose.c.
 */
package app.hairstyle.ui;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

import app.chat.floatwindow.IndexCallback;

public final class StyleListContent implements kotlin.jvm.functions.Function1 {
    public final List styles;
    public final HairStyleActivity activity;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onRetry;

    public StyleListContent(List list, HairStyleActivity aPEHairStyleActivity, boolean z, boolean z2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12) {
        this.styles = list;
        this.activity = aPEHairStyleActivity;
        this.isLoading = z;
        this.isEmpty = z2;
        this.onSelect = function1;
        this.onRetry = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        List list = this.styles;
        int size = list.size();
        IndexCallback key = new IndexCallback(list, 1);
        // The same list instance is given to both the key callback and the item content, so keys
        // and items refer to the same positions.
        HairStyleItemContent content = new HairStyleItemContent(list, this.activity, this.isLoading, this.isEmpty, this.onSelect, this.onRetry);
        app.ui.compose.JvmCompose.items(LazyRow, size, key, new androidx.compose.runtime.internal.ComposableLambdaImpl(-378601178, true, content), 4);
        return Unit.INSTANCE;
    }
}
