/*
 * The key lambda of the photo grid's demo items (SelectPhotoNameLambda kind 0 gives an item's
 * name), under the name MultiCaseLambda's key kind casts its receiver to.
 */
package app.ui.compose

typealias ItemKeyMapper = SelectPhotoNameLambda
