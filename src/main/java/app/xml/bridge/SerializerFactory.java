/*
 * Declares a factory contract that returns a StringSerializer on request.
 */
package app.xml.bridge;

public abstract interface SerializerFactory {
    public abstract StringSerializer createLSSerializer();
}
