/*
 * Handles an Intent by starting it from the explore recent fragment. It then launches a
 * SaveRecentPromptJob for the sub-category's category in a scope taken from the ExploreViewModel.
 */
package app.callbacks;

import android.content.Intent;

import app.chat.support.ExploreCategoryItem;
import app.chat.viewmodel.ExploreViewModel;
import app.chat.viewmodel.SaveRecentPromptJob;
import com.lansalix.ai.chat.bean.ExploreSubCategory;
import com.lansalix.ai.chat.ui.fragment.ExploreRecentFragment;
import com.safedk.android.utils.Logger;

public final class ExploreIntentHandler implements kotlin.jvm.functions.Function1 {
    public final ExploreRecentFragment fragment;
    public final ExploreCategoryItem subCategory;

    public ExploreIntentHandler(ExploreRecentFragment fragment, ExploreCategoryItem exploreCategoryItem) {
        this.fragment = fragment;
        this.subCategory = exploreCategoryItem;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "it");
        ExploreRecentFragment exploreRecentFragment = this.fragment;
        // The activity is started before the job is launched.
        safedk_t_startActivity_b469bc2a4edc14e7acc57b0c47c529c2(exploreRecentFragment, intent);
        ExploreViewModel viewModel = exploreRecentFragment.getViewModel();
        ExploreSubCategory category = this.subCategory.getCategory();
        viewModel.getClass();
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveRecentPromptJob(category, null));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Logs the call, then starts the activity through the fragment only when intent is non-null.
     */
    public static void safedk_t_startActivity_b469bc2a4edc14e7acc57b0c47c529c2(androidx.fragment.app.Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
