/*
 * Kind 4 of ScreenActionTask, kept here as it stood, out of the build (see README): it passes a
 * su.f_2 and that object's field j to gc.c_2.f and returns the result. Both are classes under
 * short minified names that no file of the tree holds (the app's own classes all carry their
 * restored names, so these are a library's internals merged in by the minifier), and no file
 * builds ScreenActionTask with kind 4 (kinds 0, 1, 2, 3 and 5 are built).
 */
package app.callbacks;

final class ScreenActionTaskLibraryPieces {
    static Object invoke(int kind, Object target) {
        switch (kind) {
            case 4:
                su.f_2 owner = (su.f_2) target;
                // The same su.f_2 object is passed both as itself and through its field j, and the
                // call's result becomes the return value.
                return gc.c_2.f(owner, owner.j);
        }
        return kotlin.Unit.INSTANCE;
    }
}
