/*
 * Orders photo entries by ascending sort value; a non-SelectPhotoBean element throws
 * ClassCastException.
 */
package app.selectphoto

class PhotoSortComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        p0 as SelectPhotoBean
        p1 as SelectPhotoBean
        return compareValues(p0.sort, p1.sort)
    }
}
