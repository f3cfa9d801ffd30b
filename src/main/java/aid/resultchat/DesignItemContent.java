package aid.resultchat;

/**
 * Item content for a lazy list that shows the customize button for one design brief section. It
 * keeps the click handler in the composer between passes and rebuilds it only when the item-click
 * callback, the brief or the action callback changes.
 */
public final class DesignItemContent implements tt.q_2 {
    public final o3.h3_2 $designBrief;
    public final t2.l_2 $onItemClick;
    public final tt.a_2 $onAction;
    public final AidDesignBriefState $sectionState;

    public DesignItemContent(AidDesignBriefState sectionState, t2.l_2 onItemClick, o3.h3_2 designBrief, tt.a_2 onAction) {
        this.$sectionState = sectionState;
        this.$onItemClick = onItemClick;
        this.$designBrief = designBrief;
        this.$onAction = onAction;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        k1.e_2 item = (k1.e_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        ut.n_2.e(item, "$this$item");
        // Both arguments come from the changed bits. For example, flags 16 give 0 and false, flags
        // 17 give 1 and true, and flags 0 give 0 and true. When the call returns false, the else
        // branch runs instead of emitting the button.
        if (composer.s(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            t2.l_2 onItemClick = this.$onItemClick;
            boolean changed = composer.C(onItemClick);
            o3.h3_2 designBrief = this.$designBrief;
            boolean briefChanged = changed | composer.N(designBrief);
            tt.a_2 onAction = this.$onAction;
            boolean anyChanged = briefChanged | composer.N(onAction);
            // Reuses the remembered click handler unless one of its inputs changed
            Object remembered = composer.A();
            // Keying on all three captured values means the handler never keeps calling a stale
            // brief or callback after they change.
            if (anyChanged || remembered == c2.j_2.a_2.a) {
                remembered = new ConfirmBriefHandler(designBrief, onItemClick, onAction);
                composer.t(remembered);
            }
            tt.a_2 onClick = (tt.a_2) remembered;
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.d_2.a_2.a, 0.0f, 16, 1);
            // The button gets the remembered handler, not the raw callbacks, with a
            // horizontal-padding modifier and fixed flag values.
            ChatComposablesKt.CustomizeButton(this.$sectionState, onClick, modifier, composer, 392, 0);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
