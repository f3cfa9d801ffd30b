/*
 * c() switches on kind. Kind 0 launches the furniture-erase function from a
 * ChatPopularAllActivity. Any other kind asks a LogoResultActivity to show its report dialog,
 * unless its result view model is processing.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import app.design.AidFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FurnitureEraseAction implements Function0 {
    public final int kind;
    public final BaseComposeActivity activity;

    public FurnitureEraseAction(BaseComposeActivity baseComposeActivity, int i) {
        this.kind = i;
        this.activity = baseComposeActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BaseComposeActivity baseComposeActivity = this.activity;
        switch (i) {
            case 0:
                ChatPopularAllActivity chatPopularAllActivity = (ChatPopularAllActivity) baseComposeActivity;
                AidFunction.Companion companion = AidFunction.Companion;
                chatPopularAllActivity.launchFunction("func_furniture_erase");
                return unit;
            default:
                LogoResultActivity logoResultActivity = (LogoResultActivity) baseComposeActivity;
                // While isProcessing is true, the tap is ignored and showReportDialog is left as
                // it was, so no report dialog opens during processing.
                if (logoResultActivity.getResultViewModel().isProcessing.getValue().booleanValue()) {
                    return unit;
                }
                // Setting the flag to TRUE is this branch's only effect; nothing here sets it
                // back.
                logoResultActivity.showReportDialog.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
