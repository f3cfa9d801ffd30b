/*
 * Sets the captured v1_2 to true when the received coil.compose.AsyncImagePainter.State is an coil.compose.AsyncImagePainter.State.Success, and to false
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
        coil.compose.AsyncImagePainter.State it = (coil.compose.AsyncImagePainter.State) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.successState.setValue(Boolean.valueOf(it instanceof coil.compose.AsyncImagePainter.State.Success));
        return Unit.INSTANCE;
    }
}
