/*
 * One-argument callback picked by kind. Kind 0 set up an InteractionBuilder with the click
 * handler and colors-based styles for RemoveObjectButtonContent (kept in
 * InteractionOrStartActivityLambdaOtherVersionKinds.java, out of the build). Any other kind
 * receives an Intent, starts it from ExploreCategoryFragment, and then saves the item's category
 * as a recent prompt through the fragment's ExploreViewModel.
 */
package app.removeobject;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.bean.ExploreSubCategory;
import com.lansalix.ai.chat.ui.fragment.ExploreCategoryFragment;
import com.safedk.android.utils.Logger;

import app.chat.support.ExploreCategoryItem;
import app.chat.viewmodel.ExploreViewModel;
import app.chat.viewmodel.SaveRecentPromptJob;

public final class InteractionOrStartActivityLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public InteractionOrStartActivityLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 (an interaction builder of the remove button's decompiled body) is kept in
        // InteractionOrStartActivityLambdaOtherVersionKinds.java, out of the build.
        ExploreCategoryFragment exploreCategoryFragment = (ExploreCategoryFragment) target;
        ExploreCategoryItem item = (ExploreCategoryItem) this.extra;
        Intent intent = (Intent) obj;
        // The save below runs even when the intent is null, because the helper's early return
        // leaves only the helper.
        safedkFragmentStartActivity(exploreCategoryFragment, intent);
        ExploreViewModel viewModel = exploreCategoryFragment.getViewModel();
        ExploreSubCategory category = item.getCategory();
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        // SaveRecentPromptJob is started on the view model's scope through kotlinx.coroutines.BuildersKt.b with kotlinx.coroutines.Dispatchers.getIO().
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveRecentPromptJob(category, null));
        return kotlin.Unit.INSTANCE;
    }

    public static void safedkFragmentStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged but nothing is started.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
