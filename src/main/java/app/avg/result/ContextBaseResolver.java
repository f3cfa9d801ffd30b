/*
 * Function1 whose behavior depends on kind. Kind 0 accepts a String and returns Unit. Any other
 * kind takes a Context and returns its base context, one wrapper level down.
 */
package app.avg.result;

import android.content.Context;
import android.content.ContextWrapper;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ContextBaseResolver implements Function1 {
    public final int kind;

    public ContextBaseResolver(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) arg, "it");
                return Unit.INSTANCE;
            default:
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                // Example: an Activity, being a ContextWrapper, yields getBaseContext(). A Context
                // that is not a ContextWrapper yields null rather than itself.
                return contextWrapper != null ? contextWrapper.getBaseContext() : null;
        }
    }
}
