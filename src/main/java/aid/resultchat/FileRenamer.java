/*
 * Renames a file through the platform's rename system call.
 */
package aid.resultchat;

import android.system.ErrnoException;
import android.system.Os;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileRenamer {
    /**
     * Both files are given as absolute paths; a failing call raises ErrnoException, and only
     * targetFile is checked for null.
     */
    public void renameFile(File file, File targetFile) throws ErrnoException {
        Intrinsics.checkNotNullParameter(targetFile, "targetFile");
        Os.rename(file.getAbsolutePath(), targetFile.getAbsolutePath());
    }
}
