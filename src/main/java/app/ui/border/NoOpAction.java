package app.ui.border;

import et.i0_2;

import tt.l_2;

import ut.n_2;

public final class NoOpAction implements l_2 {
    @Override
    public final Object b(final Object obj) {
        n_2.e((BorderStyle) obj, "<this>");
        return i0_2.a;
    }
}
