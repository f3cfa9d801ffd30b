/*
 * A Function1 shared by three screens. It picks its work by caseIndex and casts host to the
 * matching activity. Case 0 takes a UserCustomPhoto chosen from recents in the filter picker, logs
 * the add action and creates a GalleryPickCoroutine for it. Case 1 takes a list of prompt
 * suggestions and installs a new PromptSuggestionAdapter. Any other index stores a Boolean in
 * ApeFunctionResultActivity's checkedState.
 */
package ai.filter.generate;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import java.util.Collection;
import java.util.List;

import app.adapter.PromptSuggestionAdapter;
import app.ui.binding.ActivityPromptSearchBinding;
import app.selectphoto.UserCustomPhoto;
import app.chat.upload.SceneExposureTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher implements Function1 {

    public final int caseIndex;

    public final BaseAnalyticsActivity host;

    public ResultDispatcher(BaseAnalyticsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                AIFilterPickerActivity activity = (AIFilterPickerActivity) this.host;
                UserCustomPhoto customPhoto = (UserCustomPhoto) arg;
                AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
                Intrinsics.checkNotNullParameter(customPhoto, "customPhoto");
                // The add action is logged before the GalleryPickCoroutine for this photo is
                // created and handed on.
                activity.trackAddActions("image_recents");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AIFilterPickerActivity.GalleryPickCoroutine(activity, customPhoto, null));
                return Unit.INSTANCE;
            }
            case 1: {
                BaseActivity activity = (PromptSearchActivity) this.host;
                List suggestions = (List) arg;
                // A null list throws here. Each call builds a new adapter instead of updating the
                // old one, so the previous suggestions are fully replaced.
                Intrinsics.checkNotNull(suggestions);
                PromptSuggestionAdapter adapter = new PromptSuggestionAdapter();
                adapter.items.addAll((Collection) suggestions);
                // The listener is a SceneExposureTracker bound to this activity with argument 1.
                adapter.listener = new SceneExposureTracker(activity, 1);

                RecyclerView suggestionList = ((ActivityPromptSearchBinding) activity.getBinding()).suggestionRecycler;
                // FlexboxLayoutManager lays the suggestion items out in rows that wrap, rather
                // than as a single vertical list.
                suggestionList.setLayoutManager(new FlexboxLayoutManager(activity));
                suggestionList.setAdapter(adapter);
                return Unit.INSTANCE;
            }
            default: {
                ApeFunctionResultActivity activity = (ApeFunctionResultActivity) this.host;
                Boolean checked = (Boolean) arg;
                // The Boolean is stored exactly as received, including null.
                activity.checkedState.setValue(checked);
                return Unit.INSTANCE;
            }
        }
    }
}
