/*
 * The image-to-video screen names the AI video generator's request helper AvgRequests; it is the
 * object app.avg.AvgRequestUtil.
 */
package avg

typealias AvgRequests = app.avg.AvgRequestUtil
