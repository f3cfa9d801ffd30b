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

public final class ExploreIntentHandler implements tt.l_2 {
    public final ExploreRecentFragment fragment;
    public final ExploreCategoryItem subCategory;

    public ExploreIntentHandler(ExploreRecentFragment fragment, ExploreCategoryItem exploreCategoryItem) {
        this.fragment = fragment;
        this.subCategory = exploreCategoryItem;
    }

    @Override
    public final Object b(Object obj) {
        Intent intent = (Intent) obj;
        ut.n_2.e(intent, "it");
        ExploreRecentFragment exploreRecentFragment = this.fragment;
        // The activity is started before the job is launched.
        safedk_t_startActivity_b469bc2a4edc14e7acc57b0c47c529c2(exploreRecentFragment, intent);
        ExploreViewModel viewModel = (ExploreViewModel) exploreRecentFragment.viewModel.getValue();
        ExploreSubCategory category = this.subCategory.category;
        viewModel.getClass();
        m6.a_2 scope = androidx.lifecycle.w0_2.a(viewModel);
        mu.c_2 dispatcher = fu.z0_2.a;
        fu.h_2.b(scope, mu.b_2.c, new SaveRecentPromptJob(category, null), 2);
        return et.i0_2.a;
    }

    /**
     * Logs the call, then starts the activity through the fragment only when intent is non-null.
     */
    public static void safedk_t_startActivity_b469bc2a4edc14e7acc57b0c47c529c2(androidx.fragment.app.t_2 fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
