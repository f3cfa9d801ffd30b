/*
 * Click listener for the chat tab. Unlike the other tab listeners it does not check canSelectTab,
 * so every click clears dueToPerformClickLastTab, logs a navbar click titled "chat", selects the
 * tab and passes it to bottomTabClickListener if one is set.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatBottomNavigationView;
import app.ui.callbacks2.AnalyticsLogger;

public final class ChatTabClickListener implements View.OnClickListener {
    public final ChatBottomNavigationView navigationView;

    public ChatTabClickListener(ChatBottomNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onClick(View view) {
        ChatBottomNavigationView chatBottomNavigationView = this.navigationView;
        chatBottomNavigationView.setDueToPerformClickLastTab(false);
        AnalyticsLogger.logEvent("title", "chat", "ac_navbar_button_click");
        BottomTab bottomTab = BottomTab.TAB_CHAT;
        // The tab is selected before the listener is called.
        chatBottomNavigationView.setSelectedTab(bottomTab);
        kotlin.jvm.functions.Function1 function1 = chatBottomNavigationView.bottomTabClickListener;
        if (function1 != null) {
            function1.invoke(bottomTab);
        }
    }
}
