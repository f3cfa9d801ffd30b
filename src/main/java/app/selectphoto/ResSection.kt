/*
 * State of a SelectPhotoAction request: Idle accepts a new request, Success marks one accepted by
 * deliverResult, Loading one whose background task is running.
 */
package app.selectphoto

enum class ResSection {
    Idle,
    Loading,
    Success
}
