/*
 * Interface that adds nothing beyond what it inherits from gx.a_2.
 */
package app.xml.bridge;

public abstract interface ExtendedSerializerFactory extends gx.a_2 {
}
