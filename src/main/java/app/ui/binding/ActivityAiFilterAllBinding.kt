/*
 * The all-filters screen's binding under the name its list observer (ActivityEventHandler) casts
 * to: activity_filter_all's binding.
 */
package app.ui.binding

typealias ActivityAiFilterAllBinding = ActivityFilterAllBinding
