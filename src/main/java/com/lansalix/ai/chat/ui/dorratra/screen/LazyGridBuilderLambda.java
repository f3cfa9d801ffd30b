/*
 * Registers the entries of items with the grid scope it receives, using the list's size as the
 * count. It builds three helpers over the same list. ListItemMapper pairs the list with
 * ValueMapLambda(0), which maps a LogoStyle to its getId(). EmptyItemContent takes only the list.
 * StyleItemContent also gets the brand name, context, both callbacks and the shared selection
 * state.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import android.content.Context;

import java.util.List;

public final class LazyGridBuilderLambda implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final String brandName;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final c2.v1_2 selectedState;
    public final kotlin.jvm.functions.Function1 onMore;

    public LazyGridBuilderLambda(List list, String str, Context context, kotlin.jvm.functions.Function1 function1, c2.v1_2 mutableState, kotlin.jvm.functions.Function1 function12) {
        this.items = list;
        this.brandName = str;
        this.context = context;
        this.onItemClick = function1;
        this.selectedState = mutableState;
        this.onMore = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        l1.o0_2 lazyGridScope = (l1.o0_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        ValueMapLambda valueMapLambda = new ValueMapLambda(0);
        List list = this.items;
        int size = list.size();
        DorraTraScreenKt2.ListItemMapper listItemMapper = new DorraTraScreenKt2.ListItemMapper(valueMapLambda, list);
        DorraTraScreenKt2.EmptyItemContent emptyItemContent = new DorraTraScreenKt2.EmptyItemContent(list);
        DorraTraScreenKt2.StyleItemContent styleItemContent = new DorraTraScreenKt2.StyleItemContent(list, this.brandName, this.context, this.onItemClick, this.selectedState, this.onMore);
        // The count is read from items.size() once, when this builder runs. StyleItemContent is
        // wrapped in k2.f_2 together with a fixed integer and true.
        lazyGridScope.d(size, listItemMapper, emptyItemContent, new k2.f_2(699646206, true, styleItemContent));
        return kotlin.Unit.INSTANCE;
    }
}
