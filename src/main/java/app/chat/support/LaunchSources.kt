/*
 * The names DDL records a deep-link launch with: a launch source is a NavigationState (source and
 * ddl type), and its detail is the ddl type normalized as AppUtils.normalizeSource does.
 */
package app.chat.support

typealias LaunchSource = NavigationState

/** The ddl type of a deep-link launch; blank, "none", "organic" and "0" give null. */
fun launchSourceDetail(type: String?): String? = AppUtils.normalizeSource(type)
