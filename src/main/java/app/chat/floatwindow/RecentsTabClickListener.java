/*
 * Click listener with two roles. Type 0 selects the history tab of a ChatBottomNavigationView with
 * the same steps as the other tab listeners, logging the title "history". Any other type confirms
 * a PromptAddLanguageDialog by copying pendingIndex to selectedIndex in its activity and
 * dismissing it.
 */
package app.chat.floatwindow;

import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity;
import com.lansalix.ai.chat.ui.dialog.remind.PromptAddLanguageDialog;
import com.lansalix.ai.chat.ui.view.ChatBottomNavigationView;
import app.ui.callbacks2.PromptReplaceViews;
import app.chat.support.AnalyticsUtils;

public final class RecentsTabClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RecentsTabClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            PromptReplaceViews promptReplaceViews = ((PromptAddLanguageDialog) this.target).languageHelper;
            // Without a languageHelper nothing changes and the dialog stays open.
            if (promptReplaceViews != null) {
                PromptReplaceContentActivity activity = promptReplaceViews.getActivity();
                // Only the index is committed here; the language label is not touched, and
                // dismissNow then closes the dialog at once.
                activity.setSelectedIndex(activity.getPendingIndex());
                promptReplaceViews.getDialog().dismissNow();
                return;
            }
            return;
        }
        ChatBottomNavigationView chatBottomNavigationView = (ChatBottomNavigationView) this.target;
        BottomTab bottomTab = BottomTab.TAB_RECENTS;
        // A refused selection skips the event, the selection and the listener.
        if (chatBottomNavigationView.canSelectTab(bottomTab)) {
            chatBottomNavigationView.setDueToPerformClickLastTab(false);
            Bundle bundle = new Bundle();
            bundle.putString("title", "history");
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_navbar_button_click");
            chatBottomNavigationView.setSelectedTab(bottomTab);
            kotlin.jvm.functions.Function1 function1 = chatBottomNavigationView.bottomTabClickListener;
            if (function1 != null) {
                function1.invoke(bottomTab);
            }
        }
    }
}
