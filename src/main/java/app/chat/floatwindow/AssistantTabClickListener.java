/*
 * Click listener with two roles. Type 0 selects the assistant tab of a ChatBottomNavigationView.
 * Any other type confirms a PromptAddLanguageDialog: it takes the typed language name, puts it in
 * the activity's language label and dismisses the dialog. The tab path follows the same steps as
 * the discover and history listeners: check canSelectTab, clear dueToPerformClickLastTab, log a
 * navbar click titled "assistants", select the tab and notify bottomTabClickListener.
 */
package app.chat.floatwindow;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.lansalix.ai.chat.ui.dialog.remind.PromptAddLanguageDialog;
import com.lansalix.ai.chat.ui.view.ChatBottomNavigationView;
import app.ui.binding.PromptAddLanguageBinding;
import app.ui.callbacks2.PromptReplaceViews;
import app.chat.support.AnalyticsUtils;

public final class AssistantTabClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public AssistantTabClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            PromptAddLanguageDialog promptAddLanguageDialog = (PromptAddLanguageDialog) this.target;
            // The result of b_2.a on the dialog is cast to PromptAddLanguageBinding; a null or
            // empty input ends the click with the dialog still open.
            CharSequence charSequence = promptAddLanguageDialog.getBinding().etContent.getText();
            if (charSequence != null) {
                if (!(charSequence.length() == 0)) {
                    // Without a languageHelper the dialog also stays open and the typed text is
                    // dropped.
                    PromptReplaceViews promptReplaceViews = promptAddLanguageDialog.languageHelper;
                    if (promptReplaceViews != null) {
                        // The same input field is read a second time here.
                        Editable text = promptAddLanguageDialog.getBinding().etContent.getText();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        // The label shows the string produced by kotlin.text.StringsKt.trim from the text.
                        String obj = kotlin.text.StringsKt.trim(text).toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "languageName");
                        TextView textView = promptReplaceViews.getActivity().getSelectedView();
                        // A missing selectedView skips the label, but the dialog is still dismissed.
                        if (textView != null) {
                            textView.setText(obj);
                        }
                        // dismissNow removes the dialog at once instead of on a later frame.
                        promptReplaceViews.getDialog().dismissNow();
                        return;
                    }
                }
            }
            return;
        }
        ChatBottomNavigationView chatBottomNavigationView = (ChatBottomNavigationView) this.target;
        BottomTab bottomTab = BottomTab.TAB_ASSISTANT;
        // A refused selection skips the event, the selection and the listener.
        if (chatBottomNavigationView.canSelectTab(bottomTab)) {
            chatBottomNavigationView.setDueToPerformClickLastTab(false);
            Bundle bundle = new Bundle();
            bundle.putString("title", "assistants");
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_navbar_button_click");
            chatBottomNavigationView.setSelectedTab(bottomTab);
            kotlin.jvm.functions.Function1 function1 = chatBottomNavigationView.bottomTabClickListener;
            if (function1 != null) {
                function1.invoke(bottomTab);
            }
        }
    }
}
