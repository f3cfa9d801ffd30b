/*
 * Returns whether the given path string names an existing regular file; missing paths and
 * directories both yield false.
 */
package app.ui.callbacks;

import java.io.File;

public final class FileExistsCheck implements tt.l_2 {
    @Override
    public final Object b(Object p1) {
        String it = (String) p1;
        ut.n_2.e(it, "it");
        return new File(it).isFile();
    }
}
