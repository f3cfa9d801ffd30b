/*
 * One-argument callback whose kind picks a behavior, with each kind casting the target and the
 * argument to its own types. Kind 0 handles a back press for a HistoryFragment. Kind 1 triggers a
 * OneShotCallback. Kind 2 starts the deletion of a custom photo for an AIFilterPickerActivity. The
 * default kind shows the search history list on a PromptSearchActivity. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
package app.history.dispatch;

import app.chat.generate.OneShotCallback;
import app.selectphoto.UserCustomPhoto;
import app.ui.binding.ActivityPromptSearchBinding;
import app.adapter.PromptSearchHistoryAdapter;
import app.ui.callbacks2.PromptSearchClick;
import app.chat.floatwindow.PromptSearchClickListener;
import app.chat.floatwindow.SwitchClickListener;
import app.chat.upload.UploadDoneHandler;
import ai.filter.generate.DeleteCustomPhotoCoroutine;
import ai.filter.generate.SearchHistoryRemover;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import android.view.View;

public final class PromptSearchCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public PromptSearchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int currentKind = this.kind;
        Object target = this.target;
        switch (currentKind) {
            case 0:
                HistoryFragment historyFragment = (HistoryFragment) target;
                androidx.activity.OnBackPressedCallback addCallback = (androidx.activity.OnBackPressedCallback) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // Back only leaves selection mode while selectionMode holds exactly TRUE. A null
                // or false value falls through to the activity's normal back handling.
                if (kotlin.jvm.internal.Intrinsics.areEqual(historyFragment.getSelectionViewModel().selectionMode.getValue(), Boolean.TRUE)) {
                    historyFragment.exitSelection();
                } else {
                    // setEnabled(false) and setEnabled(true) bracket the call to the activity's
                    // onBackPressed. This callback was itself reached from a back press, so the
                    // order of these three calls matters.
                    addCallback.setEnabled(false);
                    historyFragment.requireActivity().onBackPressed();
                    addCallback.setEnabled(true);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                OneShotCallback oneShotCallback = (OneShotCallback) target;
                Throwable throwable = (Throwable) o;
                oneShotCallback.trigger();
                return kotlin.Unit.INSTANCE;
            case 2:
                AIFilterPickerActivity aIFilterPickerActivity = (AIFilterPickerActivity) target;
                UserCustomPhoto customPhoto = (UserCustomPhoto) o;
                AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customPhoto, "customPhoto");
                String filePath = customPhoto.getFilePath();
                // The photo is identified only by its file path. The DeleteCustomPhotoCoroutine is
                // passed to kotlinx.coroutines.BuildersKt.b together with the activity's lifecycle scope.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(aIFilterPickerActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteCustomPhotoCoroutine(filePath, aIFilterPickerActivity, null));
                return kotlin.Unit.INSTANCE;
            default:
                PromptSearchActivity promptSearchActivity = (PromptSearchActivity) target;
                List prompts = (List) o;
                kotlin.jvm.internal.Intrinsics.checkNotNull(prompts);
                // An empty list hides the whole history layout and leaves the
                // prompt and switch views as they were. A non-empty list shows the history
                // and hides both the prompt view and the switch view.
                if (prompts.isEmpty()) {
                    promptSearchActivity.getBinding().historyLayout.setVisibility(View.GONE);
                } else {
                    promptSearchActivity.getBinding().historyLayout.setVisibility(View.VISIBLE);
                    promptSearchActivity.getBinding().promptView.setVisibility(View.GONE);
                    promptSearchActivity.getBinding().switchView.setVisibility(View.GONE);
                    // The adapter is created only on the first non-empty list. Later lists reuse
                    // it through the activity's promptAdapter field.
                    PromptSearchHistoryAdapter promptSearchHistoryAdapter = promptSearchActivity.promptAdapter;
                    if (promptSearchHistoryAdapter != null) {
                        // On the reuse path, edit mode is turned off and the items are replaced in
                        // full, then everything is redrawn. For example, going from 3 prompts to 5
                        // clears the list to 0 items and then adds all 5.
                        ArrayList items = promptSearchHistoryAdapter.items;
                        promptSearchHistoryAdapter.isDeleteMode = false;
                        items.clear();
                        items.addAll((Collection) prompts);
                        promptSearchHistoryAdapter.notifyDataSetChanged();
                    } else {
                        promptSearchActivity.getBinding().historyActionView.setOnClickListener(new PromptSearchClick(promptSearchActivity, 0));
                        promptSearchActivity.getBinding().promptView.setOnClickListener(new PromptSearchClickListener(promptSearchActivity, 1));
                        promptSearchActivity.getBinding().switchView.setOnClickListener(new SwitchClickListener(promptSearchActivity, 1));
                        // On the first-time path, the click listeners for historyActionView,
                        // promptView and switchView have just been set. They are therefore
                        // installed only once. The new adapter is stored on the activity before it
                        // is filled, so every later call takes the reuse branch.
                        PromptSearchHistoryAdapter promptSearchHistoryAdapter2 = new PromptSearchHistoryAdapter();
                        promptSearchActivity.promptAdapter = promptSearchHistoryAdapter2;
                        promptSearchHistoryAdapter2.items.addAll((Collection) prompts);
                        // Both item listeners capture the activity. The remover also captures this
                        // adapter instance.
                        promptSearchHistoryAdapter2.setListener(new UploadDoneHandler(promptSearchActivity, 2));
                        promptSearchHistoryAdapter2.setViewModel(new SearchHistoryRemover(1, promptSearchActivity, promptSearchHistoryAdapter2));
                        RecyclerView recyclerView = promptSearchActivity.getBinding().historyRecycler;
                        // FlexboxLayoutManager lays the history entries out in rows that wrap, not
                        // in a single column.
                        recyclerView.setLayoutManager(new FlexboxLayoutManager(promptSearchActivity));
                        // The adapter is read back from the activity field, which now holds
                        // promptSearchHistoryAdapter2.
                        recyclerView.setAdapter(promptSearchActivity.promptAdapter);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
