/*
 * The default kind of ChatInputMapper, kept here as it stood, out of the build (see README): it
 * casts its argument to m2.l_2, a class of another app version that no file holds. This version
 * builds the mapper only with kind 0 (ChatFragment.updateInputState); no file builds another kind.
 */
package app.callbacks;

final class ChatInputMapperOtherVersionKinds {
    static Object invoke(int kind, Object arg) {
        switch (kind) {
            default: {
                // The cast only checks the argument's type; an argument of any other type throws
                // ClassCastException, and the value is not used otherwise.
                m2.l_2 result = (m2.l_2) arg;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
