/*
 * Selects a mode: on invocation it copies brief with modeId as the first copy argument and hands
 * that copy, together with styleConfig, state and onClick, to ChatComposablesKt.handleSelection.
 */
package aid.resultchat;

public final class BriefModeReset implements kotlin.jvm.functions.Function0 {
    public final AidDesignBriefSelection brief;
    public final int modeId;
    public final kotlin.jvm.functions.Function1 onClick;
    public final t2.l_2 state;
    public final o3.h3_2 styleConfig;


    public BriefModeReset(AidDesignBriefSelection AidDesignBriefSelection, int i, t2.l_2 focusManager, o3.h3_2 keyboardController, kotlin.jvm.functions.Function1 function1) {
        this.brief = AidDesignBriefSelection;
        this.modeId = i;
        this.state = focusManager;
        this.styleConfig = keyboardController;
        this.onClick = function1;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The brief field is final, so every invocation copies from the same captured selection
        // rather than from the result of an earlier call.
        AidDesignBriefSelection updated = AidDesignBriefSelection.copy$default(this.brief, Integer.valueOf(this.modeId), null, null, null, null, null, null, 126);
        ChatComposablesKt.handleSelection(this.styleConfig, updated, this.state, this.onClick);

        return kotlin.Unit.INSTANCE;
    }
}
