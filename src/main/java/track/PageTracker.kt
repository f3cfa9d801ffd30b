/*
 * The analytics reporter a screen hands its Trackable calls to; its function key is the one the
 * session id (the function's title) is looked up by.
 */
package track

import app.chat.generate.ChatTrackReporter

typealias PageTracker = ChatTrackReporter

