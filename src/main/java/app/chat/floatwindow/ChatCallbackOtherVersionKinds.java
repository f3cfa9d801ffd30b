/*
 * Type 1 of ChatCallback and the constructor that made it, kept here as they stood, out of the
 * build (see README): the target is an ou.c_2 owner with an ou.c_2.a_2 options class, minified
 * classes that no file holds, and no file builds ChatCallback with them.
 */
package app.chat.floatwindow;

final class ChatCallbackOtherVersionKinds {
    final int type;
    final Object target;

    Object invoke(Object obj) {
            ou.c_2 owner = (ou.c_2) this.target;
            Throwable th = (Throwable) obj;
            owner.d(null);
            return kotlin.Unit.INSTANCE;
    }

    /**
     * This constructor always sets type 1 and does not use options.
     */
    public ChatCallbackOtherVersionKinds(ou.c_2 target, ou.c_2.a_2 options) {
        this.type = 1;
        this.target = target;
    }
}
