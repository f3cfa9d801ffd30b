/*
 * Handles a style tap in ChatFragment, given the tapped position and a flag for whether to track
 * it. It takes the style of the item obtained for that position and the style currently marked
 * selected, and may report the switch. It then builds a list of item copies in which only the
 * tapped position is selected and saves that style's id in MMKV under the fragment's style key.
 * Finally it submits the list with a ScrollToPositionTask. Copies are made so the submitted list
 * holds new objects instead of changing items the adapter already shows.
 */
package app.callbacks;

import androidx.recyclerview.widget.ListAdapter;

import com.lansalix.ai.chat.network.bean.response.ImageStyle;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.tencent.mmkv.MMKV;

import app.adapter.StyleItem;
import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StyleSelectionUpdater implements Function2 {
    public final ChatFragment fragment;

    public StyleSelectionUpdater(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageStyle imageStyle;
        ImageStyle imageStyle2;
        Object found;
        // obj is the tapped position and obj2 says whether to send the switch event.
        int intValue = ((Integer) obj).intValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        ChatFragment chatFragment = this.fragment;
        ListAdapter adapter = chatFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List currentList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        StyleItem clickedItem = (StyleItem) kotlin.collections.CollectionsKt.getOrNull(currentList, intValue);
        if (clickedItem != null) {
            imageStyle = clickedItem.style;
        } else {
            imageStyle = null;
        }
        ListAdapter adapter2 = chatFragment.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List currentList2 = adapter2.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
        // Finds the first item with isSelected set, which is the selection before this tap; it is
        // null when no item is selected.
        Iterator it = ((Iterable) currentList2).iterator();
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                if (((StyleItem) found).isSelected) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        StyleItem selectedItem = (StyleItem) found;
        if (selectedItem != null) {
            imageStyle2 = selectedItem.style;
        } else {
            imageStyle2 = null;
        }
        // The event passes the tapped style id and the previous style id as strings; either is
        // null when its item or its style is missing.
        if (booleanValue) {
            EventTracker eventTracker = EventTracker.INSTANCE;
            ThinkingInteractionContext eventContext = chatFragment.buildAnalyticsEvent();
            String string = imageStyle != null ? Integer.valueOf(imageStyle.getId()).toString() : null;
            String string2 = imageStyle2 != null ? Integer.valueOf(imageStyle2.getId()).toString() : null;
            ListAdapter adapter3 = chatFragment.adapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List currentList3 = adapter3.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList3, "getCurrentList(...)");
            StyleItem edgeItem = (StyleItem) kotlin.collections.CollectionsKt.firstOrNull(currentList3);
            if (edgeItem != null) {
                ImageStyle imageStyle3 = edgeItem.style;
                if (imageStyle3 != null) {
                    imageStyle3.getId();
                }
            }
            eventTracker.getClass();
            EventTracker.trackSwitch(eventContext, "style", string, string2);
        }
        ListAdapter adapter4 = chatFragment.adapter;
        if (adapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List currentList4 = adapter4.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList4, "getCurrentList(...)");
        Iterable iterable = (Iterable) currentList4;
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (StyleItem styleItem3 : (Iterable<StyleItem>) iterable) {
            arrayList.add(StyleItem.copy(styleItem3));
        }
        kotlin.jvm.internal.Ref.ObjectRef selectedIndex = new kotlin.jvm.internal.Ref.ObjectRef<>();
        int size = arrayList.size();
        // Every copy is cleared first, then only the one at intValue is selected. For example,
        // with three items and intValue 1, only index 1 ends selected and its id is saved. An
        // intValue outside the list leaves nothing selected and saves nothing.
        for (int i = 0; i < size; i++) {
            ((StyleItem) arrayList.get(i)).isSelected = false;
            if (i == intValue) {
                ((StyleItem) arrayList.get(i)).isSelected = true;
                selectedIndex.element = i;
                MMKV mmkv = MMKV.j();
                String styleKey = chatFragment.getStyleKey();
                ImageStyle imageStyle4 = ((StyleItem) arrayList.get(i)).style;
                // A missing style stores the text "null", since String.valueOf on a null reference
                // returns that text.
                mmkv.putString(styleKey, String.valueOf(imageStyle4 != null ? Integer.valueOf(imageStyle4.getId()) : null));
            }
        }
        ListAdapter adapter5 = chatFragment.adapter;
        if (adapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // submitList runs the given callback after the new list is committed, so the scroll
        // happens once the new selection is in place.
        adapter5.submitList(arrayList, new ScrollToPositionTask(chatFragment, selectedIndex));
        return Unit.INSTANCE;
    }
}
