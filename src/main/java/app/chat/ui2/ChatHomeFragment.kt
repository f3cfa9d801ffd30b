/*
 * The chat home tab these click handlers and loaders serve, under the name they know it by: the
 * home package's ChatMenuFragment (app/ads names it the same way).
 */
package app.chat.ui2

typealias ChatHomeFragment = home.ChatMenuFragment
