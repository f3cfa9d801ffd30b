package app.ui.border;

import c2.u2_2;

import et.i0_2;

import tt.p_2;

public final class ModeBorderContent implements p_2 {

    public final boolean active;
    public final k2.f_2 borderStyle;
    public final int changed;

    public ModeBorderContent(
        boolean active,
        k2.f_2 borderStyle,
        int changed
    ) {
        this.active = active;
        this.borderStyle = borderStyle;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int updatedChanged = u2_2.d(this.changed | 1);
        BorderKt.activeBorder(this.active, this.borderStyle, composer,
            updatedChanged);
        return i0_2.a;
    }
}
