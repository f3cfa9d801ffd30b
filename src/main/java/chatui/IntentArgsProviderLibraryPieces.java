/*
 * Kind 0 of IntentArgsProvider, kept here as it stood, out of the build (see README). Its "BaseActivity" is
 * androidx.activity's ComponentActivity and provideArgsValue one of the lazy initializers ComponentActivity
 * keeps for itself (its view-model factory, fully-drawn reporter and back dispatcher): an internal
 * of the served androidx.activity, merged in by the minifier, which runs its own copy. No code of
 * the app builds the supplier with kind 0.
 */
package chatui;

final class IntentArgsProviderLibraryPieces {
    static Object invoke(int kind, BaseActivity owner) {
        switch (kind) {
            case 0:
                return BaseActivity.provideArgsValue(owner);
        }
        return null;
    }
}
