/*
 * The function list screen names the home map (banners and sections) HomeMap; it is
 * app.avg.compose.AvgHomeMap.
 */
package avg

typealias HomeMap = app.avg.compose.AvgHomeMap
