/*
 * Where loading an image, animation or video stands: Loading until the source reports, then
 * Success or Failure. A failure is retried by setting the state back to Loading.
 */
package app.ui.compose

enum class LoadState {
    Loading,
    Success,
    Failure
}
