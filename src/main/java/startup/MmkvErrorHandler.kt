package startup

import android.content.Context
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * Loads MMKV's native library from the app's own native library folder by its full path, for
 * devices where loading it by name fails to link.
 */
class MmkvErrorHandler(private val context: Context) : MMKV.LibLoader {
    override fun loadLibrary(libName: String) {
        System.load(File(context.applicationInfo.nativeLibraryDir, System.mapLibraryName(libName)).absolutePath)
    }
}
