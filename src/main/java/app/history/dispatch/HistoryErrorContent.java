/*
 * Compose content that turns the SubscriptionViewModel's state into a confirmation dialog for the
 * history screen. The state is read as an Integer through androidx.compose.runtime.SnapshotStateKt.c, checked against the HistoryTab
 * held in fragment.tabState, mapped to a string resource, and shown with
 * ComposeExtKt.ConfirmDialog. When no code survives the check, nothing is drawn.
 */
package app.history.dispatch;

import app.chat.viewmodel.SubscriptionViewModel;

import app.ui.compose.ComposeExtKt;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

public final class HistoryErrorContent implements Function2 {
    public final SubscriptionViewModel state;
    public final HistoryFragment fragment;

    public HistoryErrorContent(SubscriptionViewModel state, HistoryFragment fragment) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        boolean enabled = (intValue & 3) != 2;
        if (composer.shouldExecute(enabled, intValue & 1)) {
            SubscriptionViewModel viewModel = state;
            Number value = (Integer) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1).getValue();
            HistoryFragment fragment = this.fragment;
            if (value != null) {
                int intValue2 = value.intValue();
                HistoryTab currentTab = (HistoryTab) fragment.tabState.getValue();
                HistoryTab historyTab;
                // 101010 pairs with TAB_GALLERY and 101011 with TAB_VIDEO; any other code leaves
                // historyTab null and is cleared by the check below.
                if (intValue2 == 101010) {
                    historyTab = HistoryTab.TAB_GALLERY;
                } else if (intValue2 == 101011) {
                    historyTab = HistoryTab.TAB_VIDEO;
                } else {
                    historyTab = null;
                }
                // Tab-specific errors only show on their own tab.
                if (historyTab == null || historyTab != currentTab) {
                    value = null;
                }
            } else {
                value = null;
            }
            if (value == null) {
                // Each branch calls composer.startReplaceGroup with its own constant, and both branches are
                // matched by the single composer.I call after the if.
                composer.startReplaceGroup(-89524669);
            } else {
                composer.startReplaceGroup(-89524668);
                int intValue2 = value.intValue();
                int messageRes;
                // Codes without a case fall back to msg_without_network.
                switch (intValue2) {
                    case 902:
                        messageRes = R.string.ai_image_sensitive;
                        break;
                    case 10212:
                        messageRes = com.lansalix.ai.chat.assistant.robot.common.R.string.msg_10212;
                        break;
                    case 40109:
                        messageRes = com.lansalix.ai.chat.assistant.robot.common.R.string.msg_40109;
                        break;
                    case 40115:
                        messageRes = R.string.msg_40115;
                        break;
                    case 40116:
                        messageRes = R.string.msg_40116;
                        break;
                    case 40119:
                        messageRes = R.string.msg_40119;
                        break;
                    case 101010:
                        messageRes = R.string.photo_status6;
                        break;
                    case 101011:
                        messageRes = R.string.video_status6;
                        break;
                    default:
                        messageRes = com.lansalix.ai.chat.assistant.robot.common.R.string.msg_without_network;
                        break;
                }
                String string = fragment.getString(messageRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // A new ClearErrorAction is built and saved with composer.updateRememberedValue only when
                // composer.changed(viewModel) or composer.changed(code) returns true, or when composer.rememberedValue()
                // returns androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the object returned by composer.rememberedValue()
                // is reused.
                boolean changed = composer.changed(viewModel);
                boolean equal = composer.changed(intValue2);
                Object value2 = composer.rememberedValue();
                if ((changed | equal) || value2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    value2 = new ClearErrorAction(viewModel, intValue2);
                    composer.updateRememberedValue(value2);
                }
                // value2 is passed as the dialog's Function0 argument; running it hands the shown
                // code to ClearErrorAction.
                ComposeExtKt.ConfirmDialog(true, string, null, (Function0) value2, composer, 6, 4);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
