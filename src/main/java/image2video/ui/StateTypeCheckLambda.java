/*
 * Sets the captured v1_2 to true when the received ia.f_2.b_2 is an ia.f_2.b_2.d_2, and to false
 * for every other value.
 */
package image2video.ui;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateTypeCheckLambda implements Function1 {
    public final androidx.compose.runtime.MutableState successState;

    public StateTypeCheckLambda(androidx.compose.runtime.MutableState successState) {
        this.successState = successState;
    }

    @Override
    public final Object invoke(Object obj) {
        ia.f_2.b_2 it = (ia.f_2.b_2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.successState.setValue(Boolean.valueOf(it instanceof ia.f_2.b_2.d_2));
        return Unit.INSTANCE;
    }
}
