/*
 * Takes a Path and a Float, unboxes the float, checks the path and returns et.i0_2.a without using
 * either value.
 */
package app.removeobject;

import android.graphics.Path;

public final class UnusedPathCallback implements tt.p_2 {
    @Override
    public final Object n(Object pathArg, Object valueArg) {
        Path path = (Path) pathArg;
        ((Float) valueArg).floatValue();
        ut.n_2.e(path, "<unused var>");
        return et.i0_2.a;
    }
}
