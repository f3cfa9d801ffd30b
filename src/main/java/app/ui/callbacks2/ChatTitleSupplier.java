/*
 * Returns the constant string "chat" every time c() is called.
 */
package app.ui.callbacks2;

public final class ChatTitleSupplier implements tt.a_2 {
    @Override
    public Object c() {
        return "chat";
    }
}
