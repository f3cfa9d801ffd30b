/*
 * Type 1 of ChatCallback and the constructor that made it, kept here as they stood, out of the
 * build (see README): the target is a kotlinx.coroutines.sync.MutexImpl owner with a kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner options class,
 * library internals (the second not public), and no file builds ChatCallback with them.
 */
package app.chat.floatwindow;

final class ChatCallbackOtherVersionKinds {
    final int type;
    final Object target;

    Object invoke(Object obj) {
            kotlinx.coroutines.sync.MutexImpl owner = (kotlinx.coroutines.sync.MutexImpl) this.target;
            Throwable th = (Throwable) obj;
            owner.unlock(null);
            return kotlin.Unit.INSTANCE;
    }

    /**
     * This constructor always sets type 1 and does not use options.
     */
    public ChatCallbackOtherVersionKinds(kotlinx.coroutines.sync.MutexImpl target, kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner options) {
        this.type = 1;
        this.target = target;
    }
}
