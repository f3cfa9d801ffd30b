/*
 * Replays AidDesignBriefSelectionDialog_androidKt.BriefSelectionOptions with the title, selected
 * id and the dismiss, choose and retry callbacks captured at construction. The constructor's
 * changed argument is not kept, and invoke ignores the changed value it receives and passes
 * c2.u2_2.d(1) instead, so each replay uses the same flags.
 */
package aid.resultchat;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BriefSelectionContent implements Function2 {
    public final String $title;
    public final String $selectedId;
    public final Function0 $onDismiss;
    public final Function1 $onChoose;
    public final Function1 $onRetry;

    public BriefSelectionContent(String title, String selectedId, Function0 onDismiss, Function1 onChoose, Function1 onRetry, int changed) {
        this.$title = title;
        this.$selectedId = selectedId;
        this.$onDismiss = onDismiss;
        this.$onChoose = onChoose;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AidDesignBriefSelectionDialog_androidKt.BriefSelectionOptions(this.$title, this.$selectedId, this.$onDismiss, this.$onChoose, this.$onRetry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
