/*
 * Unchecked exception carrying only a message, which StringSerializer.writeToString declares it
 * may throw.
 */
package app.xml.bridge;

public final class SerializationException extends RuntimeException {
    public SerializationException(String message) {
        super(message);
    }
}
