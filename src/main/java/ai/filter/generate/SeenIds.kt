/*
 * Holds process-wide shared sets of String names and Long ids, plus a reference to
 * DesignerPickerCache.nameToIdCache.
 */
package ai.filter.generate

import aid.generate.DesignerPickerCache

object SeenIds {
    val idMap = DesignerPickerCache.nameToIdCache
    val names = HashSet<String>()
    val ids = HashSet<Long>()
}
