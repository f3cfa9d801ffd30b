/*
 * Sets the captured v1_2 to true when the received ia.f_2.b_2 is an ia.f_2.b_2.d_2, and to false
 * for every other value.
 */
package image2video.ui;

import c2.v1_2;

import et.i0_2;

import tt.l_2;

import ut.n_2;

public final class StateTypeCheckLambda implements l_2 {
    public final v1_2 successState;

    public StateTypeCheckLambda(v1_2 successState) {
        this.successState = successState;
    }

    @Override
    public final Object b(Object obj) {
        ia.f_2.b_2 it = (ia.f_2.b_2) obj;
        n_2.e(it, "it");
        this.successState.setValue(Boolean.valueOf(it instanceof ia.f_2.b_2.d_2));
        return i0_2.a;
    }
}
