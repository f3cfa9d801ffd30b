/*
 * Fills the error dialog's body with a try-again button row. The dismiss action clears the shared
 * state, and the positive action clears it and retries through the activity's view model. Both
 * actions are remembered in the composer, so recomposition reuses them instead of allocating new
 * ones.
 */
package app.removeobject;

import a1.StringResources;

import c2.Composer;
import c2.MutableBooleanState;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;

import app.ui.compose.ComposeExtKt;
import kotlin.Unit;
import j1.BottomDialogScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TryAgainErrorDialog implements Function3 {
    public final RemoveObjectActivity activity;
    public final MutableBooleanState state;

    public TryAgainErrorDialog(RemoveObjectActivity this$0, MutableBooleanState this$1) {
        this.activity = this$0;
        this.state = this$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BottomDialogScope $this$ErrorDialog = (BottomDialogScope) obj;
        Composer $this$RemoveObjectScaffold = (Composer) obj2;
        int $changed = ((Integer) obj3).intValue();
        int index = RemoveObjectActivity.ZERO;
        Intrinsics.checkNotNullParameter($this$ErrorDialog, "$this$ErrorDialog");
        // shouldExecute gets bit 0 and whether the bits under mask 17 differ from 16; a false
        // answer skips the group.
        if (!$this$RemoveObjectScaffold.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            $this$RemoveObjectScaffold.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = StringResources.stringResource(R.string.try_again, $this$RemoveObjectScaffold);
        Object $dstr$dismiss$iv = $this$RemoveObjectScaffold.rememberedValue();
        MutableBooleanState mutableBooleanState = this.state;
        Composer.ComposerEmpty.EmptyMarker empty = Composer.ComposerEmpty.EMPTY;
        // The dismiss action is created only on first composition and is never replaced, so it
        // keeps the state captured then.
        if ($dstr$dismiss$iv == empty) {
            $dstr$dismiss$iv = new ResetStateAction(mutableBooleanState);
            $this$RemoveObjectScaffold.updateRememberedValue($dstr$dismiss$iv);
        }
        Function0 action1 = (Function0) $dstr$dismiss$iv;
        RemoveObjectActivity wrapped = this.activity;
        // The positive action is rebuilt when the activity instance changes, because it holds that
        // activity and would otherwise retry through a stale one.
        boolean it$iv$iv = $this$RemoveObjectScaffold.changed(wrapped);
        Object $dstr$positive$negative$iv = $this$RemoveObjectScaffold.rememberedValue();
        if (it$iv$iv || $dstr$positive$negative$iv == empty) {
            $dstr$positive$negative$iv = new RemoveObjectResetAndRefreshAction(wrapped, mutableBooleanState);
            $this$RemoveObjectScaffold.updateRememberedValue($dstr$positive$negative$iv);
        }
        ComposeExtKt.ActionButtons(text, action1, (Function0) $dstr$positive$negative$iv, $this$RemoveObjectScaffold, 48);
        return Unit.INSTANCE;
    }
}
