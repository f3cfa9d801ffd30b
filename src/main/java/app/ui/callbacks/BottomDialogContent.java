/*
 * Body of a BottomDialog for regenerating a result. It shows
 * AidResultRegenerateSheetKt.DraftSummary for the draft and regenerate config, with onDismiss
 * passed through. DraftSummary's Function1 is a SheetTargetSelector built from the enabled flag,
 * the request config and the two StateHolders. That selector is remembered in the composer and
 * rebuilt whenever any of those four inputs changes, so it never acts on stale values.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.jaltaren.AidRequestConfig;

public final class BottomDialogContent implements Function3 {
    public final androidx.compose.runtime.State pendingState;
    public final AidResultDraftState draft;
    public final AidResultRegenerateConfigState regenerateConfig;
    public final androidx.compose.runtime.State selectionState;
    public final boolean enabled;
    public final AidRequestConfig requestConfig;
    public final Function0 onDismiss;

    public BottomDialogContent(AidResultDraftState aidResultDraftState, AidResultRegenerateConfigState aidResultRegenerateConfigState, androidx.compose.runtime.State stateHolder, boolean z, AidRequestConfig aidRequestConfig, androidx.compose.runtime.State stateHolder2, Function0 function0) {
        this.draft = aidResultDraftState;
        this.regenerateConfig = aidResultRegenerateConfigState;
        this.selectionState = stateHolder;
        this.enabled = z;
        this.requestConfig = aidRequestConfig;
        this.pendingState = stateHolder2;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope bottomDialogScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(bottomDialogScope, "$this$BottomDialog");
        // Masking with 17 checks bit 0 and the scope's bit. A value of 16 means unchanged, so the
        // dialog body keeps its previous output when skipping is allowed.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        androidx.compose.runtime.State stateHolder = this.selectionState;
        // The checks are combined with bitwise OR rather than ||, so every changed call runs even
        // after one returns true. requestConfig is compared with changedInstance.
        boolean changed = composer.changed(stateHolder) | composer.changed(this.enabled);
        AidRequestConfig aidRequestConfig = this.requestConfig;
        boolean changedInstance = changed | composer.changedInstance(aidRequestConfig);
        androidx.compose.runtime.State stateHolder2 = this.pendingState;
        boolean changed2 = changedInstance | composer.changed(stateHolder2);
        Object rememberedValue = composer.rememberedValue();
        // A fresh selector is built on first composition, when the slot is EMPTY, or after any key
        // changed. The new instance is stored for later passes.
        if (changed2 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new SheetTargetSelector(this.enabled, aidRequestConfig, stateHolder, stateHolder2);
            composer.updateRememberedValue(rememberedValue);
        }
        // draft and regenerateConfig are not remember keys. They reach DraftSummary directly on
        // each pass while the selector stays cached.
        AidResultRegenerateSheetKt.DraftSummary(this.draft, this.regenerateConfig, (Function1) rememberedValue, this.onDismiss, composer, 8);
        return Unit.INSTANCE;
    }
}
