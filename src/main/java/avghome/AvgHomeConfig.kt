/*
 * The see-all screen (LoadSectionCoroutine) names the cached home map config AvgHomeConfig; it is
 * app.avg.compose.HomeMapCache (the home map under "resources" with its hash string).
 */
package avghome

typealias AvgHomeConfig = app.avg.compose.HomeMapCache
