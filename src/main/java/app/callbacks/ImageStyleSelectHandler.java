/*
 * Handles a tap on a style item in the chat fragment. The style's id is first offered to
 * openDorraTra. Only if that returns false does the handler find the item's position in the chat
 * adapter's current list, report that position with TRUE to the StyleSelectionUpdater, and ask the
 * AagInputLayout to select it.
 */
package app.callbacks;

import com.lansalix.ai.chat.network.bean.response.ImageStyle;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagInputLayout;

import java.util.ArrayList;
import java.util.List;

public final class ImageStyleSelectHandler implements kotlin.jvm.functions.Function1 {
    public final ChatFragment fragment;
    public final StyleSelectionUpdater selectionListener;

    public ImageStyleSelectHandler(ChatFragment chatFragment, StyleSelectionUpdater styleSelectionUpdater) {
        this.fragment = chatFragment;
        this.selectionListener = styleSelectionUpdater;
    }

    @Override
    public final Object invoke(Object obj) {
        app.adapter.StyleItem styleItem = (app.adapter.StyleItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(styleItem, "style");
        ImageStyle imageStyle = styleItem.style;
        // A StyleItem with no ImageStyle passes a null id to openDorraTra.
        Integer numValueOf = imageStyle != null ? Integer.valueOf(imageStyle.getId()) : null;
        ChatFragment chatFragment = this.fragment;
        // A true result ends the handling here, so neither the listener nor the input layout sees
        // the selection.
        if (chatFragment.openDorraTra(numValueOf)) {
            return kotlin.Unit.INSTANCE;
        }
        androidx.recyclerview.widget.ListAdapter listAdapter = chatFragment.chatAdapter;
        // chatAdapter must already be set; a null adapter ends in the throw below.
        if (listAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List current = listAdapter.getCurrentList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "getCurrentList(...)");
        Iterable<app.adapter.StyleItem> iterable = (Iterable) current;
        // Each element is copied before indexOf, so the position found depends on StyleItem
        // equality. If no copy equals the tapped item, indexOf gives -1, and that -1 goes to both
        // the listener and selectStyle.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (app.adapter.StyleItem styleItem2 : iterable) {
            arrayList.add(app.adapter.StyleItem.copy(styleItem2));
        }
        this.selectionListener.invoke(Integer.valueOf(arrayList.indexOf(styleItem)), Boolean.TRUE);
        q9.ViewBinding viewBinding = chatFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
        AagInputLayout aagInputLayout = ((app.ui.binding.ChatFragmentBinding) viewBinding).aagInputLayout;
        int iIndexOf = arrayList.indexOf(styleItem);
        // selectedIndex is updated only when selectStyle returns true.
        if (aagInputLayout.selectStyle(iIndexOf, false)) {
            aagInputLayout.selectedIndex = iIndexOf;
        }
        return kotlin.Unit.INSTANCE;
    }
}
