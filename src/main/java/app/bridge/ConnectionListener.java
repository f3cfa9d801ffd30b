/*
 * Adds one new ConnectionHandlers.Default to the registry builder each time the registry calls
 * this listener's accept method.
 */
package app.bridge;

import mw.Plugin;
import ow.ConnectionHandlers;
import tw.ConnectionRegistry;

public final class ConnectionListener implements ConnectionRegistry.Listener, Plugin {
    @Override // tw.ConnectionRegistry.Listener
    public final void accept(ConnectionRegistry.Builder builder) {
        builder.add(new ConnectionHandlers.Default());
    }
}
