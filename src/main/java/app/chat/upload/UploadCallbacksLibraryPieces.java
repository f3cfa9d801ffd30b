/*
 * The kind of UploadCallbacks that ran Compose runtime's own snapshot bookkeeping (under the short
 * names m2.h_2, m2.l_2 and m2.o_2: a new snapshot's id folded into the open-snapshot set under the
 * global lock): a library internal merged in by the minifier. Kept here as it stood, out of the
 * build (see README): the served library runs its own copy, and no code of the app creates this
 * kind.
 */
package app.chat.upload;

import m2.h_2;
import m2.l_2;
import m2.o_2;

import kotlin.jvm.functions.Function1;

final class UploadCallbacksLibraryPieces implements Function1 {
    public final int kind;
    public final Object target;

    UploadCallbacksLibraryPieces(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                h_2 snapshot = (h_2) ((Function1) this.target).invoke((l_2) obj);
                // Reading o_2.d and reassigning it happen inside one synchronized block on o_2.c,
                // so concurrent callers cannot overwrite each other's update.
                synchronized (o_2.c) {
                    o_2.d = o_2.d.i(snapshot.g());
                }
                return snapshot;
            default:
                return null;
        }
    }
}
