/*
 * Static helpers of served or outside libraries that the minifier had merged into CoreHelper (the
 * main screen's notification-permission result callback): a fixed service list of another
 * library's short-named classes, Mintegral's log call and BidMachine's media3 log warning. They are
 * kept here as they stood, out of the build (see README): no file of the app calls them, and the
 * classes they name are in no served library here.
 */
package androidx.camera.core;

import com.mbridge.msdk.foundation.tools.af_2;

import io.bidmachine.media3.common.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

final class CoreHelperLibraryPieces {
    /**
     * Any failure while building the single fixed implementation is rethrown as
     * ServiceConfigurationError, with the cause kept.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new bg.s_2[]{new xf.a_2()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * The message is passed first and tag plus id second; "cam" and 3 give "cam3".
     */
    public static void logMessage(String tag, int id, String message) {
        af_2.a(message, tag + id);
    }

    public static void logWarning(String tag, int id, String message) {
        Log.w(message, tag + id);
    }
}
