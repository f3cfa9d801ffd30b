/*
 * Builds a LazyVerticalGrid's content: an optional leading item followed by one grid item per list
 * entry. The leading item is added only when state is true; its span comes from a
 * HeaderSpanProvider built from index, and it draws a HeaderSpacerItem built from key. The entries
 * take their keys from a TextInputHandler2 over the list and the changed callback, and
 * ItemListContent draws them.
 */
package app.jaltaren;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridScopeDefaults;
import androidx.compose.foundation.lazy.grid.LazyGridSpans;
import androidx.compose.runtime.MutableState;

import com.lansalix.ai.chat.ui.dorratra.screen.TextInputHandler2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * LazyVerticalGrid 的内容：可选的顶部占位项和条目列表。
 */
public final class LazyGridContent implements Function1 {
    public final boolean state;
    public final List set;
    public final int index;
    public final float key;
    public final Function1 changed;
    public final float modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final MutableState scope;
    public final int density;

    public LazyGridContent(boolean state, List set, int index, float key, Function1 changed, float modifier, androidx.compose.runtime.internal.ComposableLambda content, MutableState scope, int density) {
        this.state = state;
        this.set = set;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
        this.scope = scope;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyGridScope gridScope = (LazyGridScope) p1;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        boolean state = this.state;
        int index = this.index;
        // When state is false the grid starts directly at the first entry, so entry positions
        // shift by one depending on this flag.
        if (state) {
            HeaderSpanProvider spanProvider = new HeaderSpanProvider(index);
            HeaderSpacerItem spacerItem = new HeaderSpacerItem(key);
            LazyGridScopeDefaults.item(gridScope, spanProvider, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1703396342, true, spacerItem), 5);
        }
        List set = this.set;
        // The size is read once per builder run. An empty list yields no entries, although the
        // leading item still appears when state is true.
        int size = set.size();
        TextInputHandler2 itemKey = new TextInputHandler2(set, changed);
        ItemListContent itemContent = new ItemListContent(set, index, modifier, content, scope, density);
        androidx.compose.runtime.internal.ComposableLambda body = new androidx.compose.runtime.internal.ComposableLambdaImpl(1932868670, true, itemContent);
        // All entries share the ITEM_TYPE content type, so the grid can reuse compositions between
        // any of them.
        gridScope.items(size, itemKey, LazyGridSpans.ITEM_TYPE, body);
        return Unit.INSTANCE;
    }
}
