/*
 * Applies a pending wall/floor regenerate draft. When draftState holds a draft, its texture mode,
 * style id, prompt and object file are wrapped in SheetAction.ApplyWallFloorSelection and sent to
 * onAction, and then onDone runs.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.StateHolder;

public final class ResultChangeNotifier implements Function0 {
    public final Function1 onAction;
    public final Function0 onDone;
    public final StateHolder draftState;

    public ResultChangeNotifier(StateHolder stateHolder, Function1 function1, Function0 function0) {
        this.draftState = stateHolder;
        this.onAction = function1;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        WallFloorRegenerateDraft wallFloorRegenerateDraft = (WallFloorRegenerateDraft) this.draftState.getValue();
        // With no draft, both callbacks are skipped, so onDone runs only after a selection has
        // been sent.
        if (wallFloorRegenerateDraft != null) {
            this.onAction.invoke(new SheetAction.ApplyWallFloorSelection(wallFloorRegenerateDraft.textureParamMode, wallFloorRegenerateDraft.config.styleId, wallFloorRegenerateDraft.config.prompt, wallFloorRegenerateDraft.config.objectFile));
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
