/*
 * Click listener for the discover tab of a ChatBottomNavigationView. When canSelectTab allows it,
 * the listener clears dueToPerformClickLastTab, logs a navbar click titled "explore", selects the
 * tab and passes it to bottomTabClickListener if one is set.
 */
package app.chat.floatwindow;

import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatBottomNavigationView;
import app.chat.support.AnalyticsUtils;

public final class DiscoverTabClickListener implements View.OnClickListener {
    public final ChatBottomNavigationView navigationView;

    public DiscoverTabClickListener(ChatBottomNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onClick(View view) {
        BottomTab bottomTab = BottomTab.TAB_DISCOVER;
        ChatBottomNavigationView chatBottomNavigationView = this.navigationView;
        // A refused selection skips everything, including the analytics event.
        if (chatBottomNavigationView.canSelectTab(bottomTab)) {
            // Cleared on every accepted click, before setSelectedTab runs.
            chatBottomNavigationView.setDueToPerformClickLastTab(false);
            Bundle bundle = new Bundle();
            bundle.putString("title", "explore");
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_navbar_button_click");
            chatBottomNavigationView.setSelectedTab(bottomTab);
            kotlin.jvm.functions.Function1 function1 = chatBottomNavigationView.bottomTabClickListener;
            if (function1 != null) {
                function1.invoke(bottomTab);
            }
        }
    }
}
