/*
 * The other role of ScanResultCallback, kept here as it stood, out of the build (see README): a
 * media3 ListenerSet event that hands the captured List to a listener under the short name
 * Player.Listener through onCues; an internal of the served media3, merged in by the minifier. The served
 * media3 runs its own copy, and the app builds ScanResultCallback only with a ChatFragment, for
 * the scan result (TextResultCallback).
 */
package app.callbacks;

import java.util.List;

final class ScanResultCallbackLibraryPieces implements androidx.media3.common.util.ListenerSet.Event {
    public final Object target;

    ScanResultCallbackLibraryPieces(Object obj) {
        this.target = obj;
    }

    @Override
    public void invoke(Object p0) {
        // Here target must be a List, while a needs a ChatFragment, so an instance can serve only
        // one of the two methods.
        List items = (List) this.target;
        ((androidx.media3.common.Player.Listener) p0).onCues(items);
    }
}
