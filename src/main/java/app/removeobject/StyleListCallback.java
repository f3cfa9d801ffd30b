/*
 * Holds two one-argument factories chosen by classId. Id 0 builds a DrawingOverlayView for the
 * given Context, and any other id maps a UserCustomPhoto to its file path. The argument's type
 * must match the id, or the cast fails.
 */
package app.removeobject;

import android.content.Context;

import app.selectphoto.UserCustomPhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StyleListCallback implements Function1 {
    public final int classId;

    public StyleListCallback(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Context it = (Context) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return new DrawingOverlayView(it);
            default:
                UserCustomPhoto it2 = (UserCustomPhoto) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.getFilePath();
        }
    }
}
