/*
 * The two tabs of the video result screen (AvgVideoResultActivity): the generated video and the
 * gallery of the picture it was made from.
 */
package app.history.dispatch

enum class ResultTab {
    TAB_VIDEO,
    TAB_GALLERY,
}
