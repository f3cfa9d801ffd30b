package app.ui.border;

import c2.u2_2;

import et.i0_2;

import tt.p_2;

public final class ModeContent implements p_2 {

    public final ChatMode mode;
    public final k2.f_2 borderStyle;
    public final int changed;

    public ModeContent(
        ChatMode mode,
        k2.f_2 borderStyle,
        int changed
    ) {
        this.mode = mode;
        this.borderStyle = borderStyle;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int updatedChanged = u2_2.d(this.changed | 1);
        BorderKt.stateBorder(this.mode, this.borderStyle, composer,
            updatedChanged);
        return i0_2.a;
    }
}
