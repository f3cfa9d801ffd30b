/*
 * Holds two one-argument callbacks, chosen by kind. Kind 0 is a predicate that is true when a
 * PhotoGroup's key equals the string held in target. Other kinds configure a ResultCallbacks
 * receiver. They set its primary action to a StateAction and its secondary action to a
 * StateEffect, both built on the same c2.v1_2 held in target.
 */
package app.selectphoto;

import actions.StateAction;

import effects.StateEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.press.ResultCallbacks;

public final class ListFilterCallback implements Function1 {
    public final Object target;
    public final int kind;

    public ListFilterCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                final String str = (String)this.target;
                // With areEqual, a null key matches only a null target string.
                return Intrinsics.areEqual(((PhotoGroup)p0).getKey(), str);
            }
            default: {
                final androidx.compose.runtime.MutableState maskingState = (androidx.compose.runtime.MutableState)this.target;
                final ResultCallbacks touchable = (ResultCallbacks)p0;
                Intrinsics.checkNotNullParameter(touchable, "$this$touchable");
                touchable.primaryAction = new StateAction(maskingState, 2);
                touchable.secondaryAction = new StateEffect(maskingState);
                return Unit.INSTANCE;
            }
        }
    }
}
