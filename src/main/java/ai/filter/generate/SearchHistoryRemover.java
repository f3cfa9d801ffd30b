/*
 * A Function1 with two unrelated behaviours, chosen by caseIndex. Case 0 receives an image path
 * picked in the filter picker and opens the image editor, flagging whether the source item is the
 * demo photo. Any other index receives a keyword from the prompt search history list. It removes
 * that keyword from both the stored history and the on-screen adapter, refreshes the list, and
 * hides the history views once the list is empty. host and payload are cast differently per case,
 * so they must match the index.
 */
package ai.filter.generate;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;
import com.lansalix.ai.chat.utils.PromptSearchHistoryManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import app.adapter.PromptSearchHistoryAdapter;
import app.chat.viewmodel.PromptSearchViewModel;
import app.selectphoto.SelectPhotoDemoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryRemover implements Function1
{
    public final int caseIndex;
    public final Object host;
    public final Object payload;

    public SearchHistoryRemover(int caseIndex, Object host, Object payload) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        Object payload = this.payload;
        Object host = this.host;
        switch (caseIndex) {
            case 0: {
                SelectPhotoItem item = (SelectPhotoItem) host;
                AIFilterPickerActivity activity = (AIFilterPickerActivity) payload;
                String path = (String) arg;
                AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
                // A null or empty path does nothing. Otherwise the first argument is 1 when item
                // equals SelectPhotoDemoItem.Demo2 and 0 for any other item; for example,
                // a user photo at "a.jpg" gives openImageEditor(0, "a.jpg").
                if (path != null && path.length() != 0) {
                    activity.openImageEditor(Intrinsics.areEqual(item, SelectPhotoDemoItem.Demo2.INSTANCE) ? 1 : 0, path);
                }
                return Unit.INSTANCE;
            }
            default: {
                PromptSearchActivity activity = (PromptSearchActivity) host;
                PromptSearchHistoryAdapter historyAdapter = (PromptSearchHistoryAdapter) payload;
                String keyword = (String) arg;
                Intrinsics.checkNotNullParameter(keyword, "it");
                PromptSearchViewModel viewModel = activity.getViewModel();
                PromptSearchHistoryManager manager = viewModel.searchHistoryManager;
                // Reload the stored history, drop the keyword and persist the result
                List stored = PromptSearchHistoryManager.loadSearchHistory();
                // The manager's list is cleared and refilled from storage, so the JSON written
                // below is rebuilt from what storage held, not from whatever the in-memory list
                // held before.
                LinkedList<String> history = manager.searchHistory;
                history.clear();
                history.addAll((Collection) stored);
                // LinkedList.remove(Object) drops only the first equal entry; if the keyword is
                // absent, the list is unchanged but is still written back.
                history.remove(keyword);
                String json = new Gson().toJson(history);
                // The JSON is written under json_prompt_search_history in the default MMKV
                // instance, replacing the previous value.
                MMKV.defaultMMKV().putString("json_prompt_search_history", json);
                ArrayList items = historyAdapter.items;
                // The adapter keeps its own list, separate from the stored history, so both must
                // drop the keyword for the screen and storage to agree.
                items.remove(keyword);
                RecyclerView.Adapter promptAdapter = activity.promptAdapter;
                // promptAdapter must already be set; if it is null, this throws before the list
                // refreshes.
                Intrinsics.checkNotNull(promptAdapter);
                promptAdapter.notifyDataSetChanged();
                // After the last keyword is removed, the history views are hidden instead of
                // showing an empty list.
                if (items.isEmpty()) {
                    activity.hideHistoryViews();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
