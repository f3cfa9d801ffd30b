/*
 * Handles selection clicks for the main screen's navigation. One kind reacts to a recording click
 * in the discover screen: it logs an event, opens a chat in the hosting MainActivity and resets
 * the discover chat panel. The other kind switches MainActivity's fl_container to the fragment for
 * a BottomTab. A switch is skipped when that fragment is already current; otherwise it passes the
 * tab ordinal with key_selected_tab_new, adds the fragment on first use or reuses the existing
 * one, updates currentFragment, the soft input mode and system bars, and calls the leave methods
 * of the other three tabs.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.chat.floatwindow.BottomTab;
import app.chat.support.AnalyticsUtils;
import app.ui.callbacks2.MainActivityFlagRunnable;
import app.ui.callbacks2.MainActivityCheckRunnable;
import app.ui.binding.MainActivityBinding;
import com.applovin.impl.adview.w_2;
import com.applovin.impl.sdk.nativeAd.d_2;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.fragment.AssistantFragment;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.tencent.mmkv.MMKV;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TabSelectAction implements Function1 {
    /**
     * Kind 0 expects target to be a DiscoverFragment and the argument a View. Any other value
     * expects a MainActivity and a BottomTab.
     */
    public final int kind;
    public final Object target;

    public TabSelectAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                // The clicked view is only null-checked; nothing else in it is used.
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsUtils.logEvent(null, "ac_chat_recording_click");
                FragmentActivity activity = discoverFragment.getActivity();
                // If the activity is missing or is not a MainActivity, no chat is opened, but
                // the chat entry panel is still reset.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    MainActivity.openChat(mainActivity, null, null, null, null, 119);
                }
                discoverFragment.refreshChatEntryState();
                return Unit.INSTANCE;
            default:
                MainActivity mainActivity2 = (MainActivity) this.target;
                BottomTab bottomTab = (BottomTab) obj;
                Intrinsics.checkNotNullParameter(bottomTab, "it");
                // 48 is the platform's SOFT_INPUT_ADJUST_NOTHING, applied only for the history
                // tab. The other tabs get 16, SOFT_INPUT_ADJUST_RESIZE.
                int hiddenInputMode = 48;
                // Cases follow the ordinal, not source order: 0 is discover, 1 chat, 2 assistant
                // and 3 history.
                switch (bottomTab.ordinal()) {
                    case 0:
                        // Reselecting the current tab does nothing. Because areEqual treats null
                        // as equal to null, the branch is also skipped when both currentFragment
                        // and discoverFragment are still null.
                        if (!Intrinsics.areEqual(mainActivity2.currentFragment, mainActivity2.discoverFragment)) {
                            // Each branch passes its own ordinal here, so the value always matches
                            // the case label.
                            MMKV.j().l(0, "key_selected_tab_new");
                            // The fragment is created only on first visit and added to
                            // fl_container through doAddOp; later visits reuse the same instance.
                            if (mainActivity2.discoverFragment == null) {
                                mainActivity2.discoverFragment = new DiscoverFragment();
                                FragmentManager supportFragmentManager = mainActivity2.getSupportFragmentManager();
                                supportFragmentManager.getClass();
                                FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                                int containerId = R.id.fl_container;
                                DiscoverFragment discoverFragment2 = mainActivity2.discoverFragment;
                                Intrinsics.checkNotNull(discoverFragment2);
                                // 1 is the add operation in androidx's BackStackRecord, and the
                                // tag is null.
                                backStackRecord.add(containerId, discoverFragment2, null);
                                backStackRecord.commitAllowingStateLoss();
                            } else {
                                // An existing instance goes through a fresh BackStackRecord via m,
                                // and a check runnable is posted to the root view so it runs after
                                // this callback returns. The d_2 runnable below is posted for both
                                // new and reused instances.
                                FragmentManager supportFragmentManager2 = mainActivity2.getSupportFragmentManager();
                                supportFragmentManager2.getClass();
                                FragmentTransaction backStackRecord2 = supportFragmentManager2.beginTransaction();
                                DiscoverFragment discoverFragment3 = mainActivity2.discoverFragment;
                                Intrinsics.checkNotNull(discoverFragment3);
                                backStackRecord2.show(discoverFragment3);
                                backStackRecord2.commitAllowingStateLoss();
                                mainActivity2.getBinding().root.post(new MainActivityCheckRunnable(mainActivity2));
                            }
                            mainActivity2.getBinding().root.post(new d_2(mainActivity2, 1));
                            // currentFragment must be assigned before setSoftInputMode, because
                            // the mode is chosen from it.
                            mainActivity2.currentFragment = mainActivity2.discoverFragment;
                            // currentFragment is a DiscoverFragment here, so this branch always
                            // sets 16.
                            mainActivity2.getWindow().setSoftInputMode(!(mainActivity2.currentFragment instanceof HistoryFragment) ? 16 : hiddenInputMode);
                            mainActivity2.updateSystemBars();
                            // The three leave calls cover every tab except the one being entered.
                            mainActivity2.leaveChatTab();
                            mainActivity2.leaveAssistantTab();
                            mainActivity2.leaveHistoryTab();
                        }
                        return Unit.INSTANCE;
                    case 2:
                        // Follows the same steps as the discover branch for the assistant
                        // fragment. The only posted runnable is w_2, and only on reuse.
                        if (!Intrinsics.areEqual(mainActivity2.currentFragment, mainActivity2.assistantFragment)) {
                            MMKV.j().l(2, "key_selected_tab_new");
                            if (mainActivity2.assistantFragment == null) {
                                mainActivity2.assistantFragment = new AssistantFragment();
                                FragmentManager supportFragmentManager3 = mainActivity2.getSupportFragmentManager();
                                supportFragmentManager3.getClass();
                                FragmentTransaction backStackRecord3 = supportFragmentManager3.beginTransaction();
                                int containerId2 = R.id.fl_container;
                                AssistantFragment assistantFragment = mainActivity2.assistantFragment;
                                Intrinsics.checkNotNull(assistantFragment);
                                backStackRecord3.add(containerId2, assistantFragment, null);
                                backStackRecord3.commitAllowingStateLoss();
                            } else {
                                FragmentManager supportFragmentManager4 = mainActivity2.getSupportFragmentManager();
                                supportFragmentManager4.getClass();
                                FragmentTransaction backStackRecord4 = supportFragmentManager4.beginTransaction();
                                AssistantFragment assistantFragment2 = mainActivity2.assistantFragment;
                                Intrinsics.checkNotNull(assistantFragment2);
                                backStackRecord4.show(assistantFragment2);
                                backStackRecord4.commitAllowingStateLoss();
                                mainActivity2.getBinding().root.post(new w_2(mainActivity2, 1));
                            }
                            mainActivity2.currentFragment = mainActivity2.assistantFragment;
                            mainActivity2.getWindow().setSoftInputMode(!(mainActivity2.currentFragment instanceof HistoryFragment) ? 16 : hiddenInputMode);
                            mainActivity2.updateSystemBars();
                            mainActivity2.leaveDiscoverTab();
                            mainActivity2.leaveChatTab();
                            mainActivity2.leaveHistoryTab();
                        }
                        return Unit.INSTANCE;
                    case 1:
                        // This branch builds no fragment transaction and sets neither
                        // currentFragment nor the input mode; it calls
                        // showChatFragmentDefault and then the leave methods.
                        if (!Intrinsics.areEqual(mainActivity2.currentFragment, mainActivity2.chatFragment)) {
                            MMKV.j().l(1, "key_selected_tab_new");
                            MainActivity.showChatFragmentDefault(mainActivity2, null, 1);
                            mainActivity2.leaveAssistantTab();
                            mainActivity2.leaveHistoryTab();
                            mainActivity2.leaveDiscoverTab();
                        }
                        return Unit.INSTANCE;
                    case 3:
                        // Follows the discover pattern; on reuse, a MainActivityFlagRunnable is
                        // posted instead.
                        if (!Intrinsics.areEqual(mainActivity2.currentFragment, mainActivity2.historyFragment)) {
                            MMKV.j().l(3, "key_selected_tab_new");
                            if (mainActivity2.historyFragment == null) {
                                mainActivity2.historyFragment = new HistoryFragment();
                                FragmentManager supportFragmentManager5 = mainActivity2.getSupportFragmentManager();
                                supportFragmentManager5.getClass();
                                FragmentTransaction backStackRecord5 = supportFragmentManager5.beginTransaction();
                                int containerId3 = R.id.fl_container;
                                HistoryFragment historyFragment = mainActivity2.historyFragment;
                                Intrinsics.checkNotNull(historyFragment);
                                backStackRecord5.add(containerId3, historyFragment, null);
                                backStackRecord5.commitAllowingStateLoss();
                            } else {
                                FragmentManager supportFragmentManager6 = mainActivity2.getSupportFragmentManager();
                                supportFragmentManager6.getClass();
                                FragmentTransaction backStackRecord6 = supportFragmentManager6.beginTransaction();
                                HistoryFragment historyFragment2 = mainActivity2.historyFragment;
                                Intrinsics.checkNotNull(historyFragment2);
                                backStackRecord6.show(historyFragment2);
                                backStackRecord6.commitAllowingStateLoss();
                                mainActivity2.getBinding().root.post(new MainActivityFlagRunnable());
                            }
                            mainActivity2.currentFragment = mainActivity2.historyFragment;
                            // currentFragment is now a HistoryFragment, so this is the only branch
                            // that sets 48.
                            mainActivity2.getWindow().setSoftInputMode(!(mainActivity2.currentFragment instanceof HistoryFragment) ? 16 : hiddenInputMode);
                            mainActivity2.updateSystemBars();
                            mainActivity2.leaveAssistantTab();
                            mainActivity2.leaveDiscoverTab();
                            mainActivity2.leaveChatTab();
                        }
                        return Unit.INSTANCE;
                }
                // Reached only for a BottomTab ordinal outside 0 to 3.
                throw new NoWhenBranchMatchedException();
        }
    }
}
