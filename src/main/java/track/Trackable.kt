/*
 * A screen or task that reports the generation analytics (page view, event detail, category,
 * messages) under a function's session id.
 */
package track

typealias Trackable = app.chat.generate.TrackCallback
