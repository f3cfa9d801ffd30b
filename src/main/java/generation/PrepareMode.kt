/*
 * How a generation screen prepares its request (the progress sheet's mode), under the name the
 * filter screen uses.
 */
package generation

typealias PrepareMode = app.avg.RequestMode
