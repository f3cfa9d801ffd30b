/*
 * One-argument callback with two unrelated behaviours picked by stateFlags; the types of its two
 * Object fields depend on the case. Case 0 starts the Intent it receives from a
 * PromptSearchActivity, then saves the clicked item's category as a recent prompt. Any other value
 * treats the argument as ChatSnapshot messages. Each snapshot whose id equals the held string is
 * swapped for the transform's result, and the new list is returned.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.bean.ExploreSubCategory;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.chat.support.ExploreCategoryItem;
import app.chat.viewmodel.PromptSearchViewModel;
import app.chat.viewmodel.SaveRecentPromptContinuation;
import chat.result.ChatSnapshot;

public final class PromptSearchCallback implements kotlin.jvm.functions.Function1 {
    public final Object frequentPhrase;
    public final Object promptSearchActivity;
    public final int stateFlags;

    @Override
    public final Object invoke(Object obj) {
        switch (stateFlags) {
            case 0:
                PromptSearchActivity promptSearchActivity2 = (PromptSearchActivity) promptSearchActivity;
                ExploreCategoryItem exploreCategoryItem = (ExploreCategoryItem) frequentPhrase;
                Intent intent = (Intent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "it");
                startActivityWithLog(promptSearchActivity2, intent);
                PromptSearchViewModel viewModel = promptSearchActivity2.getViewModel();
                ExploreSubCategory category = exploreCategoryItem.getCategory();
                viewModel.getClass();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The activity start is requested before the save, which is handed to
                // SaveRecentPromptContinuation on the view model's scope rather than run inline.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new app.chat.viewmodel.SaveRecentPromptJob(category, null));
                return kotlin.Unit.INSTANCE;
            default:
                String str = (String) promptSearchActivity;
                kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) frequentPhrase;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "messages");
                Iterable iterable = (Iterable) obj;
                // The output keeps the input's order and length. For example, snapshots with ids
                // a, b, a and str "a" give transform(first), second, transform(third); an empty
                // input gives an empty list.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object next : iterable) {
                    ChatSnapshot snapshot = (ChatSnapshot) next;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(snapshot.getSnapshotId(), str)) {
                        next = transform.invoke(next);
                    }
                    arrayList.add(next);
                }
                return arrayList;
        }
    }

    public PromptSearchCallback(int i, Object obj, Object obj2) {
        this.stateFlags = i;
        this.promptSearchActivity = obj;
        this.frequentPhrase = obj2;
    }

    /**
     * The marker line is logged even when intent is null; only the startActivity call is skipped
     * in that case.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
