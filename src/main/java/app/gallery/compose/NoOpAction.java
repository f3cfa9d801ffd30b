/*
 * Zero-argument action whose c() does no work and only returns i0_2.a.
 */
package app.gallery.compose;

import et.i0_2;

import tt.a_2;

public final class NoOpAction implements a_2 {
    @Override
    public final Object c() {
        return i0_2.a;
    }
}
