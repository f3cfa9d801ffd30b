package app.ui.border;

public final class ActiveModeSupplier implements tt.a_2 {
    @Override
    public final Object c() {
        return ChatMode.Active;
    }
}
