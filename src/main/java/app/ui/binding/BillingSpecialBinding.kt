/*
 * The special billing screen's binding under the name its plan animators and purchase listener
 * cast to.
 */
package app.ui.binding

typealias BillingSpecialBinding = ActivityBillingSpecialBinding
