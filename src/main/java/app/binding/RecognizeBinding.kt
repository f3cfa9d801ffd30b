package app.binding

/**
 * The scan screen's binding under the name its click handler (app.chat.ui3.ClickHandler kind 4)
 * and failure listener (androidx.camera.core.processing.m) use: RecognizeActivity's own
 * ActivityRecognizeBinding, with cropImageView and recognizeButton (tvRecognize).
 */
typealias RecognizeBinding = app.ui.binding.ActivityRecognizeBinding
