/*
 * Declares a final subclass of sw.Bridge that adds no members.
 */
package app.bridge;

public final class ConnectionBridgeE extends sw.Bridge {
}
