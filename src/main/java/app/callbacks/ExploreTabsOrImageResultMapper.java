/*
 * A single-argument callback with two branches. Kind 0 takes the explore categories for an
 * AssistantFragment, stores them, works out whether a recent tab is needed, gives each eligible
 * category a blank id-0 sub-category, rebuilds the tab layout from the names and selects a tab.
 * The recent flag set first decides both the tab titles and the index offset used when a tab is
 * selected. Any other kind maps ChatSnapshot objects for ImageFunctionResultActivity, adds image
 * and rating data to the snapshot that answers the current chat item, and returns a new list.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.bean.ExploreCategory;
import com.lansalix.ai.chat.bean.ExploreSubCategory;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.fragment.AssistantFragment;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import content.catalog.MediaResource;

public final class ExploreTabsOrImageResultMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object actual;

    public ExploreTabsOrImageResultMapper(Object data, int i) {
        this.kind = i;
        this.actual = data;
    }

    @Override
    public final Object invoke(Object obj) {
        int kindValue = this.kind;
        Object obj2 = this.actual;
        switch (kindValue) {
            case 0: {
                AssistantFragment assistantFragment = (AssistantFragment) obj2;
                List list = (List) obj;
                ArrayList<ExploreCategory> arrayList = assistantFragment.getCategories();
                // categories is cleared and refilled in place, so the fragment keeps the same
                // ArrayList instance holding the new contents.
                arrayList.clear();
                arrayList.addAll((Collection) list);
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                ArrayList arrayList2 = new ArrayList();
                // The sub-categories of every category are flattened into one list so the search
                // below can scan them in a single pass.
                for (ExploreCategory exploreCategory : (Iterable<ExploreCategory>) iterable) {
                    kotlin.collections.CollectionsKt.addAll(arrayList2, (Iterable) exploreCategory.getSubCategories());
                }
                // The "recent" tab is shown once any sub-category has been clicked
                int size = arrayList2.size();
                int i = 0;
                Object clickedItem;
                // Stops at the first sub-category whose click time is not 0. clickedItem stays
                // null only for an empty list or when every click time is 0. For example, click
                // times 0, 0, 17 stop at the third item with i at 3.
                do {
                    if (i >= size) {
                        clickedItem = null;
                        break;
                    }
                    clickedItem = arrayList2.get(i);
                    i++;
                } while (((ExploreSubCategory) clickedItem).getClickTime() == 0L);
                assistantFragment.setHasRecentTab(clickedItem != null);
                int size2 = arrayList.size();
                int i3 = 0;
                loop2:
                while (i3 < size2) {
                    ExploreCategory exploreCategory3 = arrayList.get(i3);
                    i3++;
                    // Non-custom categories with id 1 never get the blank sub-category; every
                    // other category is checked.
                    if (!exploreCategory3.isCustom() && exploreCategory3.getId() == 1L) {
                        continue;
                    }
                    Iterable<ExploreSubCategory> subCategories = (Iterable) exploreCategory3.getSubCategories();
                    // A category that already has a sub-category with id 0 is skipped through
                    // continue loop2, so repeated calls add at most one blank entry to each
                    // category.
                    if (!(subCategories instanceof Collection) || !((Collection) subCategories).isEmpty()) {
                        for (ExploreSubCategory exploreSubCategory : subCategories) {
                            if (exploreSubCategory.getId() == 0L) {
                                continue loop2;
                            }
                        }
                    }
                    // Append a blank sub-category with id 0 where none exists yet
                    ExploreSubCategory exploreSubCategory2 = new ExploreSubCategory(0L, "", null, null, false, 0L, null, null, 0, null, null, null, 0L, null, 0L, null, null, 131068, null);
                    List<ExploreSubCategory> subCategoryList = exploreCategory3.getSubCategories();
                    ArrayList<ExploreSubCategory> mutableSubCategories;
                    // The blank entry is added only when getSubCategories returns an ArrayList; a
                    // category backed by any other list type gets none. The entries are added
                    // after the flattened list was built, so they never affect hasRecentTab in
                    // this call.
                    if (subCategoryList instanceof ArrayList) {
                        mutableSubCategories = (ArrayList) subCategoryList;
                    } else {
                        mutableSubCategories = null;
                    }
                    if (mutableSubCategories != null) {
                        mutableSubCategories.add(exploreSubCategory2);
                    }
                }
                // The tab titles are the recent string first when hasRecentTab is set, then each
                // category name in list order; a category with a null name adds no title.
                ArrayList arrayList3 = new ArrayList();
                if (assistantFragment.getHasRecentTab()) {
                    arrayList3.add(assistantFragment.getResources().getString(R.string.explore_category_recent));
                }
                int size3 = arrayList.size();
                int i4 = 0;
                while (i4 < size3) {
                    Object obj5 = arrayList.get(i4);
                    i4++;
                    String categoryName = ((ExploreCategory) obj5).getCategoryName();
                    if (categoryName != null) {
                        arrayList3.add(categoryName);
                    }
                }
                androidx.viewbinding.ViewBinding viewBinding = assistantFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                ((app.ui.binding.FragmentAssistantBinding) viewBinding).tabLayout.removeAllTabs();
                Iterator it2 = arrayList3.iterator();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    String next = (String) it2.next();
                    // Each title is set on the tab_title view of a freshly inflated
                    // explore_tab_item, and that view is stored on a new tab before the tab is
                    // added.
                    View viewInflate = assistantFragment.getLayoutInflater().inflate(R.layout.explore_tab_item, null);
                    ((TextView) viewInflate.findViewById(R.id.tab_title)).setText(next);
                    androidx.viewbinding.ViewBinding viewBinding2 = assistantFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
                    TabLayout tabLayout = ((app.ui.binding.FragmentAssistantBinding) viewBinding2).tabLayout;
                    androidx.viewbinding.ViewBinding viewBinding3 = assistantFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding3);
                    TabLayout.Tab tabLayoutH = ((app.ui.binding.FragmentAssistantBinding) viewBinding3).tabLayout.newTab();
                    tabLayoutH.setCustomView(viewInflate);
                    tabLayout.addTab(tabLayoutH, false);
                }
                // When categoryId is set, the first category with that id decides the selected
                // tab. If none matches, the loop runs out and the code falls through to select tab
                // 0 below.
                if (assistantFragment.categoryId != null) {
                    int size4 = arrayList.size();
                    int i5 = 0;
                    while (i5 < size4) {
                        long id = arrayList.get(i5).getId();
                        Long l = assistantFragment.categoryId;
                        if (l == null || id != l.longValue()) {
                            i5++;
                            continue;
                        }
                        // The "recent" tab, when present, shifts every category tab by one
                        int tabIndex = assistantFragment.getHasRecentTab() ? i5 + 1 : i5;
                        androidx.viewbinding.ViewBinding viewBinding4 = assistantFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding4);
                        // For example, a match at category index 2 selects tab 3 when the recent
                        // tab exists and tab 2 when it does not.
                        TabLayout.Tab tabLayoutH2 = ((app.ui.binding.FragmentAssistantBinding) viewBinding4).tabLayout.getTabAt(tabIndex);
                        androidx.viewbinding.ViewBinding viewBinding5 = assistantFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding5);
                        ((app.ui.binding.FragmentAssistantBinding) viewBinding5).tabLayout.selectTab(tabLayoutH2, true);
                        // The fragment's onTabSelected is also called directly with the same tab
                        // after it is selected in the layout.
                        assistantFragment.onTabSelected(tabLayoutH2);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.viewbinding.ViewBinding viewBinding4 = assistantFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding4);
                // With no categoryId, or no matching category, tab 0 is selected: the recent tab
                // when hasRecentTab is true, otherwise the first named category.
                TabLayout.Tab tabLayoutH3 = ((app.ui.binding.FragmentAssistantBinding) viewBinding4).tabLayout.getTabAt(0);
                androidx.viewbinding.ViewBinding viewBinding5 = assistantFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding5);
                ((app.ui.binding.FragmentAssistantBinding) viewBinding5).tabLayout.selectTab(tabLayoutH3, true);
                assistantFragment.onTabSelected(tabLayoutH3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ImageFunctionResultActivity imageFunctionResultActivity = (ImageFunctionResultActivity) obj2;
                List list2 = (List) obj;
                Iterable iterable2 = list2;
                // Builds a new list with one output snapshot per input, in the same order;
                // snapshots that do not match are added unchanged.
                ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (chat.result.ChatSnapshot chatSnapshot : (Iterable<chat.result.ChatSnapshot>) iterable2) {
                    chat.ChatItem chatItem = imageFunctionResultActivity.curChatItem;
                    String stringCreate = null;
                    // curChatItem must be set; it is checked once per snapshot, so an empty input
                    // list returns an empty list without ever checking it.
                    if (chatItem == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("curChatItem");
                        throw null;
                    }
                    GetAnswerResponse content = chatItem.getContent();
                    if (content != null) {
                        String msgId = content.getMsgId();
                        // A snapshot matches when the item's answer has a message id, the
                        // snapshot's role is ANSWER, and either its snapshot id or its task
                        // request id equals that message id.
                        if (msgId != null && chat.result.MessageRole.ANSWER == chatSnapshot.getRole() && (kotlin.jvm.internal.Intrinsics.areEqual(chatSnapshot.getSnapshotId(), msgId) || kotlin.jvm.internal.Intrinsics.areEqual(chatSnapshot.getTaskRequestId(), msgId))) {
                            // Only snapshots that ChatUiUtils.isDone reports as finished are
                            // changed.
                            if (app.chat.support.ChatUiUtils.isDone(chatSnapshot.getState())) {
                                GetAnswerResponse content2 = chatItem.getContent();
                                String imagePath = content2 != null ? content2.getImagePath() : null;
                                GetAnswerResponse content3 = chatItem.getContent();
                                if (content3 != null) {
                                    stringCreate = content3.getResultImage();
                                }
                                // The MediaResource is built from the answer's image path and
                                // result image; updateImage runs only when it yields both a local
                                // path and a remote URL.
                                MediaResource mediaResourceCreate = MediaResource.ResourceFactory.create(imagePath, stringCreate);
                                if (mediaResourceCreate.getLocalPath() != null && mediaResourceCreate.getRemoteUrl() != null) {
                                    chatSnapshot = aid.resultchat.AidResultChatUtilsKt.updateImage(chatSnapshot, mediaResourceCreate.getRemoteUrl(), mediaResourceCreate.getLocalPath());
                                }
                                // The item's getIsGood and isReported values are copied onto every
                                // finished matching snapshot, whether or not the image was
                                // updated.
                                chatSnapshot = chat.result.ChatSnapshot.copy(chatSnapshot, null, null, null, null, null, chatItem.getIsGood(), chatItem.isReported(), null, null, null, null, 2091007);
                            }
                        }
                    }
                    arrayList4.add(chatSnapshot);
                }
                return arrayList4;
            }
        }
    }
}
