/*
 * The default kind of FileUploadHandler, kept here as it stood, out of the build (see README): it
 * ran the Compose runtime's own snapshot state observer (m2.c0_2, its scope map and the a1.w_2
 * read set, under minified names), which the minifier had merged into the app's handler. The
 * served Compose runtime runs its own copy, and no code of the app builds this kind.
 */
package app.chat.upload;

import a1.w_2;

import kotlin.Unit;

import m2.c0_2;

import kotlin.jvm.internal.Intrinsics;

final class FileUploadHandlerLibraryPieces {
    static Object invoke(int kind, Object target, Object obj) {
        switch (kind) {
            default:
                c0_2 observer = (c0_2) target;
                synchronized (observer.g) {
                    c0_2.a_2 scopeMap = observer.i;
                    Intrinsics.checkNotNull(scopeMap);
                    Object scope = scopeMap.b;
                    Intrinsics.checkNotNull(scope);
                    int token = scopeMap.d;
                    w_2<Object> reads = scopeMap.c;
                    // The read set is created on first use and registered through scopeMap.f, so
                    // later calls with the same scopeMap reuse it.
                    if (reads == null) {
                        reads = new w_2<>(null);
                        scopeMap.c = reads;
                        scopeMap.f.k(scope, reads);
                    }
                    scopeMap.c(obj, token, scope, reads);
                }
                return Unit.INSTANCE;
        }
    }
}
