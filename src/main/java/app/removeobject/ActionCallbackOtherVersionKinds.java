/*
 * Kind 1 of ActionCallback, kept here beside the class that lost it: the Kotlin
 * standard library's generateSequence step, which ignores the previous value and returns its
 * target Function0's next value (in the served activity library that target is
 * ActivityResultRegistry's random request-code function). No file builds ActionCallback with
 * kind 1 (InteractionHandler builds kind 0); the served library's own lambda is built.
 */
package app.removeobject;

final class ActionCallbackOtherVersionKinds {
    static Object invoke(int kind, Object target, Object o) {
        switch(kind) {
            case 1: {
                kotlin.jvm.functions.Function0 nextFunction = (kotlin.jvm.functions.Function0) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "it");
                return nextFunction.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
