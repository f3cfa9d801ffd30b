/*
 * Unboxes an Integer, ignores it and returns kotlin.Unit.INSTANCE. A null argument throws on unboxing.
 */
package app.removeobject;

public final class IntNoOpAction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Integer) value).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
