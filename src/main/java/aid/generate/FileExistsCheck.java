/*
 * Maps a path string to whether it names an existing regular file; directories and missing paths
 * give false.
 */
package aid.generate;

import java.io.File;

public final class FileExistsCheck implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(new File(it).isFile());
    }
}
