/*
 * Maps a resource's type, namespace, public, system and base identifiers to an AvgTaskRunner.
 */
package app.xml.bridge;

public abstract interface ResourceResolver {
    public abstract AvgTaskRunner resolveResource(String type, String namespaceUri, String publicId, String systemId, String baseUri);
}
