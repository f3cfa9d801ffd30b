/*
 * A click listener whose branch is chosen by kind. Kind 0 logs a search click and opens
 * PromptSearchActivity from an ExploreAllCategoryFragment. Kind 1 forwards to
 * ChatDefaultInputLayout.onLeftClicked, and any other kind dismisses the history dialog through
 * its holder. The target must have the type cast in the branch for its kind.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.dialog.remind.PromptDeleteSearchHistoryDialog;
import com.lansalix.ai.chat.ui.fragment.ExploreAllCategoryFragment;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;
import com.safedk.android.utils.Logger;

import app.ui.callbacks2.PromptDeleteHolder;
import app.chat.support.AnalyticsUtils;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ClickAction(Object obj, int i) {
        kind = i;
        target = obj;
    }
    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ExploreAllCategoryFragment exploreAllCategoryFragment = (ExploreAllCategoryFragment) obj;
                AnalyticsUtils.logEvent(null, "ac_assts_asst_search_click");
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch relies on the fragment being attached when clicked.
                Intent intent = new Intent(exploreAllCategoryFragment.requireContext(), PromptSearchActivity.class);
                safedkStartActivity(exploreAllCategoryFragment, intent);
                return;
            case 1:
                ChatDefaultInputLayout chatDefaultInputLayout = (ChatDefaultInputLayout) obj;
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = chatDefaultInputLayout.getOnLeftClickedListener();
                // onLeftClicked is optional; when it is unset, the click does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            default:
                PromptDeleteSearchHistoryDialog promptDeleteSearchHistoryDialog = (PromptDeleteSearchHistoryDialog) obj;
                PromptDeleteHolder promptDeleteHolder = promptDeleteSearchHistoryDialog.historyHelper;
                // A missing historyHelper makes the click a no-op rather than an error.
                if (promptDeleteHolder != null) {
                    promptDeleteHolder.dialog.dismissNow();
                }
                return;
        }
    }

    /**
     * The call is logged before the null check, and a non-null intent is started from the fragment
     * rather than from a context.
     */
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
