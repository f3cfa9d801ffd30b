/*
 * Each call writes Boolean.FALSE into the held MutableState, so readers of that state see false on
 * their next recomposition. Repeated calls leave it false.
 */
package app.logo.ui;

import androidx.compose.runtime.MutableState;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState flag;

    public ResetFlagAction(MutableState mutableState) {
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DorraTraMultiTabActivity.ActivityLauncher activityLauncher = DorraTraMultiTabActivity.Companion;
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
