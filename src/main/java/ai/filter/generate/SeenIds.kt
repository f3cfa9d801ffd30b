/*
 * Holds process-wide shared sets of String names and Long ids, plus a reference to
 * DesignerPickerCache.photoCache (the request -> row id map).
 */
package ai.filter.generate

import aid.generate.DesignerPickerCache

object SeenIds {
    val idMap = DesignerPickerCache.photoCache
    val names = HashSet<String>()
    val ids = HashSet<Long>()
}
