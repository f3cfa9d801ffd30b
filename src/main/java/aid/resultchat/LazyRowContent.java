/*
 * Row content that registers one item for each resource of a TextureCategoryEntity. Every call to
 * b reads the entity's resources list. It hands the list size, a key mapper, a type mapper and a
 * renderer to the row scope in a single b call. All three helpers are given that same list, so
 * they look up items by the same index. The renderer also carries the query and onSelect.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatItemKeyMapper;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatItemTypeMapper;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatItemRenderer;

import java.util.ArrayList;

import content.catalog.TextureCategoryEntity;

public final class LazyRowContent implements kotlin.jvm.functions.Function1 {
    public final TextureCategoryEntity state;
    public final String query;
    public final kotlin.jvm.functions.Function2 onSelect;

    public LazyRowContent(TextureCategoryEntity textureCategoryEntity, String str, kotlin.jvm.functions.Function2 function2) {
        this.state = textureCategoryEntity;
        this.query = str;
        this.onSelect = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyRowScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        int i = AidResultChatActivity.CLASS_INIT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        // The list is read from the entity on each call, so the item count reflects its size at
        // that moment. An empty list registers zero items.
        ArrayList arrayList = this.state.resources;
        // A FieldSelector created with 2 is given to the key mapper, which uses it together with
        // the list to produce item keys.
        aid.designer.compose.FieldSelector fieldSelector = new aid.designer.compose.FieldSelector(2);
        int size = arrayList.size();
        ResultChatItemKeyMapper resultChatItemKeyMapper = new ResultChatItemKeyMapper(fieldSelector, arrayList);
        ResultChatItemTypeMapper resultChatItemTypeMapper = new ResultChatItemTypeMapper(arrayList);
        ResultChatItemRenderer resultChatItemRenderer = new ResultChatItemRenderer(arrayList, this.query, this.onSelect);
        // The renderer is wrapped in k2.f_2 with a fixed key integer and true before it is handed
        // to the scope.
        lazyRowScope.items(size, resultChatItemKeyMapper, resultChatItemTypeMapper, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, resultChatItemRenderer));
        return kotlin.Unit.INSTANCE;
    }
}
