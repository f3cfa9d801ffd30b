/*
 * Maps a path string to whether it names an existing regular file; directories and missing paths
 * give false.
 */
package aid.generate;

import java.io.File;

public final class FileExistsCheck implements tt.l_2 {
    @Override
    public final Object b(Object obj) {
        String it = (String) obj;
        ut.n_2.e(it, "it");
        return Boolean.valueOf(new File(it).isFile());
    }
}
