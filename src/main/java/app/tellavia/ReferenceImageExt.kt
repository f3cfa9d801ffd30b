/*
 * What the reference image tiles load: a reference image's local file path when it has one,
 * otherwise its remote URL.
 */
package app.tellavia

import content.catalog.MediaResource

val MediaResource.uri: String? get() = pathOrUrl
