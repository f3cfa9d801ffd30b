/*
 * Holds one detected object's numeric id, label, bounding box and two mask resources.
 */
package app.removeobject

import content.catalog.MediaResource

data class DetectedObject(
    val id: Int,
    val label: String,
    val bounds: ObjectBounds,
    val mask: MediaResource,
    val colorMask: MediaResource
)
