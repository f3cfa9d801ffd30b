/*
 * Returns whether the given path string names an existing regular file; missing paths and
 * directories both yield false.
 */
package app.ui.callbacks;

import java.io.File;

public final class FileExistsCheck implements kotlin.jvm.functions.Function1<Object, Boolean> {
    @Override
    public final Boolean invoke(Object p1) {
        String it = (String) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new File(it).isFile();
    }
}
