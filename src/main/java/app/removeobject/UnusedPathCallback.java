/*
 * Takes a Path and a Float, unboxes the float, checks the path and returns kotlin.Unit.INSTANCE without using
 * either value.
 */
package app.removeobject;

import android.graphics.Path;

public final class UnusedPathCallback implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object pathArg, Object valueArg) {
        Path path = (Path) pathArg;
        ((Float) valueArg).floatValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "<unused var>");
        return kotlin.Unit.INSTANCE;
    }
}
