/*
 * The tabs of a result screen (video, gallery), under the name the share action reads them by.
 */
package tabs

typealias TabType = app.history.dispatch.ResultTab
