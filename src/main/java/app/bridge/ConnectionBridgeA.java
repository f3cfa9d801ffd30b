/*
 * Declares a final subclass of sw.BridgeBase that adds no members.
 */
package app.bridge;

public final class ConnectionBridgeA extends sw.BridgeBase {
}
