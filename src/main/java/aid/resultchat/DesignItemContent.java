package aid.resultchat;

/**
 * Item content for a lazy list that shows the customize button for one design brief section. It
 * keeps the click handler in the composer between passes and rebuilds it only when the item-click
 * callback, the brief or the action callback changes.
 */
public final class DesignItemContent implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.ui.platform.SoftwareKeyboardController $designBrief;
    public final androidx.compose.ui.focus.FocusManager $onItemClick;
    public final kotlin.jvm.functions.Function0 $onAction;
    public final AidDesignBriefState $sectionState;

    public DesignItemContent(AidDesignBriefState sectionState, androidx.compose.ui.focus.FocusManager onItemClick, androidx.compose.ui.platform.SoftwareKeyboardController designBrief, kotlin.jvm.functions.Function0 onAction) {
        this.$sectionState = sectionState;
        this.$onItemClick = onItemClick;
        this.$designBrief = designBrief;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // Both arguments come from the changed bits. For example, flags 16 give 0 and false, flags
        // 17 give 1 and true, and flags 0 give 0 and true. When the call returns false, the else
        // branch runs instead of emitting the button.
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            androidx.compose.ui.focus.FocusManager onItemClick = this.$onItemClick;
            boolean changed = composer.changed(onItemClick);
            androidx.compose.ui.platform.SoftwareKeyboardController designBrief = this.$designBrief;
            boolean briefChanged = changed | composer.changedInstance(designBrief);
            kotlin.jvm.functions.Function0 onAction = this.$onAction;
            boolean anyChanged = briefChanged | composer.changedInstance(onAction);
            // Reuses the remembered click handler unless one of its inputs changed
            Object remembered = composer.rememberedValue();
            // Keying on all three captured values means the handler never keeps calling a stale
            // brief or callback after they change.
            if (anyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ConfirmBriefHandler(designBrief, onItemClick, onAction);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 16);
            // The button gets the remembered handler, not the raw callbacks, with a
            // horizontal-padding modifier and fixed flag values.
            ChatComposablesKt.CustomizeButton(this.$sectionState, onClick, modifier, composer, 392, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
