/*
 * Handles a tap on an image-style position from a StyleAdapter. It looks up the style at that
 * position and stops if the fragment reports the style as locked. Otherwise it marks the position
 * selected through StyleSelectionUpdater and moves the AAG input's selection there.
 */
package app.callbacks;

import com.lansalix.ai.chat.network.bean.response.ImageStyle;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import app.adapter.StyleAdapter;
import app.adapter.StyleItem;
import app.ui.binding.ChatFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ImageStyleSelector implements Function1 {
    public final ChatFragment fragment;
    public final StyleAdapter adapter;
    public final StyleSelectionUpdater listener;

    public ImageStyleSelector(ChatFragment fragment, StyleAdapter adapter, StyleSelectionUpdater listener) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object target) {
        Integer integer = (Integer) target;
        int intValue = integer;
        List<StyleItem> currentList = this.adapter.getCurrentList();
        // kotlin.collections.CollectionsKt.getOrNull gets the index and the current list. A null result is treated as no item, and
        // styleId then stays null.
        StyleItem item = (StyleItem) kotlin.collections.CollectionsKt.getOrNull(currentList, intValue);
        ImageStyle style;
        Integer styleId;
        if (item != null && (style = item.style) != null) {
            styleId = style.getId();
        } else {
            styleId = null;
        }
        ChatFragment fragment = this.fragment;
        // isStyleLocked may receive null when there is no item or style, and its answer alone
        // decides whether the tap is ignored.
        if (fragment.isStyleLocked(styleId)) {
            return Unit.INSTANCE;
        }
        Boolean selected = Boolean.TRUE;
        // The updater gets the boxed position and TRUE before the input view changes.
        this.listener.update(integer, selected);
        androidx.viewbinding.ViewBinding binding = fragment.binding;
        AagInputLayout aagInput = ((ChatFragmentBinding) binding).aagInput;
        // selectedPosition is written only when selectStyle returns true. For example, tapping 3
        // when selectStyle(3, false) returns false leaves the previous position in place.
        if (aagInput.selectStyle(intValue, false)) {
            aagInput.selectedPosition = intValue;
        }
        return Unit.INSTANCE;
    }
}
