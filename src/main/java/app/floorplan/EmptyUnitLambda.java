/*
 * A no-argument callback that does nothing and returns i0_2.a.
 */
package app.floorplan;

import et.i0_2;

import tt.a_2;

public final class EmptyUnitLambda implements a_2 {
    @Override
    public final Object c() {
        return i0_2.a;
    }
}
