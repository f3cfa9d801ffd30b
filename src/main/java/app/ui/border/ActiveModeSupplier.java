/*
 * Returns ChatMode.Active on every call; it takes no arguments and keeps no state.
 */
package app.ui.border;

public final class ActiveModeSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return ChatMode.Active;
    }
}
