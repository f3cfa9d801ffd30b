/*
 * Closed set of three stateless photo-source choices, each a singleton.
 */
package app.selectphoto

sealed class PhotoSource {
    object Option1 : PhotoSource()
    object Option2 : PhotoSource()
    object Option3 : PhotoSource()
}
