/*
 * Fills a LazyRow with one item per hue in the design brief state's resources.hueList. Each call
 * builds fresh providers: keys come from HueItemKeyProvider over ItemKindMapper(1) and the list,
 * content types from ListContentTypeProvider, and item bodies from ResultChatItemContent2, which
 * also gets the selection, formatter, colors, click handler and selected id.
 */
package aid.resultchat;

import java.util.List;

import k1.LazyListScope;

import kotlin.jvm.functions.Function1;

import content.catalog.HueEntity;
import app.ui.compose.ItemKindMapper;
import lazylist.ListContentTypeProvider;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class LazyRowBuilder implements Function1 {
    public final AidDesignBriefState $state;
    public final AidDesignBriefSelection $selection;
    public final t2.l_2 $formatter;
    public final o3.h3_2 $colors;
    public final Function1 $onItemClick;
    public final String $selectedId;

    public LazyRowBuilder(AidDesignBriefState state, AidDesignBriefSelection selection, t2.l_2 formatter, o3.h3_2 colors, Function1 onItemClick, String selectedId) {
        this.$state = state;
        this.$selection = selection;
        this.$formatter = formatter;
        this.$colors = colors;
        this.$onItemClick = onItemClick;
        this.$selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyRowScope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        List<HueEntity> hueList = this.$state.resources.hueList;
        ItemKindMapper keyMapper = new ItemKindMapper(1);
        // Count and providers all refer to the same hueList read above; an empty list adds no
        // items.
        int size = hueList.size();
        HueItemKeyProvider keyProvider = new HueItemKeyProvider(keyMapper, hueList);
        ListContentTypeProvider contentTypeProvider = new ListContentTypeProvider(hueList);
        ResultChatItemContent2 itemContent = new ResultChatItemContent2(hueList, this.$selection, this.$formatter, this.$colors, this.$onItemClick, this.$selectedId);
        lazyRowScope.items(size, keyProvider, contentTypeProvider, new k2.f_2(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}
