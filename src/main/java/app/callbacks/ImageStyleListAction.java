/*
 * Receives a ChatFragment's ImageStyle list and wraps each style in an unselected StyleItem. It
 * then selects the item whose id matches the string saved under the fragment's style key, falling
 * back to index 0. In AAG model type, a saved pick among ids 37, 40 and 41 is moved to the first
 * other style. The chosen id is saved back, and the list goes to the fragment's adapter with a
 * scroll to the pick. Outside PromptChatActivity, the list also goes to the AAG input layout,
 * together with whether id 41 is present.
 */
package app.callbacks;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;
import app.adapter.StyleItem;
import app.chat.floatwindow.UpdateIndexRunnable;
import app.ui.binding.ChatFragmentBinding;
import chat.ModelType;
import com.lansalix.ai.chat.network.bean.response.ImageStyle;
import com.lansalix.ai.chat.ui.activity.PromptChatActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ImageStyleListAction implements Function1 {
    public final ChatFragment fragment;

    public ImageStyleListAction(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // These boxed ids are reused by the AAG exclusion checks below.
        Integer num = 37;
        Integer num2 = 40;
        Integer num3 = 41;
        // Starts at 1 and is cleared to 0 below when no style has id 41.
        int hasSpecialStyle = 1;
        // An empty list changes nothing: there is no selection, no save and no adapter update.
        if (!list.isEmpty()) {
            Iterable<ImageStyle> iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ImageStyle imageStyle : iterable) {
                arrayList.add(new StyleItem(imageStyle, false));
            }
            ArrayList styleItems = (ArrayList) CollectionsKt.toMutableList((Collection) arrayList);
            MMKV mmkv = MMKV.j();
            ChatFragment chatFragment = this.fragment;
            String string = mmkv.getString(chatFragment.getStyleKey(), "");
            Ref.IntRef intRef = new Ref.IntRef();
            int size = styleItems.size();
            int index = 0;
            // The loop does not stop at a match, so with duplicate ids the last matching index
            // wins. A null style is compared as the string null, and with no match intRef stays 0.
            while (index < size) {
                ImageStyle imageStyle2 = ((StyleItem) styleItems.get(index)).style;
                if (String.valueOf(imageStyle2 != null ? Integer.valueOf(imageStyle2.getId()) : null).equals(string)) {
                    intRef.element = index;
                }
                index++;
            }
            // In AAG mode, move the selection off styles 37, 40 and 41 to the first other style
            if (chatFragment.getModelType() == ModelType.TYPE_AAG) {
                // intRef.element is always a valid index here, because the list is non-empty and
                // the index only comes from the loop above.
                ImageStyle savedStyle = ((StyleItem) styleItems.get(intRef.element)).style;
                if (CollectionsKt.contains(CollectionsKt.listOf(new Integer[]{num2, num, num3}), savedStyle != null ? Integer.valueOf(savedStyle.getId()) : null)) {
                    // For example, with ids [40, 12, 37] and 40 saved, index 0 is skipped and
                    // index 1 is picked.
                    Iterator it = styleItems.iterator();
                    int firstAllowed = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            firstAllowed = -1;
                            break;
                        }
                        Iterable excludedIds = CollectionsKt.listOf(new Integer[]{num2, num, num3});
                        ImageStyle imageStyle3 = ((StyleItem) it.next()).style;
                        if (!CollectionsKt.contains(excludedIds, imageStyle3 != null ? Integer.valueOf(imageStyle3.getId()) : null)) {
                            break;
                        }
                        firstAllowed++;
                    }
                    Integer valueOf = Integer.valueOf(firstAllowed);
                    if (firstAllowed < 0) {
                        valueOf = null;
                    }
                    // When every style is excluded, the method returns before saving or submitting
                    // anything, so both adapters keep their previous lists.
                    if (valueOf == null) {
                        return Unit.INSTANCE;
                    }
                    intRef.element = valueOf.intValue();
                }
            }
            int selected = intRef.element;
            ((StyleItem) styleItems.get(selected)).selected = true;
            MMKV mmkv2 = MMKV.j();
            String styleKey = chatFragment.getStyleKey();
            ImageStyle imageStyle4 = ((StyleItem) styleItems.get(selected)).style;
            // The final pick is written back, so a moved AAG selection replaces the saved id. A
            // null style is saved as the string null.
            mmkv2.putString(styleKey, String.valueOf(imageStyle4 != null ? Integer.valueOf(imageStyle4.getId()) : null));
            ListAdapter listAdapter = chatFragment.chatAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The kind 0 ScrollOrAdClickRunnable is the commit callback, so the smooth scroll to
            // intRef.element happens after the new list is applied.
            listAdapter.submitList(styleItems, new ScrollOrAdClickRunnable(0, chatFragment, intRef));
            // When hosted in PromptChatActivity, the fragment skips the AAG input layout entirely.
            if (!(chatFragment.getActivity() instanceof PromptChatActivity)) {
                ViewBinding viewBinding = chatFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                AagInputLayout aagInputLayout = ((ChatFragmentBinding) viewBinding).aagInputLayout;
                int selectedIndex = intRef.element;
                int isAag = chatFragment.getModelType() == ModelType.TYPE_AAG ? 1 : 0;
                ListAdapter styleAdapter = aagInputLayout.styleAdapter;
                if (styleAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Both adapters receive the same styleItems instance, so they share the StyleItem
                // objects and their selected flags.
                styleAdapter.submitList(styleItems, new UpdateIndexRunnable(aagInputLayout, styleItems, selectedIndex));
                aagInputLayout.selectedStyle = (StyleItem) styleItems.get(selectedIndex);
                Object found = null;
                Iterator it2 = styleItems.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    ImageStyle imageStyle5 = ((StyleItem) next).style;
                    if (imageStyle5 != null && imageStyle5.getId() == 41) {
                        found = next;
                        break;
                    }
                }
                if (found == null) {
                    hasSpecialStyle = 0;
                }
                // hasSpecialStyle is set in every model type, but setStyleShowEnable$default is
                // called only in AAG mode.
                aagInputLayout.hasSpecialStyle = hasSpecialStyle != 0;
                if (isAag != 0) {
                    AagInputLayout.setStyleShowEnable$default(aagInputLayout, hasSpecialStyle != 0, false, 2);
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
