/*
 * Returns the constant string "chat" every time c() is called.
 */
package app.ui.callbacks2;

public final class ChatTitleSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return "chat";
    }
}
