/*
 * Shared click listener for three targets chosen by an integer. Selector 0 asks a ChatInputLayout
 * to clear its input. Selector 1 leaves history delete mode on the prompt search screen. Any other
 * value confirms a WrongIpDialog. Each handler casts the stored target at click time.
 */
package app.chat.floatwindow;

import android.view.View;

import app.adapter.PromptSearchHistoryAdapter;
import app.ui.binding.ActivityPromptSearchBinding;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.dialog.remind.WrongIpDialog;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PromptSearchClickListener
implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PromptSearchClickListener(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PromptSearchClickListener.clearInput((ChatInputLayout)this.target, view);
                return;
            }
            case 1: {
                PromptSearchClickListener.finishHistoryDelete((PromptSearchActivity)this.target, view);
                return;
            }
            default: {
                PromptSearchClickListener.confirmWrongIp((WrongIpDialog)this.target, view);
                return;
            }
        }
    }

    private static void clearInput(ChatInputLayout chatInputLayout, View view) {
        Function0<Unit> function0 = chatInputLayout.onClearInputRequested;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Hides the clicked view and the delete-all label and shows the delete icon
     * again. It then turns off the adapter's delete mode. notifyDataSetChanged
     * redraws every row so items lose their delete-mode state. With no adapter, only the views
     * change.
     */
    private static void finishHistoryDelete(PromptSearchActivity promptSearchActivity, View view) {
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.GONE);
        View deleteAllView = promptSearchActivity.getBinding().tvHistoryDeleteAll;
        Intrinsics.checkNotNullExpressionValue(deleteAllView, "tvHistoryDeleteAll");
        deleteAllView.setVisibility(View.GONE);
        View deleteView = promptSearchActivity.getBinding().ivHistoryDelete;
        Intrinsics.checkNotNullExpressionValue(deleteView, "ivHistoryDelete");
        deleteView.setVisibility(View.VISIBLE);
        PromptSearchHistoryAdapter promptSearchHistoryAdapter = promptSearchActivity.promptAdapter;
        if (promptSearchHistoryAdapter != null) {
            promptSearchHistoryAdapter.isDeleteMode = false;
            promptSearchHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dismisses the dialog before running onOkClick. Without a callback, the click only dismisses.
     */
    private static void confirmWrongIp(WrongIpDialog wrongIpDialog, View view) {
        WrongIpDialog.Companion companion = WrongIpDialog.Companion;
        wrongIpDialog.dismissAllowingStateLoss();
        Function0<Unit> function0 = wrongIpDialog.onOkClick;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
