/*
 * Two callbacks, chosen by kind. Kind 0 refreshes a ChatScene's input and forwards a Boolean to
 * its sceneStartCallback. The other kind renders prompt search results in a PromptSearchActivity.
 * It stops the loading view and shows an empty state for an empty list. Otherwise it drops
 * categories with repeated ids, shows a result count, and binds a fresh adapter to the
 * RecyclerView.
 */
package app.chat.upload;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.ExploreAdapter;

import app.callbacks.ChatResizeToggle;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.bean.ExploreSubCategory;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import app.chat.support.ExtensionsKt;
import app.chat.support.ExploreUtils;
import app.chat.support.NoopFactory;

import app.ui.handlers.PromptSearchCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SearchResultsHandler implements Function1 {
    public final int kind;
    public final Object target;

    public SearchResultsHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatScene scene = (ChatScene) this.target;
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                // The input is refreshed before the callback runs, and also when
                // sceneStartCallback is null.
                scene.binding.chatInput.getSceneInput().refresh();
                ChatResizeToggle chatResizeToggle = scene.sceneStartCallback;
                if (chatResizeToggle != null) {
                    chatResizeToggle.invoke(bool);
                }
                return Unit.INSTANCE;
            default:
                PromptSearchActivity activity = (PromptSearchActivity) this.target;
                List<ExploreSubCategory> subCategories = (List) obj;
                Intrinsics.checkNotNull(subCategories);
                View loading = activity.getBinding().loading;
                // The loading view is hidden and its
                // animation cleared for every result, empty or not.
                loading.setVisibility(View.GONE);
                loading.clearAnimation();
                // An empty list shows only the empty state, and the RecyclerView keeps whatever
                // adapter it had before.
                if (subCategories.isEmpty()) {
                    activity.getBinding().emptyState.root.setVisibility(View.VISIBLE);
                    activity.getBinding().resultsContainer.setVisibility(View.GONE);
                } else {
                    activity.getBinding().emptyState.root.setVisibility(View.GONE);
                    activity.getBinding().resultsContainer.setVisibility(View.VISIBLE);
                    NoopFactory analytics = ExtensionsKt.defaultInstance;
                    ArrayList arrayList = new ArrayList();
                    LinkedHashSet seen = new LinkedHashSet();
                    // Keep only the first category for each id, preserving order
                    nextItem:
                    for (Object item : subCategories) {
                        // Each item is compared by id against every category already kept, so ids
                        // 3, 5, 3, 7 keep 3, 5, 7. The first occurrence wins and input order is
                        // preserved. The scan grows quadratically with the number of distinct ids.
                        if (!seen.isEmpty()) {
                            for (ExploreSubCategory category : (LinkedHashSet<ExploreSubCategory>) seen) {
                                ExploreSubCategory candidate = (ExploreSubCategory) item;
                                Intrinsics.checkNotNullParameter(category, "cat1");
                                Intrinsics.checkNotNullParameter(candidate, "cat2");
                                if (category.getId() == candidate.getId()) {
                                    continue nextItem;
                                }
                            }
                        }
                        seen.add(item);
                        arrayList.add(item);
                    }
                    activity.getBinding().resultsContainer.setVisibility(View.VISIBLE);
                    // A single result uses the singular string. Any other count, which is at least
                    // 2 after a non-empty input, is formatted into the plural string as its only
                    // argument.
                    if (arrayList.size() == 1) {
                        TextView resultsCount = activity.getBinding().resultsCount;
                        resultsCount.setText(activity.getString(R.string.prompt_searched_one_result));
                    } else {
                        TextView resultsCount = activity.getBinding().resultsCount;
                        String format = activity.getString(R.string.prompt_searched_results);
                        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                        resultsCount.setText(String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(arrayList.size())}, 1)));
                    }
                    RecyclerView recyclerView = activity.getBinding().recyclerView;
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    // A new layout manager and adapter are created on each result, so earlier
                    // results are replaced rather than appended to.
                    ExploreAdapter searchAdapter = new ExploreAdapter();
                    searchAdapter.setListener(new PromptSearchCallback(recyclerView, activity));
                    searchAdapter.submitList(ExploreUtils.toItems(arrayList));
                    recyclerView.setAdapter(searchAdapter);
                }
                return Unit.INSTANCE;
        }
    }
}
