/*
 * Kind 1 of ActionCallback, kept here as it stood, out of the build (see README): it casts its
 * target to h.e_2, a minified class that no file holds, and returns its c(). No file builds
 * ActionCallback with kind 1 (InteractionHandler builds kind 0).
 */
package app.removeobject;

final class ActionCallbackOtherVersionKinds {
    static Object invoke(int kind, Object target, Object o) {
        switch(kind) {
            case 1: {
                h.e_2 launcher = (h.e_2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "it");
                return launcher.c();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
