/*
 * Process-wide holders; photoCache takes AvgCache.taskIdMap once, when the object is first
 * initialized.
 */
package aid.generate

import app.avg.AvgCache

object DesignerPickerCache {
    val photoCache = AvgCache.taskIdMap
    val aiGenHistoryMap = HashSet<String>()
    val designerPrefillMap = HashSet<Long>()
}
