/*
 * A texture resource (a named image of a texture category) under the name the result chat's
 * texture cells take it by.
 */
package content.catalog

typealias ImageContent = TextureResourceEntity
