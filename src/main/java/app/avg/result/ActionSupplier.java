/*
 * Parameterless action whose behaviour is picked by index, with target cast to a different type in
 * each case, so index and target must be paired. Indexes 0 to 2 act for their side effect and
 * return kotlin.Unit.INSTANCE: switch to the video tab, start ChatActivity after storing a model value, or
 * clear a state. Any other index returns a SubscriptionViewModel for the application.
 */
package app.avg.result;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import app.chat.viewmodel.SubscriptionViewModel;

import app.history.dispatch.ResultTab;

public final class ActionSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object target;

    public ActionSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 onTabSelected = (kotlin.jvm.functions.Function1) target;
                    AvgVideoResultActivity.Launcher companion = AvgVideoResultActivity.Launcher;
                    onTabSelected.invoke(ResultTab.TAB_VIDEO);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    BaseComposeActivity activity = (ChatPopularAllActivity) target;
                    int defaultIndex = ChatPopularAllActivity.defaultIndex;
                    // The model value is written under key_chat_model before the start call, so it
                    // is already stored when ChatActivity is launched with key_new_chat_to_tab set
                    // to false.
                    MMKV.j().o("key_chat_model", "DeepSeek");
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity,
                            new Intent(activity.selfActivity, ChatActivity.class).putExtra("key_new_chat_to_tab", false));
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) target;
                    int defaultIndex = AidResultChatActivity.DEFAULT_INDEX;
                    state.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    AiChatApplication application = (AiChatApplication) target;
                    AiChatApplication instance = AiChatApplication.instance;
                    // Unlike the other cases this returns a real value, the SubscriptionViewModel
                    // fetched through androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.a(application), so callers
                    // using this index get the view model back.
                    return (SubscriptionViewModel) androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(application).create(SubscriptionViewModel.class);
                }
        }
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // Every call is logged first; a null intent then returns without starting anything, though
        // the intent passed in by c is always newly built.
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }
}
