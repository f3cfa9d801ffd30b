/*
 * Routes single-argument callbacks by kind to four screens. Kind 0 rebuilds
 * ExploreRecentFragment's category list and its recent-subcategory list from a list of
 * ExploreCategory, then pushes the result to its adapter. Kind 1 forwards chat input text to
 * ChatInputLayout's onRemoveAutoPhotoRequested listener. Kind 2 stores the chosen texture id, or
 * null, in AidDesignerSettingActivity's view model. Any other kind copies a ResultReady action's
 * path and history id into ApeFunctionResultActivity. Every branch returns kotlin.Unit.INSTANCE.
 * (Kinds 2 and 3 were written against other versions of those two screens; they stand in
 * ContentUpdateCallbackOtherVersionKinds.java, out of the build. ExploreRecentFragment registers kind 0.)
 */
package app.callbacks;

import androidx.recyclerview.widget.ListAdapter;

import com.lansalix.ai.chat.bean.ExploreCategory;
import com.lansalix.ai.chat.bean.ExploreSubCategory;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.fragment.ExploreRecentFragment;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import app.ui.binding.RecyclerContentBinding;
import content.catalog.TextureResourceEntity;
import app.chat.support.ExploreUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class ContentUpdateCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ContentUpdateCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.kind;
        Object captured = this.target;
        // Stays null unless kind 2 receives a non-null entity, so a null texture clears the view
        // model's selection.
        Integer selectedId = null;
        switch (selector) {
            case 0:
                ExploreRecentFragment exploreRecentFragment = (ExploreRecentFragment) captured;
                List<ExploreCategory> list = (List) arg;
                ArrayList categories = exploreRecentFragment.categories;
                ArrayList subCategories = exploreRecentFragment.subCategories;
                // categories is cleared and refilled in place, so anything holding the same list
                // object sees the new contents.
                categories.clear();
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                categories.addAll(list);
                Iterable<ExploreCategory> categoryIterable = list;
                Collection allSubCategories = new ArrayList();
                for (ExploreCategory exploreCategory : categoryIterable) {
                    // Each category's getSubCategories() goes to kotlin.collections.CollectionsKt.addAll together with
                    // allSubCategories, the list that the click filter below reads.
                    kotlin.collections.CollectionsKt.addAll(allSubCategories, (Iterable) exploreCategory.getSubCategories());
                }
                Collection clickedSubCategories = new ArrayList();
                int size = ((ArrayList) allSubCategories).size();
                int i = 0;
                while (i < size) {
                    Object item = ((ArrayList) allSubCategories).get(i);
                    i++;
                    // A click time of 0 or less drops the entry, so only subcategories with a
                    // positive click time are kept.
                    if (((ExploreSubCategory) item).getClickTime() > 0) {
                        clickedSubCategories.add(item);
                    }
                }
                HashSet seenIds = new HashSet();
                Collection uniqueSubCategories = new ArrayList();
                int clickedCount = ((ArrayList) clickedSubCategories).size();
                int index = 0;
                while (index < clickedCount) {
                    Object item = ((ArrayList) clickedSubCategories).get(index);
                    index++;
                    // HashSet.add returns false for an id already seen, so the first entry per id
                    // wins. For example, clicked items A(t=5), B(t=2), A(t=3) leave A(t=5),
                    // B(t=2).
                    if (seenIds.add(((ExploreSubCategory) item).getId())) {
                        uniqueSubCategories.add(item);
                    }
                }
                // The result of kotlin.collections.CollectionsKt.sortedWith with the fragment's ClickTimeComparator both replaces
                // subCategories and, converted by ExploreUtils.toItems, is submitted to the
                // adapter.
                List<ExploreSubCategory> sortWith = kotlin.collections.CollectionsKt.sortedWith(uniqueSubCategories, new ExploreRecentFragment.ClickTimeComparator<>());
                subCategories.clear();
                subCategories.addAll(sortWith);
                ListAdapter subCategoryAdapter = exploreRecentFragment.subCategoryAdapter;
                // If the adapter was never assigned, kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException runs and throw null raises
                // NullPointerException, so this kind must not fire before the adapter is set.
                if (subCategoryAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subCategoryAdapter");
                    throw null;
                }
                subCategoryAdapter.submitList(ExploreUtils.toItems(sortWith));
                androidx.viewbinding.ViewBinding binding = exploreRecentFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                // Runs after the list is submitted, passing the binding's recyclerView, which
                // assumes the binding is a RecyclerContentBinding.
                exploreRecentFragment.trackVisibleCategories(((RecyclerContentBinding) binding).recyclerView);
                return kotlin.Unit.INSTANCE;
            case 1:
                ChatInputLayout chatInputLayout = (ChatInputLayout) captured;
                String text = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                kotlin.jvm.functions.Function1 listener = chatInputLayout.onRemoveAutoPhotoRequested;
                // With no listener set, kind 1 does nothing beyond returning.
                if (listener != null) {
                    listener.invoke(text);
                }
                return kotlin.Unit.INSTANCE;
            // Kinds 2 and 3 (a texture id kept in AidDesignerSettingActivity's view model, and a
            // UiAction.ResultReady copied into ApeFunctionResultActivity's historyId2: members and
            // classes that this version's screens do not have) stand in
            // ContentUpdateCallbackOtherVersionKinds.java, out of the build; no file of this version builds them.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
